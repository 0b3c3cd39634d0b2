// Stand-in for the host's shared library (com.tencent.component.ui.widget.image): shows up to nine
// icons loaded from URLs in one grid picture on a background colour (1, 2x2 or 3x3), passed
// through an optional Transform; the default icon shows until they arrive or when there are none.
package com.tencent.component.ui.widget.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.component.ui.widget.image.transform.Transform;

import java.util.List;

public class GridIconImageView extends ImageView {
    private static final int DEFAULT_SIZE = 168;
    private int defaultIcon;
    private int colorBG = Color.TRANSPARENT;
    private Transform processor;
    private int loadId;

    public GridIconImageView(Context context) {
        super(context);
    }

    public GridIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridIconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultIcon(int resId) {
        defaultIcon = resId;
        setImageResource(resId);
    }

    public void setColorBG(int color) {
        colorBG = color;
    }

    public void setImageProcessor(Transform transform) {
        processor = transform;
    }

    public void setImageUrls(List urls) {
        final int id = ++loadId;
        if (defaultIcon != 0) {
            setImageResource(defaultIcon);
        }
        if (urls == null || urls.isEmpty()) {
            return;
        }
        final int count = Math.min(urls.size(), 9);
        final Bitmap[] icons = new Bitmap[count];
        final int[] done = new int[1];
        for (int i = 0; i < count; i++) {
            final int index = i;
            String url = (String) urls.get(i);
            ImageLoader.Callback callback = new ImageLoader.Callback() {
                @Override
                public void onProgress(float progress) {
                }

                @Override
                public void onLoaded(Bitmap bitmap) {
                    icons[index] = bitmap;
                    arrived();
                }

                @Override
                public void onFailed() {
                    arrived();
                }

                private void arrived() {
                    if (++done[0] == count && id == loadId) {
                        setImageBitmap(compose(icons));
                    }
                }
            };
            if (url == null || url.length() == 0) {
                callback.onFailed();
            } else {
                ImageLoader.load(url, callback);
            }
        }
    }

    private Bitmap compose(Bitmap[] icons) {
        int size = Math.min(getWidth(), getHeight()) > 0 ? Math.min(getWidth(), getHeight()) : DEFAULT_SIZE;
        int columns = icons.length == 1 ? 1 : icons.length <= 4 ? 2 : 3;
        int rows = (icons.length + columns - 1) / columns;
        int cell = size / columns;
        int top = (size - rows * cell) / 2;
        Bitmap grid = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grid);
        canvas.drawColor(colorBG);
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] == null) {
                continue;
            }
            int row = i / columns;
            // a short last row is centred
            int inRow = row == rows - 1 ? icons.length - row * columns : columns;
            int left = (size - inRow * cell) / 2 + (i % columns) * cell;
            int y = top + row * cell;
            canvas.drawBitmap(icons[i], null, new Rect(left + 1, y + 1, left + cell - 1, y + cell - 1), null);
        }
        return processor != null ? processor.transform(grid) : grid;
    }
}
