/*
 * Reads a response body of known length, capping each read at the bytes still owed and finishing
 * the body as soon as that count reaches zero.
 */
package net.fendabex;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;

public final class FixedLengthSource extends AbstractHttp1Source {
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec codec, long length) {
        super(codec);
        bytesRemaining = length;
        if (bytesRemaining == 0) {
            // A zero-length body is finished at once, so the first read returns -1.
            completeBody();
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        if (bytesRemaining == 0) return -1;

        // With 10 bytes left and a request for 8192, at most 10 are read.
        long read = super.read(sink, Math.min(bytesRemaining, byteCount));
        // The stream ending before the length is met is a protocol error; the connection takes no
        // new exchanges.
        if (read == -1) {
            codec.httpConnection.noNewExchanges();

            ProtocolException e = new ProtocolException("unexpected end of stream");
            completeBody();
            throw e;
        }

        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            completeBody();
        }
        return read;
    }

    @Override
    public void close() {
        if (closed) return;

        // Unread bytes are discarded on close; if discarding them fails, the connection takes no
        // new exchanges and the body is finished.
        if (bytesRemaining != 0 && !util.IoUtils.discard(this)) {
            codec.httpConnection.noNewExchanges();

            completeBody();
        }

        closed = true;
    }
}
