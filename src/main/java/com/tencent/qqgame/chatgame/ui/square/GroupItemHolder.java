/*
 * Caches the views of one group row; GroupListAdapter stores it as the row's tag so recycled rows
 * skip findViewById, and ItemClickListener reads it back.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GroupItemHolder {
	public AvatarImageView iconView;
	public TextView nameView;
	public ImageView levelView;
	public TextView gameView;
	public TextView memberView;
	public TextView typeView;
}
