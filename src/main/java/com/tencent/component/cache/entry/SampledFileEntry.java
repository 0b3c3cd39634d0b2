/*
 * Cache entry that holds no bitmap itself. It owns a DecodeWorker that decodes the file's frames
 * only while at least one BitmapListener is registered: the first listener starts decoding and
 * removing the last one cancels it. Width, height and byte count are estimated once from the
 * file's bounds, divided by the ratio, at 4 bytes per pixel. The entry counts as recycled once the
 * worker has failed to decode a frame.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.ui.widget.drawable.SampledFileDrawable;
import com.tencent.component.utils.DecodeUtils;

import java.util.ArrayList;

public class SampledFileEntry extends CacheEntry {
    private static final int BYTES_PER_PIXEL = 4;
    private final DecodeWorker decoder;
    private final ArrayList listeners;
    private final int byteCount;
    private final int width;
    private final int height;

    public SampledFileEntry(String path, float ratio) {
        this.listeners = new ArrayList();
        // The worker is built without requestNow, so nothing is decoded until the first listener
        // arrives.
        this.decoder = new DecodeWorker(path, ratio, new SampledEntryCallback(this));
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try {
            // A bounds failure is ignored. Bounds of 0 or -1 then give 0 for width, height and
            // byte count through the rounding below.
            DecodeUtils.decodeBounds(path, opts);
        } catch (Throwable th) {
        }
        this.width = scaleDimension(opts.outWidth, ratio);
        this.height = scaleDimension(opts.outHeight, ratio);
        this.byteCount = computeByteCount(opts.outWidth, opts.outHeight, ratio);
    }

    public SampledFileEntry(String path) {
        this(path, 1.0f);
    }

    @Override
    public boolean isStatic() {
        return false;
    }

    @Override
    public int getByteCount() {
        return this.byteCount;
    }

    @Override
    public void recycle() {
        // Stops the worker thread through cancel; the listener list is left as it is.
        this.decoder.cancel();
    }

    @Override
    public boolean isRecycled() {
        // Reflects the worker's decode-failure flag.
        return !this.decoder.isDecodable();
    }

    @Override
    public Drawable createDrawable(ImageRequest request) {
        return new SampledFileDrawable(this);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void addListener(BitmapListener listener) {
        if (listener != null) {
            synchronized (this.listeners) {
                if (!this.listeners.contains(listener)) {
                    // Emptiness is read before adding, so only the change from no listeners to one
                    // requests decoding.
                    boolean empty = this.listeners.isEmpty();
                    this.listeners.add(listener);
                    // the first listener starts decoding
                    if (empty) {
                        this.decoder.requestDecode();
                    }
                }
            }
        }
    }

    public void removeListener(BitmapListener listener) {
        if (listener != null) {
            synchronized (this.listeners) {
                if (this.listeners.contains(listener)) {
                    // Read before removing, so cancel fires only on the change from some listeners
                    // to none.
                    boolean empty = this.listeners.isEmpty();
                    this.listeners.remove(listener);
                    // the last listener stops decoding
                    if (!empty && this.listeners.isEmpty()) {
                        this.decoder.cancel();
                    }
                }
            }
        }
    }

    /**
     * Called on the worker thread. Listeners are copied under the lock and called outside it, so a
     * callback can add or remove listeners without modifying the list while it is being iterated.
     */
    void notifyListeners(Bitmap bitmap) {
        BitmapListener[] receivers = null;
        synchronized (this.listeners) {
            int size = this.listeners.size();
            if (size > 0) {
                BitmapListener[] tmp = new BitmapListener[size];
                receivers = (BitmapListener[]) this.listeners.toArray(tmp);
            }
        }
        if (receivers != null) {
            for (BitmapListener listener : receivers) {
                if (listener != null) {
                    listener.onBitmapDecoded(bitmap);
                }
            }
        }
    }

    private static int scaleDimension(int value, float scale) {
        // Ratios below 1 count as 1, so the entry never reports an enlarged size. For example,
        // 1000 with ratio 3 gives (int)(333.3 + 0.5) = 333.
        int dim = (int) ((value / (scale < 1.0f ? 1.0f : scale)) + 0.5f);
        return dim;
    }

    private static int computeByteCount(int inWidth, int inHeight, float scale) {
        int w;
        int byteCount = 0;
        float divisor = scale < 1.0f ? 1.0f : scale;
        if (inWidth > 0) {
            w = (int) ((inWidth / divisor) + 0.5f);
        } else {
            w = 0;
        }
        int h = inHeight > 0 ? (int) ((inHeight / divisor) + 0.5f) : 0;
        if (w > 0 && h > 0) {
            // Every bitmap is assumed to use 4 bytes per pixel. A 1000x750 file at ratio 2 gives
            // 500 × 375 × 4 = 750000 bytes; a non-positive side gives 0.
            byteCount = w * h * BYTES_PER_PIXEL;
        }
        return byteCount;
    }
}
