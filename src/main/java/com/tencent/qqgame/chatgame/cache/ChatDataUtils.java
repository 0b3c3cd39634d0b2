package com.tencent.qqgame.chatgame.cache;

import DalbeRio.TDialogUserInfo;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatDataUtils {
	/**
	 * Runs of empty or whitespace-only lines become one line break, and blank lines at either end
	 * are dropped: "a\n\n \nb\n" gives "a\nb". Null stays null.
	 */
	public static String collapseBlankLines(String text) {
		if (text == null) {
			return null;
		}
		return text.replaceAll("\\n\\s*\\n", "\n").trim();
	}

	/**
	 * Names the larger share: {percent, gender}, e.g. 30 gives {"70", "女"}; 50 counts as male.
	 */
	public static String[] formatAgeGender(int malePercent) {
		if (malePercent >= 50) {
			return new String[] { String.valueOf(malePercent), "男" };
		}
		return new String[] { String.valueOf(100 - malePercent), "女" };
	}

	public static List<Long> toLongList(long[] values) {
		List<Long> list = new ArrayList<Long>(values.length);
		for (long value : values) {
			list.add(value);
		}
		return list;
	}

	public static long[] toLongArray(List<Long> values) {
		long[] array = new long[values.size()];
		for (int i = 0; i < array.length; i++) {
			array[i] = values.get(i);
		}
		return array;
	}

	/**
	 * Each TDialogUserInfo as a SimpleUserInfo, in order; a missing list gives an empty one.
	 */
	public static List toSimpleUserInfos(ArrayList users) {
		List list = new ArrayList();
		if (users != null) {
			for (Object user : users) {
				list.add(new SimpleUserInfo((TDialogUserInfo) user));
			}
		}
		return list;
	}
}
