// Stand-in for a minified gRPC type: io.grpc.Metadata.AsciiMarshaller, the value format of an ASCII
// header key.
package em;

import io.grpc.Metadata;

public interface a_2<T> extends Metadata.AsciiMarshaller<T> {
}
