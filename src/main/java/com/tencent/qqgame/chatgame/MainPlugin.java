/*
 * Ties the chat UI to the QMi host's lifecycle. onStart signs in when needed (finishing through
 * LoginListener), and startChating then shows the chat dialog, first filling PluginConstants,
 * resetting ChatDataManager and opening the socket. onGameResume reconnects or completes a start
 * left pending by the login. onEnterBackground disconnects and dismisses dialogs, and onStop
 * releases data, socket and dialog. The static mainPlugin, the flags isInGame and isBackground,
 * and uin are shared with LoginListener and used to spot an account change.
 */
package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.tencent.component.UtilitiesInitial;
import com.tencent.component.plugin.PluginInfo;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.packet.StartPacket;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.NumberListener;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.core.net.SocketNetworkService;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.DialogRegistry;
import com.tencent.qqgamemi.plugin.api.QMiApi;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewManager;
import com.tencent.qqgamemi.plugin.support.v6.app.SupportPlugin;

public class MainPlugin extends SupportPlugin implements NumberListener {
	private static final String TAG = "ChatMainPlugin";
	/**
	 * Set by startChat. initConstant reads it to get the helper version, so startChat has to run
	 * before initConstant.
	 */
	public static MainPlugin mainPlugin;
	private ChatMainDialog dialog = null;
	/**
	 * The account the current dialog was built for; 0 means none yet. startChating compares it
	 * with the host's uin.
	 */
	private long uin = 0;
	/**
	 * True while a login that startChat began is pending; onGameResume acts on it once and clears
	 * it.
	 */
	private boolean comeFromLogin = false;

	@Override
	public void onCreate() {
		super.onCreate();
		UtilitiesInitial.init(getContext());
	}
	
	boolean isInGame = false;
	/**
	 * Set on entering background and cleared on resume; LoginListener does not open chat while it
	 * is true.
	 */
	boolean isBackground = false;
	public boolean isShowAddressChoose = false;

	@Override
	public void onStart() {
		super.onStart();
		startChat();
	}

	public void startChat() {
		mainPlugin = this;
		ChatDataManager.setApp(new ChatUiNavigator());
		ChatDataManager.setSharedState(this);
		QMiApi api = QMiApi.getInstance(getContext());
		if (QMiApi.isLogined()) {
			isInGame=true;
			startChating(api);
		} else {
			// The login finishes later; LoginListener then calls startChating unless the plugin is
			// in background.
			api.login(new LoginListener(this, api));
			comeFromLogin = true;
		}
	}

	@Override
	protected void onGameResume(String packageName) {
		isBackground = false;
		QMiApi api = QMiApi.getInstance(getContext());
		// When float views already exist, a resume only reconnects and refreshes uin. Otherwise a
		// start left pending by the login is completed here, provided the host now reports a
		// login.
		int size = this.getFloatViewManager().getFloatViewSize();
		if (size > 0) {
			if (QMiApi.isLogined()) {
				initNetwork();
				uin = api.getUin();
			}
		} else {
			if (comeFromLogin) {
				comeFromLogin = false;
				if (QMiApi.isLogined()) {
					startChating(api);
				}
			}
		}
		isInGame = true;
		super.onGameResume(packageName);
	}

	/**
	 * Example: if the dialog was built for uin 1001 and the host now reports 1002, that dialog is
	 * finished and chat data released, so showChatDialog rebuilds everything for 1002. With the
	 * same uin, or uin 0, the existing dialog is simply shown again.
	 */
	final void startChating(QMiApi api) {
		if (uin != 0 && uin != api.getUin()) {
			if (dialog != null) {
				dialog.finish();
				dialog = null;
			}
			ChatDataManager.release();
		}
		uin = api.getUin();
		showChatDialog();
	}
	
	/**
	 * Release comes first, so the getInstance call that follows, made with the plugin context,
	 * starts from released data.
	 */
	private void resetData(){
		ChatDataManager.release();
		ChatDataManager.getInstance(getContext());
	}

	/**
	 * Listeners are registered before connecting. The start packet carries startTime in seconds,
	 * so 1700000000123 ms becomes 1700000000.
	 */
	private void initNetwork() {
		ProtocolManager.getInstance().registerListeners();
		SocketNetworkService.getInstance().connect();
		StartPacket packet = new StartPacket((int)(PluginConstants.startTime/1000), PluginConstants.getGamePackageName());
		ProtocolManager.getInstance().sendPackage(packet);
	}

	private void showChatDialog() {
		// A new dialog is built only when there is none or the old one is finishing. initConstant
		// must run before initNetwork, because the start packet reads the startTime that
		// initConstant sets.
		if (dialog == null || dialog.isFinishing()) {
			Context context = getContext();
			initConstant(context, myPluginInfo(), getFloatViewManager());
			resetData();
			initNetwork();
			dialog = new ChatMainDialog(context);
			ChatDataManager.getInstance(context).getUserInfo(QMiApi.getInstance(context).getUin(), (Handler.Callback) null);
		}
		dialog.show();
	}

