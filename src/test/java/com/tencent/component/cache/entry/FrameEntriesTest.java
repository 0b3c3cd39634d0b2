/*
 * Robolectric tests, with native graphics, for two cache entries. MultiFrameEntry builds a looping
 * MultiFrameDrawable from its frames and leaves out any frame whose bitmap was recycled.
 * SampledFileEntry reads an image file scaled down by a sample factor and reports its sizes from
 * the scaled dimensions. Its drawable gets frames from a background worker and is invalidated on
 * the main thread. A file that cannot be decoded turns the entry recycled, asynchronously, with no
 * frame delivered.
 */
package com.tencent.component.cache.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.tencent.component.ui.widget.drawable.MultiFrameDrawable;
import com.tencent.component.ui.widget.drawable.SampledFileDrawable;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEntriesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void multiFrameEntryLoopsItsLiveFramesWithTheirDelays() {
        MultiFrameEntry entry = new MultiFrameEntry();
        Bitmap gone = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        entry.addFrame(new BitmapFrame(Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888), 100));
        entry.addFrame(new BitmapFrame(gone, 70));
        entry.addFrame(new BitmapFrame(Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888), 150));
        // The middle frame is recycled only after it was added, before the drawable is built.
        gone.recycle();

        MultiFrameDrawable drawable = (MultiFrameDrawable) entry.createDrawable(null);
        // The recycled frame is left out; the others keep their order and delays.
        assertEquals(2, drawable.getNumberOfFrames());
        assertEquals(100, drawable.getDuration(0));
        assertEquals(150, drawable.getDuration(1));
        // 100 + 150 = 250; the recycled frame's 70 is not counted.
        assertEquals(250, drawable.getTotalDuration());
        assertFalse(drawable.isOneShot());
        // Both live frames are 6x3, so the drawable reports a width of 6.
        assertEquals(6, drawable.getIntrinsicWidth());

        entry.recycle();
        assertTrue(entry.isRecycled());
        // Once the entry is recycled it yields no drawable at all.
        assertNull(entry.createDrawable(null));
    }

    @Test
    public void sampledFileDrawableShowsTheWorkersScaledFrames() throws Exception {
        File png = tmp.newFile("still.png");
        // A blank 40x20 PNG is enough, since only the sizes are checked.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", png);
        // A sample factor of 2.0 halves each side: 40x20 becomes 20x10, and at 4 bytes a pixel
        // that is 800 bytes.
        SampledFileEntry entry = new SampledFileEntry(png.getPath(), 2.0f);
        assertEquals(20, entry.getWidth());
        assertEquals(10, entry.getHeight());
        assertEquals(20 * 10 * 4, entry.getByteCount());

        // Invalidations are queued so the test thread can wait for them, whatever thread they come
        // from.
        final BlockingQueue<Drawable> redraws = new LinkedBlockingQueue<>();
        SampledFileDrawable drawable = (SampledFileDrawable) entry.createDrawable(null);
        Drawable.Callback callback = new Drawable.Callback() {
            public void invalidateDrawable(Drawable who) {
                redraws.add(who);
            }

            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        };
        drawable.setCallback(callback);
        // Shown, the drawable starts the worker and is redrawn on the main thread once a frame
        // is decoded.
        drawable.setVisible(true, false);
        // Each pass idles the main looper so a posted invalidation can run; the wait gives up
        // after 5 seconds.
        long end = System.currentTimeMillis() + 5000;
        while (redraws.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // poll returns null if nothing arrived in time, so a missing redraw fails here as a
        // mismatch.
        assertEquals(drawable, redraws.poll());
        final Bitmap[] drawn = new Bitmap[1];
        drawable.setBounds(0, 0, 20, 10);
        // This Canvas only records the bitmap handed to drawBitmap, so the size of the frame being
        // drawn can be checked.
        drawable.draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn[0] = bitmap;
            }
        });
        assertEquals(20, drawn[0].getWidth());
        assertEquals(10, drawn[0].getHeight());
        assertEquals(20, drawable.getIntrinsicWidth());
        // Hiding the drawable must leave the entry itself usable.
        drawable.setVisible(false, false);
        assertFalse(entry.isRecycled());
        // The drawable holds its callback weakly.
        Reference.reachabilityFence(callback);
    }

    @Test
    public void entryWhoseFileCannotBeDecodedCountsAsRecycled() throws Exception {
        File broken = tmp.newFile("broken.png");
        // The file is empty and no sample factor is given.
        SampledFileEntry entry = new SampledFileEntry(broken.getPath());
        // Right after construction the entry is not yet recycled and reports 0 bytes; the failed
        // decode shows up only later.
        assertEquals(0, entry.getByteCount());
        assertFalse(entry.isRecycled());

        final BlockingQueue<Bitmap> frames = new LinkedBlockingQueue<>();
        entry.addListener(frames::add);
        long end = System.currentTimeMillis() + 5000;
        // Wait up to 5 seconds for the worker to mark the entry recycled.
        while (!entry.isRecycled() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(entry.isRecycled());
        assertTrue(frames.isEmpty());
        // A second recycle of an entry that is already recycled is expected not to throw.
        entry.recycle();
    }
}
