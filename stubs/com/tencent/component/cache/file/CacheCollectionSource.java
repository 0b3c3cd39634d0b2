// Stand-in for the host's shared library (com.tencent.component.cache.file): gives the file caches
// that storage handling may trim.
package com.tencent.component.cache.file;

import java.util.Collection;

public interface CacheCollectionSource {
    /** The open FileCaches, or null when there are none. */
    Collection getAllCaches();
}
