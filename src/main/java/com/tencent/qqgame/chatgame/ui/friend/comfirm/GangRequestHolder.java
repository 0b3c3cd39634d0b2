/*
 * Caches the child views of one gang request row with its user id and request. GangRequestAdapter
 * keeps it in the row's tag for the listeners.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GangRequestHolder {

	/**
	 * The user's uid, or 0 when the request has no user.
	 */
	public long requestId;
	
	public AvatarImageView avatar;
	
	public TextView friendName;
	public TextView addText;
	public TextView gameName;
	
	public TextView message;
	
	public TextView status;
	
	public Button acceptJoinButton;
	
	public Button acceptInviteButton;
	
	public TextView deleteButton;
	
	public ImageView gender;
	
	public TextView extraInfo;
	
	public GangGroupVerifyRequest requestData;

}
