/*
 * Header name and default value pairs; AuthInterceptor sends only entries whose value is
 * non-empty.
 */
package app.network;

public enum DefaultHeader {
    ContentType("Content-Type", "application/json"),
    Authorization("Authorization", "");

    public final String name;
    public final String value;

    DefaultHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
