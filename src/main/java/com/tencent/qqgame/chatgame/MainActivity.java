package com.tencent.qqgame.chatgame;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.WindowManager;

import com.tencent.component.plugin.PluginInfo;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.net.SocketNetworkService;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgamemi.plugin.support.v6.app.SupportPlugin;

public class MainActivity extends Activity {
	private ChatMainDialog dialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.d("chatdev", "main");
		setContentView(R.layout.chatplug_activity_main);
		// Index 0 is even, so the window starts on the black background.
		updateBackground(0);

		// The activity hosts the float panels itself, as the QMi host does for the plugin.
		PluginInfo info = new PluginInfo();
		info.pluginId = getPackageName();
		SupportPlugin host = new SupportPlugin();
		host.attach(this, info);
		host.onCreate();
		PluginConstants.floatViewManager = host.getFloatViewManager();
		ChatDataManager.setApp(new ChatUiNavigator());
		
		// Reuses a live dialog; a new one is built only when none exists or the old one is
		// finishing.
		if (dialog == null || dialog.isFinishing()) {
			dialog = new ChatMainDialog(this);
		}
		dialog.show();
		
		startBackgroundTasks();
		startServices();
	}

	@Override
	protected void onDestroy() {
		// Drops the socket before the activity goes away, pairing with connect() in startServices.
		SocketNetworkService.getInstance().disconnect();
		super.onDestroy();
	}
	
	private void startServices() {
		// Fills PluginConstants before listeners register and the socket connects.
		collectDeviceInfo(getApplication());
		ProtocolManager.getInstance().registerListeners();
		SocketNetworkService.getInstance().connect();
	}
	
	Handler handler;

	private void startBackgroundTasks() {
		// The handler is created once and kept across calls.
		if (handler == null)
			handler = new BackgroundHandler(this);
		BackgroundTask task = new BackgroundTask(this);
		task.start();
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.chatplug_main, menu);
		return true;
	}
	/**
	 * A failed package lookup skips every assignment after it, leaving those constants unchanged.
	 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			PluginConstants.appVersion = pi.versionCode;

			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			display.getMetrics(metrics);

			PluginConstants.sessionState = metrics.densityDpi;
			PluginConstants.launchPackageName = metrics.widthPixels + "_" + metrics.heightPixels;
			PluginConstants.appContext = ctx;
			PluginConstants.startTime = System.currentTimeMillis();

			// getDeviceId can throw without phone-state permission; catching it keeps userAccount
			// as it was.
			try {
				TelephonyManager tm = (TelephonyManager)PluginConstants.appContext.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null && tm.getDeviceId() != null) {
					PluginConstants.userAccount = tm.getDeviceId();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			PluginConstants.sdkSource = "shouyoubao";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	int n = 0;
	/**
	 * The parameter shadows the field n: even values select black, odd values white.
	 */
	void updateBackground(int n) {
		if (n % 2 == 0) {
			getWindow().setBackgroundDrawableResource(R.drawable.chatplug_bg_black);
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.chatplug_bg_white);
		}
	}
}
