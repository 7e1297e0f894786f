/*
 * Writes a request body to the codec's sink using HTTP/1.1 chunked framing, behind its own timeout
 * wrapper around the sink's timeout. Each write becomes one chunk; close appends the terminating
 * zero-size chunk, detaches the timeout and sets codec state to 3. Writes after close throw, while
 * close and flush after close do nothing.
 */
package app.net.http1;

import streams.DataBuffer;
import streams.StreamTimeout;
import streams.TimeoutWrapper;
import streams.WritableStream;

import app.ui4.ComposeUtilsKt;

public final class ChunkedSink implements WritableStream {
    public boolean closed;
    public final Http1Codec connection;
    public final TimeoutWrapper timeout;

    public ChunkedSink(Http1Codec codec) {
        ComposeUtilsKt.checkNotNullParameter2(codec, "this$0");
        this.connection = codec;
        this.timeout = new TimeoutWrapper(codec.sink.timeout());
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.connection.sink.writeText("0\r\n\r\n");
        Http1Codec codec = this.connection;
        TimeoutWrapper wrapper = this.timeout;
        codec.getClass();
        StreamTimeout previous = wrapper.delegate;
        wrapper.delegate = StreamTimeout.NONE;
        previous.clearTimeout();
        previous.clearDeadline();
        this.connection.state = 3;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(DataBuffer source, long byteCount) {
        ComposeUtilsKt.checkNotNullParameter2(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // A zero-size chunk would be read as the end of the body, so empty writes emit nothing.
        if (byteCount == 0) {
            return;
        }
        Http1Codec codec = this.connection;
        // For 26 bytes this emits the hex form of 26, CRLF, the 26 bytes, then CRLF.
        codec.sink.writeHex(byteCount);
        codec.sink.writeText("\r\n");
        codec.sink.write(source, byteCount);
        codec.sink.writeText("\r\n");
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }
}
