package com.tencent.qqgame.chatgame.cache;

import android.os.Handler;
import android.os.Looper;

import com.tencent.component.utils.thread.HandlerUtils;
import com.tencent.component.utils.thread.ThreadPool;

/**
 * Work runs on the shared thread pool; handlers that must stay off the UI thread use the work
 * looper; results go back through the main looper.
 */
public class ThreadUtils {
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static Looper getWorkLooper() {
		return HandlerUtils.getNUILooper();
	}

	public static void postWork(Runnable task) {
		ThreadPool.runOnNonUIThread(task);
	}

	public static void postToMain(Runnable task) {
		mainHandler.post(task);
	}

	public static void postToMainDelayed(Runnable task, long delayMillis) {
		mainHandler.postDelayed(task, delayMillis);
	}
}
