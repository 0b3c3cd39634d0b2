/*
 * Cache entry for one required bitmap. Its width and height are captured when it is built, and its
 * byte count is rowBytes × height, or 0 once recycled. For sampled requests the drawable receives
 * the request's target size; otherwise it receives -1 for both sides.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.ui.widget.drawable.CachedBitmapDrawable;
import com.tencent.component.utils.AssertUtil;

public class SingleBitmapEntry extends CacheEntry {
    private final Bitmap bitmap;
    /**
     * Filled once in the constructor and not refreshed afterwards.
     */
    private final BitmapSize size = new BitmapSize();

    public SingleBitmapEntry(Bitmap bitmap) {
        AssertUtil.assertTrue(bitmap != null);
        this.bitmap = bitmap;
        updateSize();
    }

    private void updateSize() {
        this.size.width = this.bitmap.getWidth();
        this.size.height = this.bitmap.getHeight();
    }

    @Override
    public void recycle() {
        // The guard lets recycle be called repeatedly.
        if (!this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }

    @Override
    public boolean isRecycled() {
        return this.bitmap.isRecycled();
    }

    @Override
    public boolean isStatic() {
        return true;
    }

    @Override
    public int getByteCount() {
        if (this.bitmap.isRecycled()) {
            return 0;
        }
        int height = this.bitmap.getHeight();
        return this.bitmap.getRowBytes() * height;
    }

    @Override
    public Drawable createDrawable(ImageRequest request) {
        int w = request.width;
        int h = request.height;
        // an unsampled bitmap is drawn at its own size
        if (request.sampleSize <= 1) {
            w = -1;
            h = -1;
        }
        // For example, a request with sample size 2 and size 200x150 produces a drawable given 200
        // and 150.
        return new CachedBitmapDrawable(this, w, h);
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public BitmapSize getSize() {
        return this.size;
    }
}
