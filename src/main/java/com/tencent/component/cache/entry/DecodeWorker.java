/*
 * Decodes the frames of a file on a HandlerThread that is created lazily. Message 0 decodes one
 * frame, hands its bitmap to the callback and re-posts itself after the frame's delay. Message 1
 * releases the FrameDecoder and quits the looper. cancel drops pending messages, posts message 1
 * and clears the handler, so a later requestDecode starts a new thread. decodeFailed turns true
 * once a frame cannot be produced and is never reset.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.component.app.ExceptionManager;
import com.tencent.component.frame.decoder.DecodedFrame;
import com.tencent.component.frame.decoder.FrameDecoder;
import com.tencent.component.utils.AssertUtil;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Decodes the frames of a file on its own thread, scheduling each next frame after the current frame's delay.
 */
final class DecodeWorker {
    /**
     * Subtracted from every wait along with the decode time. A 100 ms frame that took 20 ms to
     * decode schedules the next decode in 75 ms. Handler treats a negative delay as zero.
     */
    private static final long DECODE_DELAY_MS = 5;
    private static final int MSG_DECODE = 0;
    private static final int MSG_QUIT = 1;
    /**
     * Shared by all workers so that each thread gets a distinct "decode-N" name.
     */
    private static final AtomicInteger threadCounter = new AtomicInteger(0);
    private final FrameDecoder decodeCache;
    private final float scale;
    private final String path;
    private final BitmapCallback listener;
    private boolean decodeFailed;
    /**
     * Non-null while a decode thread is live; requestDecode, cancel and scheduleDecode read and
     * write it under this object's lock.
     */
    private Handler handler;

    public DecodeWorker(String path, float scale, BitmapCallback listener, boolean requestNow) {
        this.decodeFailed = false;
        this.handler = null;
        AssertUtil.assertTrue(!isEmpty(path));
        this.path = path;
        this.scale = scale;
        this.listener = listener;
        this.decodeCache = new FrameDecoder(this.path);
        // The first frame is decoded on the caller's thread and delivered at once, and only later
        // frames go to the worker thread. If this first decode fails, no thread is created.
        if (requestNow) {
            long startAt = SystemClock.uptimeMillis();
            DecodedFrame frame = decodeFrame();
            long delta = SystemClock.uptimeMillis() - startAt;
            if (frame != null) {
                notifyDecoded(frame.bitmap);
                scheduleDecode((frame.delay - delta) - DECODE_DELAY_MS);
            }
        }
    }

    public DecodeWorker(String path, float scale, BitmapCallback listener) {
        this(path, scale, listener, false);
    }

    /**
     * The null check stops repeated requests from starting a second message-0 chain while one is
     * already running.
     */
    public synchronized void requestDecode() {
        if (this.handler == null) {
            scheduleDecode(0L);
        }
    }

    public synchronized void cancel() {
        if (this.handler != null) {
            this.handler.removeMessages(0);
            this.handler.removeMessages(1);
            // Quitting is posted rather than done here, so it runs on the worker thread after any
            // decode in progress.
            this.handler.sendEmptyMessage(1);
            this.handler = null;
        }
    }

    private synchronized void scheduleDecode(long delay) {
        if (this.handler == null) {
            this.handler = createHandler("decode-" + threadCounter.getAndIncrement());
        }
        this.handler.sendEmptyMessageDelayed(0, delay);
    }

    public boolean isDecodable() {
        return !this.decodeFailed;
    }

    /**
     * Runs on the worker thread and uses the handler passed in, not the field, so it still works
     * after cancel has cleared the field.
     */
    final boolean handleMessage(Handler handler, Message msg) {
        switch (msg.what) {
            case MSG_DECODE:
                long startAt = SystemClock.uptimeMillis();
                DecodedFrame frame = decodeFrame();
                long delta = SystemClock.uptimeMillis() - startAt;
                if (frame != null) {
                    notifyDecoded(frame.bitmap);
                    // Each decode re-posts the next one. A null frame ends the chain, and the
                    // thread then idles until cancel posts message 1.
                    handler.sendEmptyMessageDelayed(0, (frame.delay - delta) - DECODE_DELAY_MS);
                    break;
                }
                break;
            case 1:
                // The decoder is released before the looper stops, on the same thread that used
                // it.
                releaseCache();
                Looper looper = handler.getLooper();
                if (looper != null) {
                    looper.quit();
                    break;
                }
                break;
        }
        return true;
    }

    private DecodedFrame decodeFrame() {
        DecodedFrame frame = null;
        try {
            // The lock keeps decodeNextFrame and release from overlapping, since the constructor's
            // first decode runs on the caller's thread.
            synchronized (this.decodeCache) {
                frame = this.decodeCache.decodeNextFrame();
            }
            float s = this.scale;
            // Scales at or below 1 keep the decoded size. With scale 2, an 801x600 frame becomes
            // 401x300, since each side is divided and rounded to nearest.
            if (!(frame == null || frame.bitmap == null || s <= 1.0f)) {
                int w = (int) ((frame.bitmap.getWidth() / s) + 0.5f);
                int h = (int) ((frame.bitmap.getHeight() / s) + 0.5f);
                Bitmap scaled = Bitmap.createScaledBitmap(frame.bitmap, w, h, false);
                // createScaledBitmap may return the source itself, so the frame is replaced only
                // by a distinct bitmap.
                if (!(scaled == null || scaled == frame.bitmap)) {
                    frame.bitmap = scaled;
                }
            }
        } catch (Throwable t) {
            // Any exception is reported to ExceptionManager and then handled like a missing frame
            // below.
            ExceptionManager.getInstance().handleException(t);
        }
        if (frame == null || frame.bitmap == null) {
            this.decodeFailed = true;
        }
        return frame;
    }

    private void releaseCache() {
        synchronized (this.decodeCache) {
            this.decodeCache.release();
        }
    }

    private void notifyDecoded(Bitmap bitmap) {
        if (bitmap != null && this.listener != null) {
            this.listener.onBitmapDecoded(bitmap);
        }
    }

    private Handler createHandler(String name) {
        // Priority 10 is the value of Process.THREAD_PRIORITY_BACKGROUND; getLooper waits until
        // the started thread has prepared its looper.
        HandlerThread thread = new HandlerThread(name, 10);
        thread.start();
        return new DecodeHandler(this, thread.getLooper());
    }

    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
