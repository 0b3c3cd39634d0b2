package com.tencent.qqgame.chatgame.ui.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * Builds the person card view from the FriendInfo given at construction; onCreateView dereferences
 * it, so it must not be null.
 */
public class PersonInfoPanel extends BasePanel {
	TextView nicknameView;
	TextView placeView;
	TextView sexView;
	TextView constellationView;
	AvatarImageView avatarView;
	TextView signView;
	private View dividerView;
	
	final int panelType = 1;
	FrameLayout contentView;
	
	String title = null;
	
	private String text = null;
	private ProgressBar progressBar = null;

	Handler handler;
	private FriendInfo friendInfo;
	
	public PersonInfoPanel(Context context, long firendUin, int convType, FriendInfo friendInfo) {
		super(context, firendUin, convType);
		
		this.nicknameView = null;
		this.placeView = null;
		this.sexView = null;
		this.constellationView = null;
		this.handler = new PanelHandler(this);
		this.friendInfo = friendInfo;
	}
	
	@Override
	public View onCreateView() {
		contentView = (FrameLayout) getLayoutInflater().inflate(R.layout.layout_chat_person_sendcard, null);
		nicknameView = (TextView)contentView.findViewById(R.id.tv_chat_person_sendcard_name);
		placeView = (TextView)contentView.findViewById(R.id.tv_chat_person_sendcard_place);
		constellationView = (TextView)contentView.findViewById(R.id.tv_chat_person_sendcard_constellation);
		sexView = (TextView)contentView.findViewById(R.id.tv_chat_person_sendcard_sex);
		avatarView = (AvatarImageView)contentView.findViewById(R.id.iv_chat_person_sendcard_head_icon);
		signView = (TextView)contentView.findViewById(R.id.tv_chat_person_sendcard_signature);
		dividerView = (View)contentView.findViewById(R.id.iv_vertical_divider);
		
		nicknameView.setText(friendInfo.getNickName());
		placeView.setText(friendInfo.getPlace());
		// Sex 0 selects the girl background and icon; every other value selects the boy ones.
		sexView.setBackgroundResource(friendInfo.getSex() == 0 ? R.drawable.chat_sex_left_girl_bg :  R.drawable.chat_sex_left_boy_bg);
		constellationView.setText(friendInfo.getConstellation());
		sexView.setPadding( (int)context.getResources().getDimension(R.dimen.avatar_radius_sub_4), 0,(int)context.getResources().getDimension(R.dimen.avatar_radius_sub_4), 0 );
		// Concatenating with an empty string turns the age into text, so setText never treats the
		// number as a string resource id.
		sexView.setText(friendInfo.getAge()+"");
		Drawable sexDrawable = context.getResources().getDrawable(friendInfo.getSex() == 0 ? R.drawable.chat_sex_girl : R.drawable.chat_sex_boy);
		// setCompoundDrawables draws nothing for a drawable without bounds, so they are set to its
		// intrinsic size first.
		sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
		sexView.setCompoundDrawables(sexDrawable, null, null, null);
		
		avatarView.setAsyncImageUrl(friendInfo.getIconUrl());
		signView.setText(friendInfo.getSign()+"");
		// A null or empty signature shows the fixed "no signature" string instead.
		if(friendInfo.getSign() != null && friendInfo.getSign().length() != 0){
			signView.setText(friendInfo.getSign()+"");
		}
		else {
			signView.setText(context.getResources().getString(R.string.chat_dialog_sendcard_nosign));
		}
		// Same fallback for the place: null or empty shows the "no place" string.
		if(friendInfo.getPlace() != null && friendInfo.getPlace().length() != 0){
			placeView.setText(friendInfo.getPlace()+"");
		}
		else {
			placeView.setText(context.getResources().getString(R.string.chat_dialog_sendcard_noplace));
		}
		
		return contentView;
	}


}
