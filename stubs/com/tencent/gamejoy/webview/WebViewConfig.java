// Stand-in for the host's web view library (com.tencent.gamejoy.webview): per-container settings
// of the web view; WebViewUILogic appends the user agent to the web view's own.
package com.tencent.gamejoy.webview;

public class WebViewConfig {
    public String getUserAgent() {
        return "";
    }

    public String getStyleFlag() {
        return "";
    }

    public String getGQQFrom() {
        return "";
    }

    public String getADTAG() {
        return "";
    }
}
