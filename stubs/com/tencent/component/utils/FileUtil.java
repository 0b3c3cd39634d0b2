// Stand-in for the host's shared library (com.tencent.component.utils): file deletion and the
// external storage state.
package com.tencent.component.utils;

import android.os.Environment;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes a file or an empty directory. */
    public static void delete(File file) {
        delete(file, false);
    }

    /** With recursive, a directory is deleted with everything under it. */
    public static void delete(File file, boolean recursive) {
        if (file == null || !file.exists()) {
            return;
        }
        if (recursive && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child, true);
                }
            }
        }
        file.delete();
    }

    public static boolean isExternalAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
