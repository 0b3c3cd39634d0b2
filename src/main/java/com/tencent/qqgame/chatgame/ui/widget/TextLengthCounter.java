package com.tencent.qqgame.chatgame.ui.widget;

/**
 * 提供字符长度计算的功能
 * 
 */
public interface TextLengthCounter {
	/**
	 * 计算指定区域的字符长度
	 * 
	 * @param chars
	 *            整个字符串
	 * @param start
	 *            检测起始位置
	 * @param end
	 *            检测结束位置
	 * @return 字符串的宽度
	 */
	int measureLength(CharSequence chars, int start, int end);

	/**
	 * 计算从起始位置开始、宽度不超过结束位置时可容纳的字符数
	 * 
	 * @param chars
	 *            整个字符串
	 * @param start
	 *            检测起始位置
	 * @param length
	 *            检测结束位置
	 * @return 可容纳的字符数
	 */
	int measureOffset(CharSequence chars, int start, int length);
}
