// Stand-in for the host's shared library (com.tencent.component.cache.image): the process-wide
// memory cache of decoded images, which can be emptied on low memory.
package com.tencent.component.cache.image;

import android.content.Context;

import com.tencent.component.cache.common.MemoryCache;
import com.tencent.component.cache.entry.CacheEntry;

public class ImageCache {
    private static final int MAX_ENTRIES = 64;
    private static volatile ImageCache instance;
    private final MemoryCache<String, CacheEntry> memory = new MemoryCache<>(MAX_ENTRIES);

    private ImageCache() {
    }

    public static ImageCache getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCache.class) {
                if (instance == null) {
                    instance = new ImageCache();
                }
            }
        }
        return instance;
    }

    public void clearMemory() {
        memory.clear();
    }
}
