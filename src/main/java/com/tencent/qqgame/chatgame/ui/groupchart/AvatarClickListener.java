package com.tencent.qqgame.chatgame.ui.groupchart;

/**
 * 头像点击监听器
 */
public interface AvatarClickListener {

	/**
	 * 头像点击
	 * @param uin 群号
	 * @param position 点击索引
	 */
	void onAvatarClick(long uin, int position);

}
