// Stand-in for the host's shared library (com.tencent.component.ui.widget.image): hears how an
// AsyncImageable's load goes; called on the main thread.
package com.tencent.component.ui.widget.image;

public interface AsyncImageListener {
    void onImageLoaded(AsyncImageable sender);

    void onImageFailed(AsyncImageable sender);

    void onImageCanceled(AsyncImageable sender);

    void onImageProgress(AsyncImageable sender, float progress);
}
