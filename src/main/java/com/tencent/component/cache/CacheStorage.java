package com.tencent.component.cache;

import android.content.Context;

import java.io.File;

/**
 * Storage roots for the caches: the app's cache dir on external storage, or with internal the
 * app's private "cache" dir. Null when the dir cannot be had.
 */
final class CacheStorage {
    static File getStorageDir(Context context, boolean internal) {
        File dir = internal ? context.getDir("cache", Context.MODE_PRIVATE) : context.getExternalCacheDir();
        return dir;
    }

    static File getStorageSubdir(Context context, String name, boolean internal) {
        File root = getStorageDir(context, internal);
        if (root == null) {
            return null;
        }
        File dir = new File(root, name);
        return (dir.isDirectory() || dir.mkdirs()) ? dir : null;
    }

    private CacheStorage() {
    }
}
