/*
 * Pairs a required bitmap with its display delay; MultiFrameEntry stores these and recycles their
 * bitmaps.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;

import com.tencent.component.utils.AssertUtil;

public class BitmapFrame {
    public final Bitmap bitmap;
    public final int delay;

    public BitmapFrame(Bitmap bitmap, int duration) {
        AssertUtil.assertTrue(bitmap != null);
        this.bitmap = bitmap;
        this.delay = duration;
    }
}
