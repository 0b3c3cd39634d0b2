/*
 * Input filter that caps an ExtendEditText's content at maxLength, measured by the edit text's
 * lengthCounter, or by plain char count when it has none. It trims typed or pasted text to what
 * fits and notifies the edit text's lengthChangeListener whenever input is refused or cut.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

final class LengthLimitFilter implements InputFilter {
	final ExtendEditText editText;

	public LengthLimitFilter(ExtendEditText editText, int max) {
		this.editText = editText;
		maxLength = max;
	}

	/**
     * 输入时对字符长度的检测
     * 
     * @param source
     *            将要输入的字符串
     * @param start
     *            输入字符起始位置
     * @param end
     *            输入字符结尾位置
     * @param dest
     *            EditText原有的显示内容
     * @param dStart
     *            替换起始位置
     * @param dEnd
     *            替换结尾位置
     * @return 预期通过的字符串（长度为0表示不能输入该文本，null表示允许全部通过）
     */
    @Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart,
			int dEnd) {
        // The kept width covers the text before dStart and after dEnd, because the range in
        // between is being replaced.
        TextLengthCounter lengthCounter=editText.lengthCounter;
		// 先计算现有字符长度
		int oldLength = lengthCounter == null ? dest.length() - (dEnd - dStart) : lengthCounter
				.measureLength(dest, 0, dStart)
				+ lengthCounter.measureLength(dest, dEnd, dest.length());
		// 返回将要添加或替换的字符长度
		int newLength = lengthCounter == null ? end - start : lengthCounter.measureLength(source,
				start, end);
		// e.g. max 10, remaining width 8, inserting "abc" with no counter: keep 2 < 3, so "ab" is
		// returned.
		int keep = maxLength - oldLength;
		if (keep <= 0) {
			notifyLimitChanged();
			// 返回输入为空字符串
			return "";
		} else if (keep >= newLength) {
			// 全部添加成功
			return null;
		} else {
			notifyLimitChanged();
			if (lengthCounter != null) {
				// 重新计算正确插入的字符串长度
				keep = lengthCounter.measureOffset(source, start, start + keep);
				if (keep <= 0) {
					return "";
				}
			}
			// Turns keep into an end index; a trailing high surrogate is dropped so a surrogate
			// pair is never split.
			keep += start;
			// 返回处理后的字符串
			if (Character.isHighSurrogate(source.charAt(keep - 1)) && --keep == start)
				return "";
			return source.subSequence(start, keep);
		}
	}

    /**
     * 通知监听器字符串长度已经达到限制
     */
    private void notifyLimitChanged()
    {
        LengthChangeListener listener=editText.lengthChangeListener;
        if (listener != null)
        {
            listener.onLengthChanged(maxLength);
        }
    }

	private final int maxLength;

}
