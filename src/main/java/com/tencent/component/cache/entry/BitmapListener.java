/*
 * Receiver that SampledFileEntry forwards every decoded bitmap to after addListener registers it.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapDecoded(Bitmap bitmap);
}
