/*
 * Hosts a GameWebView inside a floating panel and acts as the container for the web view logic.
 * initView inflates the layout, loads url, and only then creates PanelWebViewLogic and passes it
 * the saved bundle. A back press goes to the web view logic first, and the panel closes only when
 * that logic reports it did not handle it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tencent.gamejoy.login.ILoginTokenManager;
import com.tencent.gamejoy.webview.IWebViewContainer;
import com.tencent.gamejoy.webview.WebViewConfig;
import com.tencent.gamejoy.webview.ui.GameWebView;
import com.tencent.gamejoy.webview.ui.WebViewUILogic;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

public class WebViewPanel extends BaseFloatPanel implements View.OnClickListener, IWebViewContainer {

	private String url = null;
	private GameWebView webView = null;
	private Bundle bundle = null;
	private WebViewUILogic webViewLogic;
	Context context = null;

	public WebViewPanel(Context context, String url, Bundle bundle) {
		super(context);
		this.context = context;
		this.url = url;
		this.bundle = bundle;
		initView();
	}

	private void initView() {
		setTitleRes(R.string.chatplug_gang_forum_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		setContentView(R.layout.chatplug_webview_layout);
		initWebView();

	}

	/**
	 * The URL starts loading before webViewLogic exists, so webViewLogic.onCreate runs after
	 * loading has begun.
	 */
	private void initWebView() {
		webView = (GameWebView) findViewById(R.id.game_webview);
		webView.loadUrl(url);
		webViewLogic = new PanelWebViewLogic(this, this, webView);
		webViewLogic.onCreate(bundle);
	}

	@Override
	public ILoginTokenManager getLoginTokenManager() {
		return loginTokenManager;
	}

	/**
	 * Field initializers run before the constructor body, so loginTokenManager already exists when
	 * initView builds the web view logic.
	 */
	private ILoginTokenManager loginTokenManager = new PanelLoginTokenManager(this);
	/**
	 * Static, so every panel shares one GangWebViewConfig.
	 */
	private static WebViewConfig webViewConfig = new GangWebViewConfig();

	@Override
	protected void closePanel2() {
		// When onBackPressed returns true, the web view logic has used the back press and the
		// panel stays open.
		if (!webViewLogic.onBackPressed()) {
			super.closePanel2();
		}
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public GameWebView getWebviewWrapper() {
		return webView;
	}

	@Override
	public void startActivity(Intent arg0) {

	}

	@Override
	public void startActivityForResult(Intent arg0, int arg1) {
	}

	@Override
	public int getVersionCode() {
		// Reports the plugin's app version from PluginConstants.
		return PluginConstants.appVersion;
	}

    @Override
    public void openBrowser(Context context, String url) {
       
    }

    @Override
    public WebViewConfig getWebViewConfig() {
   return webViewConfig;
    }

    @Override
    public View createEmptyView(Context context, String message) {
        // Builds a new QQGameEmptyView on each call and sets the given message on it.
        QQGameEmptyView emptyview = new QQGameEmptyView(context);
        emptyview.setMessage(message);
        return emptyview;
    }

}
