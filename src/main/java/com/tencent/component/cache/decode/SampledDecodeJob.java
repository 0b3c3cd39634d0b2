/*
 * Picks how a request is served. It reuses a live cached entry or builds a lazily decoding
 * SampledFileEntry. It delegates to a synchronous DecodeFileJob for static-only requests, files
 * over 10 MiB, or a SampledFileEntry that cannot be built. The fallback receives the same job
 * context, so it honours the same cancellation.
 */
package com.tencent.component.cache.decode;

import android.graphics.Bitmap;

import com.tencent.component.cache.image.DecodeResult;
import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.cache.entry.CacheEntry;
import com.tencent.component.cache.entry.SampledFileEntry;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.File;

public final class SampledDecodeJob extends DecodeJob {
    private static final long MAX_FILE_BYTES = 10485760;
    private static final int ONE_MB = 1048576;

    public SampledDecodeJob(ImageRequest request, DecodeStore store, Bitmap.Config config) {
        super(request, store, config);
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
        } else if (request.staticOnly) {
            return runFallback(jc);
        } else {
            // files that are too large are decoded as a single bitmap
            if (10485760 > 0) {
                long len = new File(request.path).length();
                // The limit is 10 × 1048576 bytes (10 MiB). A 12 MB file takes the fallback, while
                // a 3 MB one gets a sampled entry. File.length returns 0 for a missing file, so
                // such a path passes this check.
                if (len > 10485760) {
                    return runFallback(jc);
                }
            }
            jc.setMode(1);
            SampledFileEntry entry = null;
            try {
                // The sample size is passed as the entry's downscale ratio.
                entry = new SampledFileEntry(request.path, request.sampleSize);
            } catch (Throwable t) {
                result.setError(t);
            }
            // Entry construction failed, so the request is decoded as a single bitmap instead.
            if (entry == null) {
                return runFallback(jc);
            }
            result.setEntry(entry);
            return result;
        }
    }

    private DecodeResult runFallback(ThreadPool.JobContext jc) {
        // The fresh job repeats the cache and cancellation checks before decoding.
        return new DecodeFileJob(getRequest(), getStore(), getConfig()).run(jc);
    }
}
