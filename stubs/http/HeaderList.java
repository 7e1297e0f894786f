// Stand-in for the minified okhttp3.Headers. Headers is final, so this class holds the real
// headers.
package http;

import okhttp3.Headers;

public final class HeaderList {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }
}
