/*
 * Mutable width/height pair; only same-package code can construct it, as SingleBitmapEntry does.
 */
package com.tencent.component.cache.entry;

public class BitmapSize {
    public int width;
    public int height;

    BitmapSize() {
    }
}
