// Stand-in for the host's shared library (com.tencent.component.ui.widget.image): a view that
// loads its image from a URL in the background.
package com.tencent.component.ui.widget.image;

public interface AsyncImageable {
    void setAsyncImageUrl(String url);

    void setAsyncDefaultImage(int resId);

    void setAsyncImageListener(AsyncImageListener listener);
}
