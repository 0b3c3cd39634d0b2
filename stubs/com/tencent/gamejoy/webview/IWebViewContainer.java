// Stand-in for the host's web view library (com.tencent.gamejoy.webview): what a screen that
// hosts a GameWebView offers to WebViewUILogic.
package com.tencent.gamejoy.webview;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.gamejoy.login.ILoginTokenManager;
import com.tencent.gamejoy.webview.ui.GameWebView;

public interface IWebViewContainer {
    ILoginTokenManager getLoginTokenManager();

    GameWebView getWebviewWrapper();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    int getVersionCode();

    void openBrowser(Context context, String url);

    WebViewConfig getWebViewConfig();

    View createEmptyView(Context context, String message);
}
