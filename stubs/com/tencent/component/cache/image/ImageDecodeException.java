// Stand-in for the host's shared library (com.tencent.component.cache.image): a file that could not
// be decoded.
package com.tencent.component.cache.image;

public class ImageDecodeException extends Exception {
    public ImageDecodeException(String message) {
        super(message);
    }
}
