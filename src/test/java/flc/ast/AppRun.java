package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import contentserver.ContentServer;

/** Test helper: starts the content server stand-in once per JVM and runs the main looper until a condition holds. */
public final class AppRun {
    private AppRun() {
    }

    public static void server() {
        try {
            // Skipped when the content.server system property is already set.
            if (System.getProperty("content.server") == null) ContentServer.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper (and lets background work finish) until done returns true or 10 s pass. */
    public static boolean until(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Advances the looper clock 50 ms each round so delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            // Gives up after 10 s of wall-clock time. Callers that ignore the result carry on
            // anyway.
            if (System.currentTimeMillis() > end) return false;
            try {
                // A real sleep gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
