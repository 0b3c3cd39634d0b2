/*
 * Returns a thumbnail bitmap for a video path. It first reuses a live cached entry. It then asks
 * ThumbnailUtils when PlatformUtil.version() is at least 8. If that yields nothing, it looks the
 * path up in the external video MediaStore table (version at least 5) and loads the stored
 * thumbnail for the matching row id. An exception from either source is recorded as the result's
 * error, and a generic decode error is added when neither source produced a bitmap. A thumbnail
 * finished after cancellation is recycled.
 */
package com.tencent.component.cache.decode;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.tencent.component.cache.image.DecodeResult;
import com.tencent.component.cache.image.ImageDecodeException;
import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.cache.entry.CacheEntry;
import com.tencent.component.cache.entry.SingleBitmapEntry;
import com.tencent.component.utils.AssertUtil;
import com.tencent.component.utils.PlatformUtil;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.File;

public class VideoThumbnailDecodeJob extends DecodeJob {
    /**
     * The "DISTINCT" prefix is sent inside the first projected column, so the query asks for
     * distinct _id and _data pairs.
     */
    private static final String[] PROJECTION = {"DISTINCT _id", "_data"};
    /**
     * Both thumbnail calls pass the literal 1, the MediaStore MINI_KIND thumbnail size.
     */
    private static final int MINI_KIND = 1;
    private static final String FILE_SCHEME = "file://";
    private final Context context;

    public VideoThumbnailDecodeJob(Context context, ImageRequest request, DecodeStore store) {
        // No bitmap config is needed, so null is passed to the base class.
        super(request, store, null);
        AssertUtil.assertTrue(context != null);
        this.context = context;
    }

    @Override
    public DecodeResult run(ThreadPool.JobContext jc) {
        DecodeResult result = new DecodeResult();
        if (jc.isCancelled()) {
            return result;
        }
        ImageRequest request = getRequest();
        CacheEntry cache = getStore().getEntry(request);
        if (cache != null && !cache.isRecycled()) {
            result.setEntry(cache);
            return result;
        }
        jc.setMode(1);
        Bitmap bmp = null;
        try {
            // The MediaStore lookup runs only when direct extraction returns null. If extraction
            // throws, the lookup is skipped and the exception becomes the error.
            bmp = createVideoThumbnail(request.path);
            if (bmp == null) {
                bmp = queryThumbnail(request.path);
            }
        } catch (Throwable t) {
            result.setError(t);
        }
        if (bmp == null) {
            if (result.getError() == null) {
                File f = new File(request.path);
                result.setError(new ImageDecodeException("fail to decode file " + f.getAbsolutePath() + ", length=" + f.length()));
            }
            return result;
        } else if (jc.isCancelled()) {
            bmp.recycle();
            return result;
        } else {
            result.setEntry(new SingleBitmapEntry(bmp));
            return result;
        }
    }

    private Bitmap createVideoThumbnail(String filePath) {
        if (PlatformUtil.version() >= 8) {
            return ThumbnailUtils.createVideoThumbnail(filePath, 1);
        }
        return null;
    }

    private Bitmap queryThumbnail(String contentPath) {
        Bitmap bitmap = null;
        if (PlatformUtil.version() >= 5) {
            Cursor cursor = null;
            try {
                cursor = queryImageCursor(contentPath);
                // Only the first matching row is used; getColumnIndexOrThrow throws if the cursor
                // lacks an _id column.
                if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(this.context.getContentResolver(), id, 1, null);
                }
            } finally {
                // The cursor is closed even when getThumbnail throws; that exception then reaches
                // the catch in run.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return bitmap;
    }

    public Cursor queryImageCursor(String filePath) {
        // The _data column is compared case-insensitively against the normalised path.
        String selection = "_data=? COLLATE NOCASE";
        String[] selectionArgs = {String.valueOf(normalizePath(filePath))};
        return this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection, selectionArgs, null);
    }

    private static String normalizePath(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.startsWith(FILE_SCHEME)) {
                filePath = filePath.substring(FILE_SCHEME.length());
            }
            if (!filePath.startsWith(File.separator)) {
                filePath = File.separator + filePath;
            }
            return filePath;
        }
        return null;
    }
}
