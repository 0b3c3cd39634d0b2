package com.tencent.qqgame.chatgame.cache;

import android.content.Context;

import com.tencent.qqgame.chatgame.core.data.bean.IntRange;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Pinyin for name search. A pinyin string has one syllable per char of the name: a Chinese char
 * gives its first reading with a capital ("张三" gives "ZhangSan"), any other char gives itself in
 * upper case, so each syllable starts at a char that is not 'a'..'z'. Matches report the start and
 * the length in chars of the name.
 */
public class PinyinHelper {
	private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

	static {
		FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static String toPinyin(Context context, String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			String[] readings = null;
			try {
				readings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
			} catch (Exception e) {
			}
			if (readings != null && readings.length > 0 && readings[0].length() > 0) {
				sb.append(Character.toUpperCase(readings[0].charAt(0))).append(readings[0], 1, readings[0].length());
			} else {
				sb.append(Character.toUpperCase(c));
			}
		}
		return sb.toString();
	}

	/**
	 * The first letter of each syllable in lower case, one per char of the name: "张三" gives "zs".
	 */
	public static String toInitials(Context context, String text) {
		String pinyin = toPinyin(context, text);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pinyin.length(); i++) {
			if (isSyllableStart(pinyin.charAt(i))) {
				sb.append(Character.toLowerCase(pinyin.charAt(i)));
			}
		}
		return sb.toString();
	}

	/**
	 * The keyword, in any case, must start at a syllable; the range covers every syllable it
	 * touches: "sanf" in "ZhangSanFeng" gives start 1, length 2.
	 */
	public static boolean matchPinyin(String pinyin, String keyword, IntRange range) {
		if (pinyin == null || keyword == null || keyword.length() == 0) {
			return false;
		}
		String lower = toLowerChars(pinyin);
		String key = toLowerChars(keyword);
		int syllable = 0;
		for (int i = 0; i < pinyin.length(); i++) {
			if (!isSyllableStart(pinyin.charAt(i))) {
				continue;
			}
			if (lower.startsWith(key, i)) {
				int count = 0;
				for (int j = i; j < i + key.length(); j++) {
					if (isSyllableStart(pinyin.charAt(j))) {
						count++;
					}
				}
				range.start = syllable;
				range.end = count;
				return true;
			}
			syllable++;
		}
		return false;
	}

	public static boolean matchInitials(String initials, String keyword, IntRange range) {
		if (initials == null || keyword == null || keyword.length() == 0) {
			return false;
		}
		int start = initials.indexOf(toLowerChars(keyword));
		if (start < 0) {
			return false;
		}
		range.start = start;
		range.end = keyword.length();
		return true;
	}

	private static boolean isSyllableStart(char c) {
		return c < 'a' || c > 'z';
	}

	// Char by char, so the length stays that of the input.
	private static String toLowerChars(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			chars[i] = Character.toLowerCase(chars[i]);
		}
		return new String(chars);
	}
}
