// Stand-in for the host's shared library (com.tencent.component.utils): bitmap decoding through
// BitmapFactory.
package com.tencent.component.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DecodeUtils {
    private DecodeUtils() {
    }

    /** Null when the file cannot be read or decoded. */
    public static Bitmap decode(String path, BitmapFactory.Options opts) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decode(byte[] data, int offset, int length, BitmapFactory.Options opts) {
        return BitmapFactory.decodeByteArray(data, offset, length, opts);
    }

    /** Fills opts.outWidth and opts.outHeight without decoding pixels. */
    public static void decodeBounds(String path, BitmapFactory.Options opts) {
        opts.inJustDecodeBounds = true;
        try {
            decode(path, opts);
        } finally {
            opts.inJustDecodeBounds = false;
        }
    }
}
