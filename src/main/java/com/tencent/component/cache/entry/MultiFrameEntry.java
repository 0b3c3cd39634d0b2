/*
 * Cache entry for an animation held as a list of BitmapFrames. Its memory size is the sum of
 * rowBytes × height over frames whose bitmaps are still live. recycle recycles every frame bitmap
 * once, empties the list and marks the entry recycled. createDrawable wraps the entry in a
 * MultiFrameDrawable, or gives null when that drawable reports no frames.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.ui.widget.drawable.MultiFrameDrawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiFrameEntry extends CacheEntry {
    private ArrayList frames = new ArrayList();
    /**
     * Counts every non-null frame added; recycle empties the list but leaves this count unchanged.
     */
    private int frameCount = 0;
    private boolean recycled = false;

    @Override
    public boolean isStatic() {
        return false;
    }

    @Override
    public int getByteCount() {
        int total = 0;
        Iterator it = this.frames.iterator();
        while (it.hasNext()) {
            BitmapFrame frame = (BitmapFrame) it.next();
            total += frameByteCount(frame);
        }
        return total;
    }

    @Override
    public void recycle() {
        // The flag makes repeat calls no-ops once the frames have been recycled and cleared.
        if (!this.recycled) {
            Iterator it = this.frames.iterator();
            while (it.hasNext()) {
                BitmapFrame frame = (BitmapFrame) it.next();
                recycleFrame(frame);
            }
            this.frames.clear();
            this.recycled = true;
        }
    }

    @Override
    public boolean isRecycled() {
        return this.recycled;
    }

    @Override
    public Drawable createDrawable(ImageRequest request) {
        MultiFrameDrawable drawable = new MultiFrameDrawable(this);
        if (drawable.getNumberOfFrames() > 0) {
            return drawable;
        }
        return null;
    }

    public void addFrame(BitmapFrame frame) {
        // Null frames are dropped, so neither the list nor the count changes for them.
        if (frame != null) {
            this.frames.add(frame);
            this.frameCount++;
        }
    }

    public int getFrameCount() {
        return this.frameCount;
    }

    public List getFrames() {
        return this.frames;
    }

    private void recycleFrame(BitmapFrame frame) {
        Bitmap bitmap2 = frame == null ? null : frame.bitmap;
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            bitmap2.recycle();
        }
    }

    private int frameByteCount(BitmapFrame frame) {
        Bitmap b = frame == null ? null : frame.bitmap;
        // Missing or already recycled bitmaps count as zero bytes.
        if (b == null || b.isRecycled()) {
            return 0;
        }
        int rowBytes = b.getRowBytes();
        int h = b.getHeight();
        return rowBytes * h;
    }
}
