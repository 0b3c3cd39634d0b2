package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.os.Handler;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

import java.util.ArrayList;

/**
 * Entry points the chat plugin uses to open its dialogs, toasts and progress box. Callers go
 * through this instead of building the UI classes themselves. Most show methods expect the topmost
 * Activity context, because the dialogs are built from it.
 */
public interface IPlatformFactory {

	/**
	 * Opens the friend search dialog. Like the other dialog methods, it takes the topmost Activity
	 * context.
	 */
	public void showSearchFriendDialog(Context context);
	
	/**
	 * 显示toast
	 * @param stringId 文字id
	 * @param context 上下文
	 */
	public void showToast(int stringId, Context context);

	/**
	 * 显示chat
	 * @param uin 好友uin
	 * @param context 上下文
	 */
	public void showChatWithUin(long uin, Context context);
	
	/**
	 * 显示chat
	 * @param chatinfo 聊天信息
	 * @param context 上下文
	 */
	public void showChatWithInfo(ChatInfo chatinfo, Context context);

	/**
	 * 打开添加好友对话框
	 * @param context 最高层Activity上下文
	 */
	public void showAddFriendDialog(Context context);
	
	/**
	 * 打开圈聊群列表对话框
	 * @param context 最高层Activity上下文
	 */
	public void showGroupListDialog(Context context);
	
	/**
	 * 打开选择好友邀请入群对话框
	 * @param groupType 群类型
	 * @param uin 群uin
	 * @param context 最高层Activity上下文
	 */
	public void showFriendInGroupDialog(int groupType, String uin, Context context);
	
	/**
	 * 打开个人中心对话框
	 * @param uin uin
	 * @param isAddFriend 是否用于加好友
	 * @param context 最高层Activity上下文
	 */
	public void showPersonCenter(long uin, boolean isAddFriend, Context context);

	/**
	 * 打开好友个人中心对话框
	 * @param simpleUserInfo 好友信息
	 * @param context 最高层Activity上下文
	 * @param weixinTag
	 */
	public void showFriendPersonCenter(FriendInfo simpleUserInfo, Context context, boolean weixinTag);

	/**
	 * 打开待好友确认列表
	 * @param context 最高层Activity上下文
	 */
	public void showFriendConfirmDialog(Context context);

	/**
	 * 打开群名称设置
	 * @param groupName 群名称
	 * @param context 最高层Activity上下文
	 */
	public void showGroupNameSetting(String groupName, Context context);

	/**
	 * 显示修改备注对话框
	 * @param context
	 * @param handler
	 * @param friendInfo 好友信息
	 */
	public void showRemarkNameDialog(Context context, Handler handler, FriendInfo friendInfo);

	
	/**
	 * 显示选好友的dialog
	 * @param listMemberTemp 默认选中列表的好友信息
	 * @param type
	 * @param context
	 * @param userName 群名
	 */
	public void showSelectFriendDialog(ArrayList<SimpleUserInfo> listMemberTemp, 
			int type, Context context, String userName);


	/**
	 * 显示群资料
	 * @param listMember 群成员
	 * @param groupName 群名
	 * @param context
	 */ 
	public void showGroupDetail(ArrayList<SimpleUserInfo> listMember, 
			String groupName, Context context);
	/**
	 * 显示progress框
	 * @param context
	 * @param title
	 * @param content
	 * @param cancelable
	 */
	public void showProgressDialog(Context context, String title, String content,
			boolean cancelable);
	/**
	 * 取消框
	 * @param context
	 */
	public void dismissProgressDialog(Context context);

	/**
	 * 获取当前游戏群类型
	 * 
	 */
	public int getType();
	/**
	 * 显示纯文本toast
	 * @param content
	 * @param context
	 */
	public void showToastText(String content, Context context);

}
