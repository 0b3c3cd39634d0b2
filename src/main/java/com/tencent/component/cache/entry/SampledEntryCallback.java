/*
 * Links a DecodeWorker's callback to its SampledFileEntry, so each decoded bitmap reaches that
 * entry's registered listeners.
 */
package com.tencent.component.cache.entry;

import android.graphics.Bitmap;

class SampledEntryCallback implements BitmapCallback {
    final SampledFileEntry owner;

    SampledEntryCallback(SampledFileEntry sampledFileEntry) {
        this.owner = sampledFileEntry;
    }

    @Override
    public void onBitmapDecoded(Bitmap bitmap) {
        this.owner.notifyListeners(bitmap);
    }
}
