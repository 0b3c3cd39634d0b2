package com.tencent.component.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * A ListView that tells every scroll listener set on it, not only the last one.
 */
public class NotifyingListView extends ListView {
    final ArrayList scrollListeners = new ArrayList();

    public NotifyingListView(Context context) {
        super(context);
        super.setOnScrollListener(new ForwardingScrollListener(this));
    }

    public NotifyingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new ForwardingScrollListener(this));
    }

    public NotifyingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(new ForwardingScrollListener(this));
    }

    /**
     * Adds the listener to those notified; it does not replace the earlier ones.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        if (listener != null) {
            this.scrollListeners.add(listener);
        }
    }
}
