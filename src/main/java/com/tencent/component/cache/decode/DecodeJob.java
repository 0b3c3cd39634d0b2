/*
 * Base for decode jobs run on the ThreadPool, holding the request and DecodeStore each job reads.
 * It also holds a bitmap config, which may be null, as the video thumbnail job passes.
 */
package com.tencent.component.cache.decode;

import android.graphics.Bitmap;

import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.utils.AssertUtil;
import com.tencent.component.utils.thread.ThreadPool;

public abstract class DecodeJob implements ThreadPool.Job {
    private final ImageRequest request;
    private final DecodeStore store;
    private final Bitmap.Config config;

    public DecodeJob(ImageRequest request, DecodeStore store, Bitmap.Config config) {
        // Request and store are required; config is not checked.
        AssertUtil.assertTrue(request != null && store != null);
        this.request = request;
        this.store = store;
        this.config = config;
    }

    protected final ImageRequest getRequest() {
        return this.request;
    }

    protected final DecodeStore getStore() {
        return this.store;
    }

    protected final Bitmap.Config getConfig() {
        return this.config;
    }
}
