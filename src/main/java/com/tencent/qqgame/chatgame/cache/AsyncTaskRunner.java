package com.tencent.qqgame.chatgame.cache;

/**
 * Runs loading and sorting tasks off the UI thread; the tasks post their results back themselves.
 */
public class AsyncTaskRunner {
	public static void execute(Runnable task) {
		ThreadUtils.postWork(task);
	}

	public static void b(Runnable task) {
		execute(task);
	}
}
