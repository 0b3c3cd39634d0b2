// Stand-in for the host's shared library (com.tencent.component.cache.image): what to decode, the
// file path, the wanted size and sample size, and whether only a still image is wanted.
package com.tencent.component.cache.image;

public class ImageRequest {
    public String path;
    public int width;
    public int height;
    public int sampleSize = 1;
    public boolean staticOnly;
}
