// Stand-in helper for the host's image widgets (com.tencent.component.ui.widget.image): fetches an
// image over HTTP (or reads a local file) on a background thread, decodes it and reports back on
// the main thread; decoded bitmaps stay in a small memory cache.
package com.tencent.component.ui.widget.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.webkit.URLUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ImageLoader {
    interface Callback {
        void onProgress(float progress);

        void onLoaded(Bitmap bitmap);

        void onFailed();
    }

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ImageLoader() {
    }

    static Bitmap cached(String url) {
        return CACHE.get(url);
    }

    static void load(final String url, final Callback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    bitmap = URLUtil.isNetworkUrl(url) ? fetch(url, callback) : BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring(7) : url);
                } catch (IOException e) {
                    bitmap = null;
                }
                final Bitmap result = bitmap;
                if (result != null) {
                    CACHE.put(url, result);
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onLoaded(result);
                        } else {
                            callback.onFailed();
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url, final Callback callback) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            long length = conn.getContentLength();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = conn.getInputStream();
            try {
                int count;
                while ((count = in.read(buf)) > 0) {
                    out.write(buf, 0, count);
                    if (length > 0) {
                        final float progress = (float) out.size() / length;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                in.close();
            }
            return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size());
        } finally {
            conn.disconnect();
        }
    }
}
