// Stand-in for the host's shared library (com.tencent.component.ui.widget.image.transform): turns a
// loaded bitmap into the one a view shows.
package com.tencent.component.ui.widget.image.transform;

import android.graphics.Bitmap;

public interface Transform {
    Bitmap transform(Bitmap bitmap);
}
