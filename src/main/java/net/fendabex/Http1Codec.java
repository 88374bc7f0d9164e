package net.fendabex;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingTimeout;
import okio.Timeout;

/**
 * The shared state of one HTTP/1 exchange that the body sinks and sources work on: the socket's
 * source and sink, the connection, and the exchange state (3 once the request body is written,
 * 5 while the response body is read, 6 when it is done).
 */
public final class Http1Codec {

    public BufferedSource source;
    public BufferedSink sink;
    public int state;
    /**
     * Final, so there is exactly one per codec.
     */
    public final Connection httpConnection = new Connection();

    public Http1Codec(BufferedSource source, BufferedSink sink) {
        this.source = source;
        this.sink = sink;
    }

    /**
     * Sets the wrapper's delegate to {@link Timeout#NONE} and clears the deadline and timeout of
     * the old delegate, so later use of the socket is not bound by this body's timeout.
     */
    public static void detachTimeout(Http1Codec codec, ForwardingTimeout timeout) {
        // Taken before the swap, because after it delegate() returns NONE.
        Timeout oldDelegate = timeout.delegate();
        // The wrapper is pointed at NONE first, so it never forwards to the old delegate once that
        // one is cleared.
        timeout.setDelegate(Timeout.NONE);
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
    }

    /**
     * The connection under the codec; once barred it takes no new exchanges.
     */
    public static final class Connection {
        public boolean noNewExchanges;

        /**
         * One-way; nothing shown here sets it back to false.
         */
        public void noNewExchanges() {
            noNewExchanges = true;
        }
    }
}
