/*
 * Produces a bitmap cache entry for one image request. It first reuses a live entry from the
 * DecodeStore. It then tries encoded bytes the store loads into a pooled buffer, and finally falls
 * back to decoding the file at the request's sample size. The file path may re-encode a sampled
 * result into the store. Cancellation is checked between stages, and a bitmap decoded after
 * cancellation is recycled, not returned.
 */
package com.tencent.component.cache.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.component.cache.common.BytesBuffer;
import com.tencent.component.cache.image.DecodeResult;
import com.tencent.component.cache.image.ImageDecodeException;
import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.cache.entry.CacheEntry;
import com.tencent.component.cache.entry.SingleBitmapEntry;
import com.tencent.component.utils.BitmapUtils;
import com.tencent.component.utils.DecodeUtils;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.File;

public final class DecodeFileJob extends DecodeJob {
    public DecodeFileJob(ImageRequest request, DecodeStore store, Bitmap.Config config) {
        super(request, store, config);
    }

    @Override
    public DecodeResult run(ThreadPool.JobContext jc) {
        DecodeResult result = new DecodeResult();
        if (jc.isCancelled()) {
            return result;
        }
        ImageRequest request = getRequest();
        DecodeStore store = getStore();
        CacheEntry cache = store.getEntry(request);
        // A recycled cached entry is ignored and decoded again, not returned.
        if (cache != null && !cache.isRecycled()) {
            result.setEntry(cache);
            return result;
        }
        jc.setMode(1);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = getConfig();
        // Dithering is enabled only for the 16-bit RGB_565 format, where colour banding is likely.
        if (opts.inPreferredConfig == Bitmap.Config.RGB_565) {
            opts.inDither = true;
        }
        // The buffer is borrowed from the store and must go back through releaseBuffer. The
        // finally block does this even when a return inside the try is taken.
        BytesBuffer tmpBuffer = store.allocBuffer();
        try {
            boolean loaded = store.decodeInto(request, tmpBuffer);
            if (jc.isCancelled()) {
                return result;
            }
            if (loaded) {
                // inSampleSize is still at its default here; it is set only for the file fallback
                // below. The bytes are decoded at the size they were stored.
                Bitmap bmp = DecodeUtils.decode(tmpBuffer.data, tmpBuffer.offset, tmpBuffer.length, opts);
                if (bmp != null) {
                    result.setEntry(new SingleBitmapEntry(bmp));
                    return result;
                }
            }
        } catch (Throwable t) {
            result.setError(t);
        } finally {
            store.releaseBuffer(tmpBuffer);
        }
        // fall back to decoding the file itself
        String path = request.path;
        // BitmapFactory rounds the sample size down to a power of two. For example, 4 on a
        // 4000x3000 file yields about 1000x750.
        opts.inSampleSize = request.sampleSize;
        Bitmap bmp2 = null;
        try {
            bmp2 = DecodeUtils.decode(path, opts);
        } catch (Throwable th) {
            result.setError(th);
        }
        if (bmp2 == null) {
            // An exception caught above is kept as the error; the generic message with the file's
            // absolute path and length is added only when nothing was caught.
            if (result.getError() == null) {
                File f = new File(path);
                result.setError(new ImageDecodeException("fail to decode file " + f.getAbsolutePath() + ", length=" + f.length()));
            }
            return result;
        } else if (jc.isCancelled()) {
            bmp2.recycle();
            return result;
        } else {
            Bitmap bmp3 = BitmapUtils.processExif(bmp2, path);
            // keep the sampled result encoded so it need not be sampled again
            if (request.sampleSize > 1) {
                try {
                    // Bitmaps with alpha are compressed as PNG to keep transparency, the others as
                    // JPEG. Any failure in compressing or storing is ignored and the bitmap is
                    // still returned.
                    byte[] data = BitmapUtils.compressToBytes(bmp3, bmp3.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG);
                    if (jc.isCancelled()) {
                        bmp3.recycle();
                        return result;
                    }
                    store.putEncoded(request, data);
                } catch (Throwable th2) {
                }
            }
            result.setEntry(new SingleBitmapEntry(bmp3));
            return result;
        }
    }
}
