/*
 * Callback that receives a ScrollView with its new and previous scroll offsets.
 */
package com.tencent.component.ui.widget;

import android.widget.ScrollView;

public interface OnScrollChangedListener {
    void onScrolled(ScrollView scrollView, int x, int y, int oldx, int oldy);
}
