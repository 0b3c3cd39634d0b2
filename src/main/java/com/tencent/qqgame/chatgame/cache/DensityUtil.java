package com.tencent.qqgame.chatgame.cache;

import android.content.Context;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.utils.BackwardSupportUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class DensityUtil {
	private static final long FAST_CLICK_MS = 500;
	private static long lastClickTime = -FAST_CLICK_MS;

	public static int dip2px(float dp, Context context) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}

	public static int dipToPx(float dp, Context context) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}

	public static int dipToPx(Context context, float dp) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}

	public static int dp2px(float dp, Context context) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}

	public static int dpToPx(float dp, Context context) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}

	public static boolean isLandscape(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Large and extra-large screens count as pads.
	 */
	public static boolean isPad(Context context) {
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isEmpty(String s) {
		return TextUtils.isEmpty(s);
	}

	/**
	 * Null, empty or only whitespace.
	 */
	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * True for a tap less than 500 ms after the last one that was let through; such a tap does not
	 * restart the interval.
	 */
	public static synchronized boolean isFastDoubleClick() {
		long now = SystemClock.elapsedRealtime();
		if (now - lastClickTime < FAST_CLICK_MS) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	public static boolean isFastClick() {
		return isFastDoubleClick();
	}

	/**
	 * The whole file, or null when it cannot be read.
	 */
	public static byte[] readBytes(String path) {
		InputStream in = null;
		try {
			in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * True when the plugin runs inside the game-box app (MainActivity), not over a game.
	 */
	public static boolean isGameJoy() {
		return "shouyoubao".equals(PluginConstants.sdkSource);
	}

	/**
	 * In the app there is no current game, so requests go without a game package.
	 */
	public static boolean isStandalone() {
		return isGameJoy();
	}

	public static boolean isTablet() {
		return isGameJoy();
	}

	public static boolean shouldSkipPackage() {
		return isGameJoy();
	}

	public static boolean isAllGamesMode() {
		return isGameJoy();
	}

	/**
	 * The app's title bar uses the click-selector background, as with app type 1 elsewhere.
	 */
	public static boolean useTitleSelector() {
		return isGameJoy();
	}

	public static boolean isKeyboardShown() {
		InputMethodManager imm = (InputMethodManager) PluginConstants.appContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive();
	}

	/**
	 * Connected to the message server, so new messages can be fetched now; otherwise the fetch
	 * runs when the connection comes up.
	 */
	public static boolean isPauseRequired() {
		return ProtocolManager.getInstance().isConnected();
	}

	/**
	 * Connected to the message server, so the conversation list can be loaded.
	 */
	public static boolean isDataReady() {
		return ProtocolManager.getInstance().isConnected();
	}
}
