package util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Stream helpers.
 */
public final class IoUtils {

    private static final long DISCARD_TIMEOUT_MS = 100;

    private IoUtils() {
    }

    /**
     * Reads the source to its end, waiting at most 100 ms (or the source's own earlier deadline).
     * Returns true if the whole source was drained, false on a timeout or any I/O error.
     */
    public static boolean discard(Source source) {
        Timeout timeout = source.timeout();
        long now = System.nanoTime();
        boolean hadDeadline = timeout.hasDeadline();
        long originalDeadline = hadDeadline ? timeout.deadlineNanoTime() : 0;
        long limit = now + TimeUnit.MILLISECONDS.toNanos(DISCARD_TIMEOUT_MS);
        // Only ever shortens the deadline. If the caller's deadline is 50 ms away it stays at 50
        // ms; with none set, the cap is now + 100 ms.
        timeout.deadlineNanoTime(hadDeadline ? Math.min(originalDeadline, limit) : limit);
        try {
            Buffer skipBuffer = new Buffer();
            while (source.read(skipBuffer, 8192) != -1) {
                skipBuffer.clear();
                // Subtracting before comparing keeps the check right even if nanoTime wraps
                // around.
                if (System.nanoTime() - limit > 0) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Puts back the caller's deadline, or none, so the 100 ms cap ends with this call.
            if (hadDeadline) {
                timeout.deadlineNanoTime(originalDeadline);
            } else {
                timeout.clearDeadline();
            }
        }
    }
}
