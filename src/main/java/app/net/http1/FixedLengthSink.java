/*
 * Passes a request body straight to the codec's sink with no framing, behind its own timeout
 * wrapper around the sink's timeout. close only detaches that timeout and sets codec state to 3,
 * writing nothing more; flush after close does nothing.
 */
package app.net.http1;

import streams.DataBuffer;
import streams.StreamTimeout;
import streams.TimeoutWrapper;
import streams.WritableStream;

import app.ui4.ComposeUtilsKt;

import util.Utils;

public final class FixedLengthSink implements WritableStream {
    public boolean closed;
    public final Http1Codec connection;
    public final TimeoutWrapper timeout;

    public FixedLengthSink(Http1Codec codec) {
        ComposeUtilsKt.checkNotNullParameter2(codec, "this$0");
        this.connection = codec;
        this.timeout = new TimeoutWrapper(codec.sink.timeout());
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        Http1Codec codec = this.connection;
        codec.getClass();
        TimeoutWrapper wrapper = this.timeout;
        // The wrapper's delegate becomes NONE before the old timeout is cleared, so this sink
        // stops applying it.
        StreamTimeout previous = wrapper.delegate;
        wrapper.delegate = StreamTimeout.NONE;
        previous.clearTimeout();
        previous.clearDeadline();
        codec.state = 3;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        ComposeUtilsKt.checkNotNullParameter2(source, "source");
        // Writing after close throws IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        long size = source.size;
        byte[] bytes = Utils.bytes;
        // Rejects a negative byteCount or one larger than the buffer holds, e.g. size 10 with
        // byteCount 11 throws ArrayIndexOutOfBoundsException before anything is written.
        if ((0 | byteCount) < 0 || 0 > size || size - 0 < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.connection.sink.write(source, byteCount);
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }
}
