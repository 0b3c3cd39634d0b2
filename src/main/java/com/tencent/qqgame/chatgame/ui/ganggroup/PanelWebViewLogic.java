/*
 * Web view logic for a WebViewPanel that cleans each page title before the panel shows it: the
 * "_手游宝门户" suffix is removed and long titles are cut. The other overrides defer to WebViewUILogic.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.tencent.gamejoy.webview.IWebViewContainer;
import com.tencent.gamejoy.webview.ui.GameWebView;
import com.tencent.gamejoy.webview.ui.WebViewUILogic;

class PanelWebViewLogic extends WebViewUILogic {

	final WebViewPanel panel;
	PanelWebViewLogic(WebViewPanel panel,IWebViewContainer container ,GameWebView webView) {
		super(container,webView);
		this.panel = panel;
	}

	@Override
	public String onReceivedTitle(WebView pView, String title) {
		if (!TextUtils.isEmpty(title)) {
			title = title.replace("_手游宝门户", "");
		}

		// Titles of 10 or more characters are cut; a 12-character title becomes its first 9
		// characters plus "...", while a 9-character title is kept whole.
		if (!TextUtils.isEmpty(title) && title.length() >= 10) {
			// 只显示前9个文字
			title = title.substring(0, 9) + "...";
		}
		// Unlike onPageFinished, this sets the title even when it is null or empty.
		panel.setTitle(title);
		return title;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView pView, String pUrl) {
		return super.shouldOverrideUrlLoading(pView, pUrl);
	}

	@Override
	public void onPageStarted(WebView pView, String pUrl, Bitmap pFavicon) {
		super.onPageStarted(pView, pUrl, pFavicon);
	}

	@Override
	public void onPageFinished(WebView pView, String pUrl) {
		if (pView != null) {
			String title = pView.getTitle();
			if (!TextUtils.isEmpty(title)) {
				title = title.replace("_手游宝门户", "");
			}

			if (!TextUtils.isEmpty(title) && title.length() >= 10) {
				// 只显示前9个文字
				title = title.substring(0, 9) + "...";
			}

			// A title that is empty after cleaning leaves the panel's current title unchanged.
			if (!TextUtils.isEmpty(title)) {
				panel.setTitle(title);
			}
		}
		super.onPageFinished(pView, pUrl);
	}

	@Override
	public void onReceivedError(WebView pView, int pErrorCode,
			String pDescription, String pFailingUrl) {
		super.onReceivedError(pView, pErrorCode, pDescription, pFailingUrl);
	}
}
