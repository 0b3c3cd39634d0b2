// Stand-in for the host's shared library (com.tencent.component.frame.decoder): one decoded frame
// and how long to show it, in milliseconds.
package com.tencent.component.frame.decoder;

import android.graphics.Bitmap;

public class DecodedFrame {
    public Bitmap bitmap;
    public int delay;

    public DecodedFrame(Bitmap bitmap, int delay) {
        this.bitmap = bitmap;
        this.delay = delay;
    }
}
