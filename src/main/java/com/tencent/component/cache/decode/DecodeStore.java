/*
 * Storage the decode jobs consult: getEntry for reuse, a borrow/release buffer pair around
 * decodeInto, and putEncoded for sampled results.
 */
package com.tencent.component.cache.decode;

import com.tencent.component.cache.common.BytesBuffer;
import com.tencent.component.cache.image.ImageRequest;
import com.tencent.component.cache.entry.CacheEntry;

public interface DecodeStore {
    CacheEntry getEntry(ImageRequest request);

    void putEncoded(ImageRequest request, byte[] data);

    BytesBuffer allocBuffer();

    void releaseBuffer(BytesBuffer buffer);

    boolean decodeInto(ImageRequest request, BytesBuffer buffer);
}
