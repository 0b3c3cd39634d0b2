package com.tencent.qqgame.chatgame.cache;

public class ChatDateUtils {
	/**
	 * Minutes as the largest whole unit: 45 gives "45分钟", 150 gives "2小时", 3000 gives "2天".
	 */
	public static String formatDuration(int minutes) {
		if (minutes < 60) {
			return minutes + "分钟";
		} else if (minutes < 24 * 60) {
			return minutes / 60 + "小时";
		}
		return minutes / (24 * 60) + "天";
	}
}