	/**
	 * Copies host and device data into PluginConstants. An exception stops the remaining
	 * assignments, and fields already written keep their new values; only the device id read has
	 * its own catch.
	 */
	public static void initConstant(Context ctx, PluginInfo info,FloatViewManager manager) {
		try {
			PluginConstants.appVersion = info.version;
			PluginConstants.currentPackageName = info.pluginId;

			PluginConstants.chatSession = new PluginAccountInfo(QMiApi.getInstance(ctx));
			// The core/http request heads read the uin through PluginConstant, which asks qmiApi.
			PluginConstant.qmiApi = QMiApi.getInstance(ctx);
			
			// Some host API calls are only available from certain plugin helper versions
			if (mainPlugin.getPluginHelper().currentVersion() >= 400) {
				// The results come back through these callbacks, which store them in qimei,
				// sessionKey and pushToken.
				QMiApi.getInstance(ctx).getConfig(6, new GangLevelCallback());
				QMiApi.getInstance(ctx).getConfig(7, new GangGiftUrlCallback());
				QMiApi.getInstance(ctx).getConfig(8, new GangSignRecordCallback());
			}
			DisplayMetrics metrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			display.getMetrics(metrics);

			PluginConstants.sessionState = metrics.densityDpi;
			PluginConstants.launchPackageName = metrics.widthPixels + "_" + metrics.heightPixels;
			PluginConstants.appContext = ctx;
			PluginConstants.floatViewManager = manager;
			PluginConstants.startTime = System.currentTimeMillis();

			PluginConstants.channel = QMiApi.ProtocolCommonData.getChannel();
			PluginConstants.coChannel = QMiApi.ProtocolCommonData.getCoChannel();
			PluginConstants.sign = QMiApi.getSign();
			PluginConstants.encData = QMiApi.getEncData();
			PluginConstants.sybStData = QMiApi.getInstance(ctx).getSybStData();
			PluginConstants.sybStType = QMiApi.getInstance(ctx).getSybStType();
			PluginConstants.openId = QMiApi.getInstance(ctx).getOpenId();
			PluginConstants.accessToken = QMiApi.getInstance(ctx).getOpenToken();
			PluginConstants.sdkAppId = QMiApi.getInstance(ctx).getSDKAppID();
			// productForm is 3 for an embedded SDK and 2 otherwise.
			PluginConstants.productForm = (short)(QMiApi.getInstance(ctx).isEmbedSDK() ? 3: 2);
			if(mainPlugin.getPluginHelper().currentVersion() >= 401){
				PluginConstants.loginType = QMiApi.getInstance(ctx).getLoginType();
			}else{
				PluginConstants.loginType = 0;
			}
			if(mainPlugin.getPluginHelper().currentVersion()>=4){
				PluginConstants.sid = QMiApi.getInstance(ctx).getSid();
			}
			if(mainPlugin.getPluginHelper().currentVersion()>=401){
				PluginConstants.loginType = QMiApi.getInstance(ctx).getLoginType();
			}else {
				PluginConstants.loginType = 0;
			}
			
			// Below helper version 450, qqUin and skey are reset to 0 and the empty string rather
			// than keeping earlier values.
			if(mainPlugin.getPluginHelper().currentVersion()>=450){
				PluginConstants.qqUin = QMiApi.getQQUin();
				PluginConstants.skey = QMiApi.getSkey();
			}else {
				PluginConstants.qqUin = 0;
				PluginConstants.skey = "";
			}
			try {
				TelephonyManager tm = (TelephonyManager)PluginConstants.appContext.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null && tm.getDeviceId() != null) {
					PluginConstants.userAccount = tm.getDeviceId();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			PluginConstants.uuid = QMiApi.getInstance(ctx).getUUID();
			PluginConstants.setSelfNickname("");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Disconnects, then dismisses every dialog. isBackground is set last, and from then on a
	 * completed login does not open chat.
	 */
	@Override
	public void onEnterBackground() {
		super.onEnterBackground();
		LogUtil.d(TAG, "onEnterBackground");
		isInGame = false;
		disconnectNetwork();
		DialogRegistry.dismissAll();
		isBackground = true;
	}

	private void disconnectNetwork() {
		SocketNetworkService.getInstance().disconnect();
		ProtocolManager.getInstance().cancelHello();
	}

	/**
	 * The dialog field is set to null, so a later showChatDialog builds a new dialog.
	 */
	private void finishChatPlugin() {
		ChatDataManager.release();
		disconnectNetwork();
		if (dialog != null) {
			dialog.finish();
			dialog = null;
		}
		DialogRegistry.dismissAll();
	}

	@Override
	public void onStop() {
		super.onStop();
		finishChatPlugin();
	}

	@Override
	public void setNumber(int number) {
		// 0 clears the host's unread count. Any other value, say 5, is passed on as the count,
		// with false as the second argument.
		if (number == 0) {
			this.getPluginUndealCountManager().clearUndealCount();
		} else {
			this.getPluginUndealCountManager().setUndealCount(number, false);
		}
	}


	public boolean isInGame() {
		return isInGame;
	}

	public void setInGame(boolean isInGame) {
		this.isInGame = isInGame;
	}

	
}
