/*
 * Shows one friend's profile: nickname, city, an age label with a gender badge, constellation,
 * avatar and mood line. The constructor only stores the FriendInfo. createView inflates the layout
 * and binds every field from it, so friendInfo must be non-null by then. An empty or missing mood
 * or city is replaced by a placeholder string resource.
 */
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
		
		// These stay null until createView inflates the layout and looks them up.
		this.nicknameView = null;
		this.placeView = null;
		this.sexView = null;
		this.constellationView = null;
		this.handler = new Handler();
		this.friendInfo = friendInfo;
	}
	
	@Override
	public View createView() {
		contentView = (FrameLayout) getInflater().inflate(R.layout.chatplug_me_perinfo_info, null);
		nicknameView = (TextView)contentView.findViewById(R.id.me_user_info_nick);
		placeView = (TextView)contentView.findViewById(R.id.me_user_info_city);
		constellationView = (TextView)contentView.findViewById(R.id.me_perinfo_xingzuo);
		sexView = (TextView)contentView.findViewById(R.id.me_perinfo_age);
		avatarView = (AvatarImageView)contentView.findViewById(R.id.me_user_info_brief_avatar);
		signView = (TextView)contentView.findViewById(R.id.me_perinfo_xinqing);
		dividerView = (View)contentView.findViewById(R.id.divider);
		
		nicknameView.setText(friendInfo.getNickName());
		placeView.setText(friendInfo.getCity());
		// A gender of 0 picks the girl background. Any other value picks the boy background.
		sexView.setBackgroundResource(friendInfo.getGender() == 0 ? R.drawable.chatplug_girl_bg :  R.drawable.chatplug_boy_bg);
		constellationView.setText(friendInfo.getConstellationName());
		// Horizontal padding comes from a dimension resource, and vertical padding is zero.
		sexView.setPadding( (int)context.getResources().getDimension(R.dimen.chatplug_age_padding), 0,(int)context.getResources().getDimension(R.dimen.chatplug_age_padding), 0 );
		// Appending an empty string passes a CharSequence, so the age is shown as text rather than
		// taken as a resource id.
		sexView.setText(friendInfo.getAge()+"");
		Drawable sexDrawable = context.getResources().getDrawable(friendInfo.getGender() == 0 ? R.drawable.chatplug_girl : R.drawable.chatplug_boy);
		// setCompoundDrawables draws with the drawable's existing bounds. Without setting them to
		// the intrinsic size, the icon would not appear.
		sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
		sexView.setCompoundDrawables(sexDrawable, null, null, null);
		
		avatarView.setAsyncImageUrl(friendInfo.getFace());
		signView.setText(friendInfo.getMood()+"");
		// A null or zero-length mood shows chatplug_me_no_xinqing instead. This replaces the text
		// set just above.
		if(friendInfo.getMood() != null && friendInfo.getMood().length() != 0){
			signView.setText(friendInfo.getMood()+"");
		}
		else {
			signView.setText(context.getResources().getString(R.string.chatplug_me_no_xinqing));
		}
		// Replaces the city set earlier, with chatplug_me_null shown when the city is null or
		// empty.
		if(friendInfo.getCity() != null && friendInfo.getCity().length() != 0){
			placeView.setText(friendInfo.getCity()+"");
		}
		else {
			placeView.setText(context.getResources().getString(R.string.chatplug_me_null));
		}
		
		return contentView;
	}


}
