/*
 * Hands the file storage handler a snapshot of every FileCache opened through CacheManager, copied
 * under the same lock that guards that registry.
 */
package com.tencent.component.cache;

import com.tencent.component.cache.file.CacheCollectionSource;

import java.util.ArrayList;
import java.util.Collection;

final class CacheFileCollector
    implements CacheCollectionSource
{
    @Override
    public Collection getAllCaches()
    {
        Collection result = null;
        synchronized (CacheManager.fileCaches) {
            // Returns null, not an empty list, while no file cache has been opened.
            if (CacheManager.fileCaches.size() > 0) {
                result = new ArrayList(CacheManager.fileCaches.values());
            }
        }

        return result;
    }
}
