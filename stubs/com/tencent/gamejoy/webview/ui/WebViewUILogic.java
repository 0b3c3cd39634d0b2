// Stand-in for the host's web view library (com.tencent.gamejoy.webview.ui): wires a GameWebView
// to its container: settings, page events and the back key. Links that are not web pages go to
// the container as an ACTION_VIEW intent.
package com.tencent.gamejoy.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.gamejoy.webview.IWebViewContainer;

public class WebViewUILogic {
    private final IWebViewContainer container;
    private final GameWebView webView;

    public WebViewUILogic(IWebViewContainer container, GameWebView webView) {
        this.container = container;
        this.webView = webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle extras) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        String userAgent = container.getWebViewConfig() != null ? container.getWebViewConfig().getUserAgent() : null;
        if (!TextUtils.isEmpty(userAgent))
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebViewUILogic.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                WebViewUILogic.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewUILogic.this.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                WebViewUILogic.this.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebViewUILogic.this.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * Goes back in the page history; false when there is none, so the container closes.
     */
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url))
            return false;
        container.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        LogUtil.w("WebViewUILogic", "error " + errorCode + " " + description + " at " + failingUrl);
    }

    public String onReceivedTitle(WebView view, String title) {
        return title;
    }
}
