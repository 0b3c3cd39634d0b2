// Stand-in for the host's shared library (com.tencent.component.cache.file): when the device runs
// low on storage, trims every file cache that its source gives.
package com.tencent.component.cache.file;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;

public class FileStorageHandler extends BroadcastReceiver {
    private final CacheCollectionSource source;

    public FileStorageHandler(Context context, CacheCollectionSource source) {
        this.source = source;
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Collection caches = source.getAllCaches();
        if (caches != null) {
            for (Object cache : caches) {
                ((FileCache) cache).trim();
            }
        }
    }
}
