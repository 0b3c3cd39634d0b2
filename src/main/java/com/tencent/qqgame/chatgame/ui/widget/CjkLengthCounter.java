/*
 * Measures text width where chars in the CJK ideograph, punctuation and full-width blocks count
 * double and all others count once.
 */
package com.tencent.qqgame.chatgame.ui.widget;

final class CjkLengthCounter implements TextLengthCounter {
	@Override
	public int measureLength(CharSequence chars, int start, int end) {
		int t;
		// Reversed ranges are swapped; e.g. "a中" over 0..2 gives 2 chars plus 1 for the wide one,
		// so 3.
		if (start > end) {
			t = start;
			start = end;
			end = t;
		}
		int length = end - start;
		for (int i = start; i < end && i < chars.length(); i++) {
			if (isWideChar(chars.charAt(i))) {
				length++;
			}
		}
		return length;
	}

	@Override
	public int measureOffset(CharSequence chars, int start, int length) {
		int t;
		if (start > length) {
			t = start;
			start = length;
			length = t;
		}
		int wideCount = 0;
		int i = start;
		// length is an absolute end offset; returns the chars before i once i plus wide chars
		// reaches it, e.g. "中中中" from 0 with length 3 returns 1. Returns 0 if the text ends first.
		for (; i < chars.length(); i++) {
			if (isWideChar(chars.charAt(i))) {
				wideCount++;
			}
			if (i + wideCount >= length) {
				return i - start;
			}
		}
		return 0;
	}

	private boolean isWideChar(char ch) {
		Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
		return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
	}
}
