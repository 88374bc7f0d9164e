package net.fendabex;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class AbstractHttp1Source implements Source {
    public final Http1Codec connection;
    public final ForwardingTimeout timeout;
    public boolean closed;

    public AbstractHttp1Source(Http1Codec connection) {
        this.connection = connection;
        // completeBody hands this wrapper, not the source's own timeout, to detachTimeout.
        timeout = new ForwardingTimeout(connection.source.timeout());
    }

    /**
     * Finishes the body: the codec must be in state 5; the timeout is detached and the state
     * moves to 6. Does nothing when already in state 6.
     */
    public final void completeBody() {
        if (connection.state == 6) {
            return;
        } else if (connection.state != 5) {
            throw new IllegalStateException("state: " + connection.state);
        }

        Http1Codec.detachTimeout(connection, timeout);
        connection.state = 6;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return connection.source.read(sink, byteCount);
        } catch (IOException e) {
            connection.httpConnection.noNewExchanges();
            completeBody();
            throw e;
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }
}
