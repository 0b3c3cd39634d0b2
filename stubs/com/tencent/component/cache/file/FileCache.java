// Stand-in for the host's shared library (com.tencent.component.cache.file): a named directory of
// cached files that keeps at most maxEntries, trimming the oldest down to trimTo.
package com.tencent.component.cache.file;

import android.content.Context;

import com.tencent.component.cache.CacheManager;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class FileCache {
    private final File dir;
    private final int maxEntries;
    private final int trimTo;

    /** A trimTo of 0 or less keeps maxEntries files. */
    public FileCache(Context context, String name, int maxEntries, int trimTo, boolean level2) {
        this.dir = new File(CacheManager.getCacheDirPath(context, name, level2));
        this.maxEntries = maxEntries;
        this.trimTo = trimTo > 0 ? trimTo : maxEntries;
        File[] files = dir.listFiles();
        if (files != null && files.length > maxEntries) {
            trim();
        }
    }

    /** Deletes the least recently modified files until trimTo remain. */
    public synchronized void trim() {
        File[] files = dir.listFiles(File::isFile);
        if (files == null || files.length <= trimTo) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - trimTo; i++) {
            files[i].delete();
        }
    }
}
