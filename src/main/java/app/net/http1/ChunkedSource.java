/*
 * A body source that reads through AbstractSource until the codec source returns -1, then latches
 * endOfInput and detaches the timeout so later reads return -1 at once.
 */
package app.net.http1;

import streams.DataBuffer;

import app.ui4.ComposeUtilsKt;

public final class ChunkedSource extends AbstractSource {
    public boolean endOfInput;

    public ChunkedSource(Http1Codec this$0) {
        super(this$0);
        ComposeUtilsKt.checkNotNullParameter2(this$0, "this$0");
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        ComposeUtilsKt.checkNotNullParameter2(sink, "sink");
        if (!(byteCount >= 0)) {
            throw new IllegalArgumentException(ComposeUtilsKt.prefixWith(Long.valueOf(byteCount), "byteCount < 0: ").toString());
        }
        if (!(!(this.closed))) {
            throw new IllegalStateException("closed".toString());
        }
        if (this.endOfInput) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read != -1) {
            return read;
        }
        this.endOfInput = true;
        detachTimeout();
        return -1L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Reaching end of input has already detached the timeout; otherwise close does it, which
        // throws unless codec state is 5 or 6.
        if (!this.endOfInput) {
            detachTimeout();
        }
        this.closed = true;
    }
}
