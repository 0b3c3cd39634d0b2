/*
 * Callback a DecodeWorker invokes with each decoded frame bitmap that is non-null.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapDecoded(Bitmap bitmap);
}
