/*
 * Holder for one square list row: the user info last bound to the row, plus its child views, which
 * are looked up once when the row is inflated.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class SquareListAdapter$Holder {
	public SimpleUserInfo info;
	public AvatarImageView avatar;
	public TextView ageView;
	public TextView nickName;
	public TextView constellationView;
	public TextView placeView;
	public TextView signView;
}
