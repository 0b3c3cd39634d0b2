/*
 * Keeps the selected-avatar row and the OK button label in step with friend selection.
 * onFriendToggled removes the avatar whose tagged FriendInfo has the same uin, or else inserts a
 * new avatar before the row's trailing child. Both paths then refresh the button text and
 * visibility.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class SelectedAvatarBar implements FriendToggleListener {
	final SelectFriendLayout owner;
	Handler handler;

	public SelectedAvatarBar(SelectFriendLayout selectfriendlayout) {
		super();
		owner = selectfriendlayout;
		// A main-looper handler makes the delayed scroll run on the UI thread.
		handler = new Handler(Looper.getMainLooper());
	}

	public void onFriendToggled(FriendInfo friendinfo) {
		if (friendinfo != null && owner.selectedAvatarLayout != null) {
			int i = owner.selectedAvatarLayout.getChildCount();
			// Stops before the last child, which carries no FriendInfo tag.
			for (int j = 0; j < i - 1; j++) {
				View view1 = owner.selectedAvatarLayout.getChildAt(j);
				FriendInfo witheinfo = (FriendInfo) view1.getTag();

				if (friendinfo.getUin() == witheinfo.getUin()){
					owner.selectedAvatarLayout.removeViewAt(j);
					refreshCountButton();
					return;
				}

			}
			AvatarImageView avatarimageview = new AvatarImageView(owner.context);
			// Width adds both paddings to the avatar size, e.g. 8 + 8 + 48 = 64 px, while height
			// is the avatar size alone.
			ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(
					owner.avatarPaddingLeft + owner.avatarPaddingRight
							+ owner.avatarSize, owner.avatarSize);
			avatarimageview.setLayoutParams(layoutparams);
			avatarimageview.setTag(friendinfo);
			avatarimageview.setPadding(owner.avatarPaddingLeft, 0,
					owner.avatarPaddingRight, 0);
			avatarimageview.setAsyncImageUrl(friendinfo.getFace());
			avatarimageview.setOnClickListener(owner.avatarClickListener);
			owner.selectedAvatarLayout.addView(avatarimageview, i - 1);
			refreshCountButton();
			if (owner.selectedAvatarLayout.getChildCount() > 1) {
				// The scroll is delayed 100 ms so the new avatar has been measured and
				// AvatarScrollRunnable sees the row's full width.
				handler.postDelayed(new AvatarScrollRunnable(this), 100L);
			}
		}
	}

	private void refreshCountButton() {
		StringBuffer text = new StringBuffer();
		text.append(owner.context.getResources().getString(R.string.chatplug_app_ok));
		if (owner.selectedAvatarLayout != null
				&& owner.selectedAvatarLayout.getChildCount() > 1) {
			// Example: 3 children show the OK text followed by "(2)"; with only the trailing child
			// left, the button is hidden.
			text.append("(").append(owner.selectedAvatarLayout.getChildCount() - 1).append(")");
			owner.okButton.setVisibility(View.VISIBLE);
		} else {
			owner.okButton.setVisibility(View.GONE);
		}
		owner.okButton.setText(text.toString());
	}
}
