// Stand-in for the minified okhttp3.Headers.Builder. The builder is final, so this class holds a
// real one and hands each member on to it.
package http;

import okhttp3.Headers;

public final class HeadersBuilder {
    private final Headers.Builder builder = new Headers.Builder();

    /** Headers.Builder.addLenient(name, value): adds the header without validating it. */
    public HeadersBuilder addRaw(String name, String value) {
        builder.addLenient$okhttp(name, value);
        return this;
    }

    /** Headers.Builder.build() */
    public HeaderList build() {
        return new HeaderList(builder.build());
    }
}
