// Stand-in for the host's shared library (com.tencent.component.ui.widget.image): an ImageView that
// shows its default image, then the image at its URL once ImageLoader has fetched it. A newer URL
// cancels the older load; a null or empty URL shows the default.
package com.tencent.component.ui.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AsyncImageView extends ImageView implements AsyncImageable {
    private int defaultImage;
    private String url;
    private AsyncImageListener listener;
    private int loadId;

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAsyncDefaultImage(int resId) {
        defaultImage = resId;
        if (TextUtils.isEmpty(url)) {
            showDefault();
        }
    }

    @Override
    public void setAsyncImageListener(AsyncImageListener listener) {
        this.listener = listener;
    }

    public String getAsyncImageUrl() {
        return url;
    }

    @Override
    public void setAsyncImageUrl(String url) {
        final int id = ++loadId;
        this.url = url;
        if (TextUtils.isEmpty(url)) {
            showDefault();
            return;
        }
        Bitmap cached = ImageLoader.cached(url);
        if (cached != null) {
            setImageBitmap(cached);
            if (listener != null) {
                listener.onImageLoaded(this);
            }
            return;
        }
        showDefault();
        ImageLoader.load(url, new ImageLoader.Callback() {
            @Override
            public void onProgress(float progress) {
                if (id == loadId && listener != null) {
                    listener.onImageProgress(AsyncImageView.this, progress);
                }
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                if (id != loadId) {
                    canceled();
                    return;
                }
                setImageBitmap(bitmap);
                if (listener != null) {
                    listener.onImageLoaded(AsyncImageView.this);
                }
            }

            @Override
            public void onFailed() {
                if (id != loadId) {
                    canceled();
                } else if (listener != null) {
                    listener.onImageFailed(AsyncImageView.this);
                }
            }
        });
    }

    private void canceled() {
        if (listener != null) {
            listener.onImageCanceled(this);
        }
    }

    private void showDefault() {
        if (defaultImage != 0) {
            setImageResource(defaultImage);
        } else {
            setImageDrawable(null);
        }
    }
}
