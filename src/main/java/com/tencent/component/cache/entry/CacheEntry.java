/*
 * Base for cached image content, whether one bitmap, a frame list or a sampled file. Each kind
 * reports recycling, memory size and a drawable.
 */
package com.tencent.component.cache.entry;

import android.graphics.drawable.Drawable;

import com.tencent.component.cache.image.ImageRequest;

public abstract class CacheEntry {
    public abstract void recycle();

    public abstract boolean isRecycled();

    public abstract boolean isStatic();

    public abstract int getByteCount();

    public abstract Drawable createDrawable(ImageRequest request);
}
