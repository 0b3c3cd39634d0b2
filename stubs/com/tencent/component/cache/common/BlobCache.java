// Stand-in for the host's shared library (com.tencent.component.cache.common): a directory of blob
// files with a version mark; opening it wipes blobs of another version and trims the oldest.
package com.tencent.component.cache.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Opening deletes the blobs when reset is set or the stored version differs, rewrites the mark,
 * then above maxEntries deletes the oldest-modified blobs down to trimTo.
 */
public class BlobCache {
    private static final String VERSION_FILE = ".version";
    private final File dir;

    public BlobCache(String path, int maxEntries, int trimTo, boolean reset, int version) throws IOException {
        this.dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        File mark = new File(dir, VERSION_FILE);
        String stored = mark.isFile() ? new String(Files.readAllBytes(mark.toPath()), StandardCharsets.UTF_8) : null;
        if (reset || !String.valueOf(version).equals(stored)) {
            for (File f : blobs()) {
                f.delete();
            }
            try (FileOutputStream out = new FileOutputStream(mark)) {
                out.write(String.valueOf(version).getBytes(StandardCharsets.UTF_8));
            }
        }
        File[] files = blobs();
        if (files.length > maxEntries) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (int i = 0; i < files.length - Math.max(0, trimTo); i++) {
                files[i].delete();
            }
        }
    }

    private File[] blobs() {
        File[] files = dir.listFiles(f -> f.isFile() && !VERSION_FILE.equals(f.getName()));
        return files != null ? files : new File[0];
    }
}
