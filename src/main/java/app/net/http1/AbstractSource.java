/*
 * Base for readable bodies that pull bytes straight from the codec's shared source while exposing
 * their own timeout wrapper around that source's timeout. read forwards to the codec source and,
 * on an IOException, marks the codec's link broken and detaches the timeout before rethrowing.
 * detachTimeout is the single exit step: it expects codec state 5, moves it to 6, and does nothing
 * once the state is already 6.
 */
package app.net.http1;

import java.io.IOException;

import streams.DataBuffer;
import streams.ReadableStream;
import streams.StreamTimeout;
import streams.TimeoutWrapper;

import app.ui4.ComposeUtilsKt;

public abstract class AbstractSource implements ReadableStream {
    public boolean closed;
    public final Http1Codec connection;
    public final TimeoutWrapper timeout;

    public AbstractSource(Http1Codec this$0) {
        ComposeUtilsKt.checkNotNullParameter2(this$0, "this$0");
        this.connection = this$0;
        this.timeout = new TimeoutWrapper(this$0.source.timeout());
    }

    /**
     * Any state other than 5 or 6 is an error, e.g. state 4 throws IllegalStateException "state:
     * 4"; the delegate is swapped to NONE before the old timeout is cleared so this wrapper stops
     * applying it.
     */
    public final void detachTimeout() {
        Http1Codec codec = this.connection;
        int state = codec.state;
        if (state == 6) {
            return;
        }
        if (state != 5) {
            throw new IllegalStateException(ComposeUtilsKt.prefixWith(Integer.valueOf(codec.state), "state: "));
        }
        TimeoutWrapper wrapper = this.timeout;
        StreamTimeout previous = wrapper.delegate;
        wrapper.delegate = StreamTimeout.NONE;
        previous.clearTimeout();
        previous.clearDeadline();
        codec.state = 6;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        try {
            Http1Codec codec = this.connection;
            ComposeUtilsKt.checkNotNullParameter2(sink, "sink");
            try {
                // Lets the IOException handler compile against an undeclared throw.
                if (false) {
                    throw (IOException) null;
                }
                return codec.source.read(sink, byteCount);
            } catch (IOException e) {
                codec.link.markBroken();
                detachTimeout();
                throw e;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
