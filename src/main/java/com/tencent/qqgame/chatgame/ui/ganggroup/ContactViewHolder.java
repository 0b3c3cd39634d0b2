/*
 * Holds one RoomInfoAdapter cell's child views, kept in the cell's tag so getView can rebind
 * recycled cells.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class ContactViewHolder
{
	public int type;
	public AvatarImageView avatarView;
	public ImageView deleteButton;
	public TextView nameView;
	public TextView statusView;
}
