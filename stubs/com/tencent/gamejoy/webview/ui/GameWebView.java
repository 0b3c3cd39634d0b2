// Stand-in for the host's web view library (com.tencent.gamejoy.webview.ui): the web view that
// layouts declare; a plain android.webkit.WebView.
package com.tencent.gamejoy.webview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class GameWebView extends WebView {
    public GameWebView(Context context) {
        super(context);
    }

    public GameWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
