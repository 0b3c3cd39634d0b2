/*
 * Runs the chat plugin inside a plain activity. onCreate sets the black background, builds a
 * PluginInfo named after the package, attaches and creates a MainPlugin, and starts the background
 * task. It then fills PluginConstants from the device and starts the plugin; onDestroy stops it.
 * The counter n is shared with BackgroundHandler, and updateBackground maps even values to black
 * and odd values to white.
 */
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

public class MainActivity extends Activity {
	private MainPlugin host;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.d("chatdev", "main");
		setContentView(R.layout.chatplug_activity_main);
		updateBackground(0);

		// The activity hosts the plugin itself, as the QMi host does.
		PluginInfo info = new PluginInfo();
		info.pluginId = getPackageName();
		host = new MainPlugin();
		host.attach(this, info);
		host.onCreate();

		startBackgroundTasks();
		startServices();
	}

	@Override
	protected void onDestroy() {
		// Tears the plugin down (socket, chat data, dialogs) before the activity goes away.
		host.onStop();
		super.onDestroy();
	}
	
	private void startServices() {
		// Fills PluginConstants before the plugin signs in, shows the chat dialog and connects.
		collectDeviceInfo(getApplication());
		host.onStart();
	}
	
	Handler handler;

	/**
	 * The handler is built once, on the thread running onCreate, so its messages are handled on
	 * the UI thread, where the window background may be changed.
	 */
	private void startBackgroundTasks() {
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
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			PluginConstants.appVersion = pi.versionCode;

			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			display.getMetrics(metrics);

			// For a 1080 by 1920 screen, launchPackageName becomes "1080_1920".
			// MainPlugin.initConstant sets these fields again when it builds the chat dialog.
			PluginConstants.sessionState = metrics.densityDpi;
			PluginConstants.launchPackageName = metrics.widthPixels + "_" + metrics.heightPixels;
			PluginConstants.appContext = ctx;
			PluginConstants.startTime = System.currentTimeMillis();

			// The device id read has its own catch (for example a SecurityException when
			// permission is missing), so sdkSource is still set.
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
	
	/**
	 * BackgroundHandler passes this value and then increments it: 0 gives black, 1 white, 2 black
	 * again. The parameter of updateBackground hides the field.
	 */
	int n = 0;
	void updateBackground(int n) {
		if (n % 2 == 0) {
			getWindow().setBackgroundDrawableResource(R.drawable.chatplug_bg_black);
		} else {
			getWindow().setBackgroundDrawableResource(R.drawable.chatplug_bg_white);
		}
	}
}
