package com.tencent.qqgame.chatgame;

/**
 * Ticks the stand-alone activity's BackgroundHandler once a second while the activity lives, so
 * its background alternates black and white.
 */
class BackgroundTask extends Thread {
	private static final long INTERVAL = 1000;

	final MainActivity activity;

	BackgroundTask(MainActivity activity) {
		this.activity = activity;
		setDaemon(true);
	}

	@Override
	public void run() {
		while (!activity.isFinishing()) {
			activity.handler.sendEmptyMessage(0);
			try {
				sleep(INTERVAL);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
