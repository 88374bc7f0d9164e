/*
 * Passes a body of a declared length straight through to the codec's sink with no framing; closing
 * marks it done, detaches the timeout and sets the codec state to 3.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class FixedLengthSink implements Sink {
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public FixedLengthSink(Http1Codec codec) {
        this.codec = codec;
        timeout = new ForwardingTimeout(codec.sink.timeout());
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        long size = source.size();
        // Rejects a negative count or one larger than the bytes buffered in source.
        if (byteCount < 0 || size < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        codec.sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        if (closed) return;
        codec.sink.flush();
    }

    @Override
    public void close() {
        // Repeat closes return early, so the timeout detach and state change happen once.
        if (closed) return;
        closed = true;
        Http1Codec.detachTimeout(codec, timeout);
        codec.state = 3;
    }
}
