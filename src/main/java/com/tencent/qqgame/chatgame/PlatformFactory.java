package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.os.Handler;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.AddFriendDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.FriendInGroupDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.GroupListDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.SearchFriendDialog;
import com.tencent.qqgame.chatgame.ui.friend.PersonCenterLayout;
import com.tencent.qqgame.chatgame.ui.friend.RemarkNameSettingDialog;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.FriendComfirmDialog;
import com.tencent.qqgame.chatgame.ui.groupchat.GroupDetail;
import com.tencent.qqgame.chatgame.ui.groupchat.GroupNameSettingDialog;
import com.tencent.qqgame.chatgame.ui.groupchat.SelectFriendDialog;
import com.tencent.qqgame.chatgame.ui.msg.ChatDialog;
import com.tencent.qqgame.chatgame.ui.widget.LoadingDialog;
import com.tencent.qqgame.chatgame.ui.widget.QMiToast;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

import java.util.ArrayList;

/**
 * Every show method builds a fresh dialog on each call. Only the progress dialog is kept, in
 * LoadingDialog.instance, so that it can be dismissed later.
 */
public class PlatformFactory implements IPlatformFactory {
	/**
	 * 显示toast
	 * @param context 上下文
	 */
	@Override
	public void showToastText(String text, Context context) {
		QMiToast
		.makeText(context, text, 1000).show();
	
	}/**
	 * 显示toast
	 * @param stringId 文字id
	 * @param context 上下文
	 */
	@Override
	public void showToast(int stringId, Context context) {
		QMiToast
		.makeTextFromResource(context, stringId, 1000).show();
	
	}

	/**
	 * 显示chat
	 * @param uin 好友uin
	 * @param context 上下文
	 */
	@Override
	public void showChatWithUin(long uin, Context context) {
		// The two chat entry points differ only in the extra they add: "uin" here and "chatInfo"
		// in showChatWithInfo.
		final FloatViewIntent intent = new FloatViewIntent();
		intent.setClass(context, ChatDialog.class);
		// Same mode value as showChatWithInfo; keep the two in step.
		intent.setMode(3);
		intent.putExtra("uin", uin);
		// Here the context only names the intent's class. The dialog itself is started through the
		// static ChatMainDialog.instance, which must already exist.
		ChatMainDialog.instance.startDialog(intent);
	}
	
	/**
	 * 显示chat
	 * @param chatinfo 聊天信息
	 * @param context 上下文
	 */
	@Override
	public void showChatWithInfo(ChatInfo chatinfo, Context context) {
		final FloatViewIntent intent = new FloatViewIntent();
		intent.setClass(context, ChatDialog.class);
		intent.setMode(3);
		intent.putExtra("chatInfo", chatinfo);
		ChatMainDialog.instance.startDialog(intent);
	}

	/**
	 * 打开添加好友对话框
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showAddFriendDialog(Context context) {
		(new AddFriendDialog(context)).showDialog();
	}
	/**
	 * Opens the friend search dialog built from the given context.
	 */
	@Override
	public void showSearchFriendDialog(Context context) {
		(new SearchFriendDialog(context)).showDialog();
	}

	/**
	 * 打开圈聊群列表对话框
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showGroupListDialog(Context context) {
		(new GroupListDialog(context)).showDialog();
	}

	/**
	 * 打开选择好友邀请入群对话框
	 * @param groupType 群类型
	 * @param uin 群uin
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showFriendInGroupDialog(int groupType, String uin, Context context) {
		(new FriendInGroupDialog(context, groupType, uin)).showDialog();
	}
	
	/**
	 * 打开个人中心对话框
	 * @param uin uin
	 * @param isAddFriend 是否用于加好友
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showPersonCenter(long uin, boolean isAddFriend, Context context) {
		(new PersonCenterLayout(context, uin, isAddFriend)).showDialog();
	}

	/**
	 * 打开好友个人中心对话框
	 * @param simpleUserInfo 好友信息
	 * @param context 最高层Activity上下文
	 * @param weixinTag 未使用
	 */
	@Override
	public void showFriendPersonCenter(FriendInfo simpleUserInfo, Context context, boolean weixinTag) {
		(new PersonCenterLayout(context, simpleUserInfo)).showDialog();
	}

	/**
	 * 打开待好友确认列表
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showFriendConfirmDialog(Context context) {
		(new FriendComfirmDialog(context, 0)).showDialog();
	}

	/**
	 * 打开群名称设置
	 * @param groupName 群名称
	 * @param context 最高层Activity上下文
	 */
	@Override
	public void showGroupNameSetting(String groupName, Context context) {
		(new GroupNameSettingDialog(context, groupName)).showDialog();
	}

	/**
	 * 显示修改备注对话框
	 * @param context
	 * @param handler
	 * @param friendInfo 好友信息
	 */
	@Override
	public void showRemarkNameDialog(Context context, Handler handler, FriendInfo friendInfo){
		(new RemarkNameSettingDialog(context, handler, friendInfo.uin, friendInfo.nickName)).showDialog();
	}
	
	/**
	 * 显示选好友的dialog
	 * @param listMemberTemp 默认选中列表的好友信息
	 * @param type
	 * @param context
	 * @param userName 群名
	 */
	@Override
	public void showSelectFriendDialog(ArrayList<SimpleUserInfo> listMemberTemp, 
			int type, Context context, String userName) {
		(new SelectFriendDialog(context, listMemberTemp, type, userName))
		.showDialog();
	}

	/**
	 * 显示群资料
	 * @param listMember 群成员
	 * @param groupName 群名
	 * @param context
	 */ 
	@Override
	public void showGroupDetail(ArrayList<SimpleUserInfo> listMember, 
			String groupName, Context context) {
		(new GroupDetail(context, listMember, groupName)).showDialog();
	}

	/**
	 * 显示progress框
	 * @param context
	 * @param title
	 * @param content
	 * @param cancelable
	 */
	@Override
	public void showProgressDialog(Context context, String title, String content,
			boolean cancelable) {
		// Only one progress dialog is tracked. Each call closes the one shown before it
		// overwrites LoadingDialog.instance.
		dismissProgressDialog(context);
		LoadingDialog.instance = LoadingDialog.create(context, cancelable);
		LoadingDialog.instance.withTitle(title);
		LoadingDialog.instance.setMessage(content);
		LoadingDialog.instance.show();
	}

	/**
	 * 取消框
	 * @param context
	 */
	@Override
	public void dismissProgressDialog(Context context) {
		// If nothing was shown or the box is already closed, this does nothing. The context
		// argument is not used.
		if (LoadingDialog.instance != null && LoadingDialog.instance.isShowing()) {
			LoadingDialog.instance.dismiss();
		}
	}

	/**
	 * 获取游戏群类型
	 * @return
	 */
	@Override
	public int getType() {
		// This implementation always reports group type 0.
		return 0;
	}
}
