// Stand-in for the maker's download library class com.valtaza.downloader.Downloader, written from
// this project's call sites only: it downloads a URL over HTTP on a background thread and saves it
// either to public storage (MediaStore pictures) or to the app's own pictures folder.
package com.valtaza.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds download tasks: {@code Downloader.newTask(context).url(u).saveToPublic(true).fileName(n).start(cb)}.
 * Every callback runs on the main thread.
 */
public class Downloader {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Task newTask(Context context) {
        return new Task(context.getApplicationContext());
    }

    /**
     * Progress and result of one download task.
     */
    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long cur, long total, int percent);

        void onComplete(Uri uri);

        void onFail(FailCause cause);
    }

    /**
     * One download: where from, where to, under which file name.
     */
    public static class Task {
        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context;
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * Starts the download on a background thread.
         */
        public void start(ICallback callback) {
            int id = NEXT_ID.getAndIncrement();
            Thread thread = new Thread(() -> run(id, callback), "Downloader-" + id);
            thread.setDaemon(true);
            thread.start();
        }

        private void run(int id, ICallback callback) {
            MAIN.post(() -> callback.onStart(id));
            HttpURLConnection conn;
            InputStream in;
            long total;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    MAIN.post(() -> callback.onFail(FailCause.NETWORK));
                    return;
                }
                total = conn.getContentLengthLong();
                in = conn.getInputStream();
            } catch (IOException e) {
                MAIN.post(() -> callback.onFail(FailCause.NETWORK));
                return;
            }
            String name = fileName != null ? fileName : Uri.parse(url).getLastPathSegment();
            String mime = URLConnection.guessContentTypeFromName(name);
            if (mime == null) {
                mime = conn.getContentType();
            }
            Uri target = null;
            ContentResolver resolver = context.getContentResolver();
            boolean pending = false;
            try {
                OutputStream out;
                if (saveToPublic && Build.VERSION.SDK_INT >= 29) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (target == null) {
                        throw new IOException("MediaStore insert failed");
                    }
                    pending = true;
                    out = resolver.openOutputStream(target);
                    if (out == null) {
                        throw new IOException("no output stream for " + target);
                    }
                } else {
                    File dir = saveToPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null) {
                        dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
                    }
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    File file = new File(dir, name);
                    target = Uri.fromFile(file);
                    out = new FileOutputStream(file);
                }
                long cur = 0;
                int lastPercent = -1;
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while (true) {
                        try {
                            n = in.read(buf);
                        } catch (IOException e) {
                            throw new NetworkException(e);
                        }
                        if (n == -1) {
                            break;
                        }
                        out.write(buf, 0, n);
                        cur += n;
                        int percent = total > 0 ? (int) (cur * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            long c = cur;
                            MAIN.post(() -> callback.onProgress(c, total, percent));
                        }
                    }
                } finally {
                    out.close();
                }
                if (total > 0 && cur != total) {
                    throw new NetworkException(new IOException("got " + cur + " of " + total + " bytes"));
                }
                if (pending) {
                    ContentValues done = new ContentValues();
                    done.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    resolver.update(target, done, null, null);
                }
                Uri result = target;
                MAIN.post(() -> callback.onComplete(result));
            } catch (NetworkException | IOException | RuntimeException e) {
                // Storage refusals (for example from the media provider) arrive as runtime exceptions.
                if (pending) {
                    resolver.delete(target, null, null);
                } else if (target != null && target.getPath() != null) {
                    new File(target.getPath()).delete();
                }
                FailCause cause = e instanceof NetworkException ? FailCause.NETWORK : FailCause.IO;
                MAIN.post(() -> callback.onFail(cause));
            } finally {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
                conn.disconnect();
            }
        }
    }

    /** A read from the connection failed (as opposed to a write to storage). */
    private static class NetworkException extends Exception {
        NetworkException(IOException cause) {
            super(cause);
        }
    }
}
