/*
 * Reads header lines from a buffered input until an empty line, collecting them into a HeaderList.
 * Each line is split at a colon into a raw name and value, and every line read shares a length
 * budget kept in a field, so it carries over between calls on the same reader and starts at 262144
 * characters (256 KiB).
 */
package app.net.http1;

import java.io.EOFException;

import http.HeaderList;
import http.HeadersBuilder;

import streams.BufferedInput;

import text.StringUtils;

import app.ui4.ComposeUtilsKt;

public final class HeaderReader {
    public final BufferedInput source;
    public long headerLimit;

    public HeaderReader(BufferedInput source) {
        this.source = source;
        this.headerLimit = 262144L;
    }

    public final HeaderList readHeaders() throws EOFException {
        HeadersBuilder builder = new HeadersBuilder();
        while (true) {
            String line = this.source.readLine(this.headerLimit);
            // The budget shrinks by each line's length and is passed to the next readLine, so
            // later lines get a smaller limit.
            this.headerLimit -= line.length();
            if (!(line.length() != 0)) {
                return builder.build();
            }
            int colon = StringUtils.indexOfChar(line, ':', 1, false, 4);
            if (colon != -1) {
                String substring = line.substring(0, colon);
                ComposeUtilsKt.checkNotNullMustNotBeNull(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String substring2 = line.substring(colon + 1);
                ComposeUtilsKt.checkNotNullMustNotBeNull(substring2, "this as java.lang.String).substring(startIndex)");
                builder.addRaw(substring, substring2);
            } else {
                // Without a split point the line is stored with an empty name: ":abc" keeps value
                // "abc" and "abc" keeps value "abc".
                if (line.charAt(0) == ':') {
                    String substring3 = line.substring(1);
                    ComposeUtilsKt.checkNotNullMustNotBeNull(substring3, "this as java.lang.String).substring(startIndex)");
                    builder.addRaw("", substring3);
                } else {
                    builder.addRaw("", line);
                }
            }
        }
    }
}
