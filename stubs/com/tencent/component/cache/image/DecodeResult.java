// Stand-in for the host's shared library (com.tencent.component.cache.image): the outcome of a
// decode job, an entry or an error.
package com.tencent.component.cache.image;

import com.tencent.component.cache.entry.CacheEntry;

public class DecodeResult {
    private CacheEntry entry;
    private Throwable error;

    public void setEntry(CacheEntry entry) {
        this.entry = entry;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
