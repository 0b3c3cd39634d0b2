/*
 * Holds the avatar, remove button, name and status views of one grid cell, plus the cell's type;
 * RoomInfoAdapter stores it as the cell view's tag.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class RoomInfoViewHolder {
	final RoomInfoAdapter adapter;
	public int type;
	public AvatarImageView avatar;
	public ImageView deleteButton;
	public TextView nameView;
	public TextView statusView;

	RoomInfoViewHolder(RoomInfoAdapter adapter) {
		this.adapter = adapter;
	}
}
