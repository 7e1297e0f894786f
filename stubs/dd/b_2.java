// Stand-in for a minified gRPC holder: field b is io.grpc.Metadata.ASCII_STRING_MARSHALLER.
package dd;

import io.grpc.Metadata;

public final class b_2 {
    /**
     * Forwards each call, but is a separate object from ASCII_STRING_MARSHALLER.
     */
    public static final em.a_2<String> b = new em.a_2<String>() {
        @Override
        public String toAsciiString(String value) {
            return Metadata.ASCII_STRING_MARSHALLER.toAsciiString(value);
        }

        @Override
        public String parseAsciiString(String serialized) {
            return Metadata.ASCII_STRING_MARSHALLER.parseAsciiString(serialized);
        }
    };

    private b_2() {
    }
}
