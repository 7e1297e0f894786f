// Stand-in for AppMetrica's ProtobufConverter (the SDK is not served).
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<M, P> {
    P fromModel(M value);

    M toModel(P proto);
}
