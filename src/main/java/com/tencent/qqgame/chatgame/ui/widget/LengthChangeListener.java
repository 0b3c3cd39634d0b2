package com.tencent.qqgame.chatgame.ui.widget;

/**
 * 字符长度限制监听器
 * 
 */
public interface LengthChangeListener {
    /**
     * 输入达到长度限制时回调
     * 
     * @param limit
     *            设定的字符长度限制
     */
	void onLengthChanged(int limit);
}
