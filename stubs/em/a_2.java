// Stand-in for a minified gRPC type: io.grpc.Metadata.AsciiMarshaller, the value format of an ASCII
// header key. The minifier also left kotlinx.coroutines' key of the ContinuationInterceptor here (v).
package em;

import io.grpc.Metadata;

public interface a_2<T> extends Metadata.AsciiMarshaller<T> {
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> v = kotlin.coroutines.ContinuationInterceptor.Key;
}
