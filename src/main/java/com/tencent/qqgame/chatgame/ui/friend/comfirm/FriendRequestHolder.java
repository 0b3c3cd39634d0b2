/*
 * Caches the child views of one friend request row together with the row's uin and record.
 * FriendRequestAdapter stores it as the row's tag, and the list listeners read it back.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendRequestHolder {

	public long requestId;
	
	public AvatarImageView avatar;
	
	public TextView friendName;
	
	public TextView message;
	
	public TextView status;
	
	public Button acceptButton;
	
	public ImageView gender;
	
	public AddFriendRequestRecord requestData;
	
	public TextView addSource;

}
