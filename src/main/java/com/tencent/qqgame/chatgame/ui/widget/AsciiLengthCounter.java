/*
 * Counts every char as width one, so both methods return the absolute distance between their two
 * offsets, e.g. measureOffset(s, 3, 7) gives 4.
 */
package com.tencent.qqgame.chatgame.ui.widget;

final class AsciiLengthCounter implements TextLengthCounter {
	@Override
	public int measureLength(CharSequence chars, int start, int end) {
		final int len = end - start;
		return len < 0 ? -len : len;
	}

	@Override
	public int measureOffset(CharSequence chars, int start, int length) {
		final int offset = length - start;
		return offset < 0 ? -offset : offset;
	}
}
