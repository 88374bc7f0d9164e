package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class AbstractHttp1Source implements Source {
    public final Http1Codec codec;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public AbstractHttp1Source(Http1Codec codec) {
        this.codec = codec;
        // completeBody hands this wrapper, not the source's own timeout, to detachTimeout.
        timeout = new ForwardingTimeout(codec.source.timeout());
    }

    /**
     * Finishes the body: the codec must be in state 5; the timeout is detached and the state
     * moves to 6. Does nothing when already in state 6.
     */
    public final void completeBody() {
        if (codec.state == 6) {
            return;
        } else if (codec.state != 5) {
            throw new IllegalStateException("state: " + codec.state);
        }

        Http1Codec.detachTimeout(codec, timeout);
        codec.state = 6;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return codec.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.httpConnection.noNewExchanges();
            completeBody();
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }
}
