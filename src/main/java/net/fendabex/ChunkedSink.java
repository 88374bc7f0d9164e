/*
 * Writes a body with HTTP chunked transfer encoding on top of the codec's sink, framing each write
 * as a hex length line, the data and a CRLF, and writing the zero-length terminating chunk on
 * close. Closing also detaches the timeout and sets the codec state to 3.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public ChunkedSink(Http1Codec codec) {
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
        // Zero-byte writes are skipped, since an empty chunk would be read as the end of the body.
        if (byteCount == 0) return;

        // For example a 26-byte write is framed as 1a, CRLF, the 26 bytes, CRLF.
        codec.sink.writeHexadecimalUnsignedLong(byteCount);
        codec.sink.writeUtf8("\r\n");
        codec.sink.write(source, byteCount);
        codec.sink.writeUtf8("\r\n");
    }

    @Override
    public synchronized void flush() throws IOException {
        if (closed) return;
        codec.sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        if (closed) return;
        closed = true;
        codec.sink.writeUtf8("0\r\n\r\n");
        Http1Codec.detachTimeout(codec, timeout);
        codec.state = 3;
    }
}
