package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * 新朋友 Adapter ViewHolder
 */
public class FriendRequestAdapter$Holder {
	/**
	 * avatar
	 */
	public AvatarImageView avatar;
	
	/**
	 * nickname View
	 */
	public TextView nickNameView;
	
	/**
	 * 留言信息 View
	 */
	public TextView confirmMsgView;
	
	/**
	 * 状态 View
	 */
	public TextView stateView;
	
	/**
	 * 操作按钮
	 */
	public Button actionButton;
	
	/**
	 * 拒绝按钮
	 */
	public TextView refuseView;
	
	/**
	 * 性别 Icon
	 */
	public ImageView genderIcon;
	
	/**
	 * 保存对应请求记录数据
	 */
	public AddFriendRequestRecord requestRecord;
	
	/**
	 * 保存对应好友 uin
	 */
	public long requestUin;
}
