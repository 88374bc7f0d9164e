/*
 * Reads a response body of unstated length, passing reads through until the underlying source
 * ends, then marking itself finished and completing the body.
 */
package net.fendabex;

import java.io.IOException;

import okio.Buffer;

public final class UnknownLengthSource extends AbstractHttp1Source {
    public boolean finished;

    public UnknownLengthSource(Http1Codec codec) {
        super(codec);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        if (finished) return -1;

        long read = super.read(sink, byteCount);
        if (read == -1) {
            finished = true;
            completeBody();
            return -1;
        }
        return read;
    }

    @Override
    public void close() {
        if (closed) return;
        // Closing before the end completes the body without reading the rest.
        if (!finished) completeBody();

        closed = true;
    }
}
