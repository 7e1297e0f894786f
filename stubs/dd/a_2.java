// Stand-in for a minified gRPC holder: io.grpc.Metadata.Key's factory.
package dd;

import io.grpc.Metadata;

public final class a_2 {
    private a_2() {
    }

    /** Metadata.Key.of(name, marshaller): the ASCII header key of that name. */
    public static <T> Metadata.Key<T> c(String name, em.a_2<T> marshaller) {
        return Metadata.Key.of(name, marshaller);
    }
}
