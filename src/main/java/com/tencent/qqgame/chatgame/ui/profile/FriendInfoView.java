/*
 * Profile header showing a friend's nickname, city, age with a gender icon, constellation, mood
 * and avatar. createView inflates the layout, keeps the widgets in fields and fills them from the
 * constructor's FriendInfo. bindData later refreshes the same widgets from another FriendInfo, so
 * createView must run first. createView treats gender 0 as boy and any other value as girl;
 * bindData also hides the age for values other than 0 and 1.
 */
package com.tencent.qqgame.chatgame.ui.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ChatDataUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendInfoView extends BaseFriendView {

	TextView nickText = null;
	TextView cityText = null;
	TextView ageText = null;
	TextView constellationText = null;

	Handler handler = new InfoHandler(this);

	final int viewType = 1;

	FrameLayout rootView;
	AvatarImageView avatarView;
	String faceUrl = null;
	private String extraText = null;
	private ProgressBar progressBar = null;
	TextView moodText;

	public FriendInfoView(Context activity, long uin, int gender, FriendInfo info) {
		super(activity, uin, gender);
		friendInfo = info;
	}

	@Override
	public void onPositionChanged(int position) {
	}

	public View createView() {
		rootView = (FrameLayout) getInflater().inflate(
				R.layout.chatplug_me_perinfo_info, null);
		nickText = (TextView) rootView.findViewById(R.id.me_user_info_nick);

		cityText = (TextView) rootView.findViewById(R.id.me_user_info_city);

		constellationText = (TextView) rootView
				.findViewById(R.id.me_perinfo_xingzuo);

		ageText = (TextView) rootView.findViewById(R.id.me_perinfo_age);

		avatarView = (AvatarImageView) rootView
				.findViewById(R.id.me_user_info_brief_avatar);

		moodText = (TextView) rootView.findViewById(R.id.me_perinfo_xinqing);
		nickText.setText(friendInfo.getNickName());
		cityText.setText(friendInfo.getCity());
		if (friendInfo.getGender() == 0)
			ageText.setBackgroundResource(R.drawable.chatplug_boy_bg);
		else
			ageText.setBackgroundResource(R.drawable.chatplug_girl_bg);
		constellationText.setText(friendInfo.getConstellationName());
		// Horizontal padding comes from a dimension resource, truncated to whole pixels by the int
		// cast; vertical padding is zero.
		ageText.setPadding(
				(int) context.getResources().getDimension(
						R.dimen.chatplug_age_padding),
				0,
				(int) context.getResources().getDimension(
						R.dimen.chatplug_age_padding), 0);
		// Appending an empty string turns the int into text; setText with a bare int would be read
		// as a string resource id.
		ageText.setText(friendInfo.getAge() + "");
		Drawable d = context.getResources().getDrawable(
				friendInfo.getGender() == 0 ? R.drawable.chatplug_boy
						: R.drawable.chatplug_girl);
		// setCompoundDrawables draws only with explicit bounds, so the icon's intrinsic size is
		// set first.
		d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
		ageText.setCompoundDrawables(d, null, null, null);
		avatarView.setAsyncImageUrl(friendInfo.getFace());
		// The mood goes through ChatDataUtils.collapseBlankLines before the emptiness check; an
		// empty result shows the no-mood string.
		String mood = ChatDataUtils.collapseBlankLines(friendInfo.getMood());
		if (TextUtils.isEmpty(mood)) {
			moodText.setText(context.getResources().getString(R.string.chatplug_me_no_xinqing));
		} else {
			moodText.setText(mood);
		}
		
		// A null or empty city shows a placeholder string, replacing the value set a few lines
		// earlier.
		if (friendInfo.getCity() == null || friendInfo.getCity().length() == 0){
			cityText.setText(context.getResources().getString(R.string.chatplug_me_null));
		} else {
			cityText.setText(friendInfo.getCity() + "");
			
		}
		return rootView;
	}

	private FriendInfo friendInfo;

	@Override
	public void bindData(long uin, long compareUin, FriendInfo data) {
		if (data != null) {
			faceUrl = data.getFace();

			// Updates the base uin so hasChanged compares the newly bound id.
			setUin(uin);

			avatarView.setUin(uin);
			// The city is trimmed, so one made only of spaces counts as empty and hides the view.
			// INVISIBLE keeps its space in the layout.
			String tcity = null;
			if (data.getCity() != null) {
				tcity = data.getCity();
			}
			if (tcity != null)
			{
				tcity = tcity.trim();

			}
			// Reset to VISIBLE first, because an earlier bind may have hidden it.
			cityText.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(tcity))
				
				cityText.setText(tcity);
			else
				cityText.setVisibility(View.INVISIBLE);
			constellationText.setText(data.getConstellation());

			// The age gets a fixed character suffix here, unlike createView, which shows the bare
			// number.
			ageText.setText(data.getAge() + "\u5c81");
            // The default mood hint appears only when the constructor's friendInfo belongs to the
            // logged-in user (uin equal to PluginConstants.getUin()); any other profile gets empty
            // text.
            if (data.getMood() == null || data.getMood().equals("")){
                if (friendInfo.uin == PluginConstants.getUin()){
                    moodText.setText(R.string.chatplug_me_xinqing_default);
                } else {
                    moodText.setText("");
                }

            } else {
                moodText.setText(data.getMood());
            }

			// Made visible again before the icon is chosen. Gender 0 gets the boy icon and 1 the
			// girl icon; any other value sets GONE, which also removes the view's space.
			ageText.setVisibility(View.VISIBLE);
			if (data.getGender() == 0)
				ageText.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources()
								.getDrawable(R.drawable.chatplug_boy), null,
						null, null);
			else if (data.getGender() == 1)
				ageText.setCompoundDrawablesWithIntrinsicBounds(
						context.getResources().getDrawable(
								R.drawable.chatplug_girl), null, null, null);
			else {
				ageText.setVisibility(View.GONE);
			}
			// The background checks only 0 against anything else, so gender 2 gets the girl
			// background even while the view is gone.
			ageText.setBackgroundResource(data.getGender() == 0 ? R.drawable.chatplug_boy_bg
					: R.drawable.chatplug_girl_bg);
			ageText.setPadding(
					(int) context.getResources().getDimension(
							R.dimen.chatplug_age_padding),
					0,
					(int) context.getResources().getDimension(
							R.dimen.chatplug_age_padding), 0);

			if (data != null) {
				nickText.setText(data.getNickName());
			}

		}
	}

}
