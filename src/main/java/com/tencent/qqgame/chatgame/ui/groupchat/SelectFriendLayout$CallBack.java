/*
 * Toggles a friend's avatar in the layout's strip of selected avatars and keeps the confirm
 * button's label and visibility in step with that strip. The strip's last child is a fixed
 * trailing view, so the number of avatars is the child count minus one. Adding an avatar also
 * posts a delayed scroll task to the main thread.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

/**
 * 用于消息回调ui更新
 */
public class SelectFriendLayout$CallBack {
	final SelectFriendLayout			layout;
	Handler								mainHandler						= null;
	
	public SelectFriendLayout$CallBack(SelectFriendLayout layout){
		this.layout		= layout;
		// Bound to the main looper, so the posted scroll task runs on the UI thread.
		mainHandler		= new Handler(Looper.getMainLooper());
	}
	
	/**
	 * 更新上方的选中头像列表
	 */
	public void updateSelectedAvatar(final FriendInfo info){
		if(info == null || this.layout.selectedContainer == null){
			return;
		}
		int childCount = this.layout.selectedContainer.getChildCount();
		// Each avatar's tag must be a FriendInfo, because the cast is unchecked; matching is by
		// uin, so selecting the same friend again removes it.
		for(int i = 0; i < childCount - 1; i++){		//头像都插在最后一个子元素之前
			View child = this.layout.selectedContainer.getChildAt(i);
			if(info.getUin() == ((FriendInfo)child.getTag()).getUin()){
				this.layout.selectedContainer.removeViewAt(i);
				this.refreshConfirmButton();
				return;
			}
		}
		AvatarImageView irv = new AvatarImageView(this.layout.context);
		int avatarContainerWidth = this.layout.paddingLeft + this.layout.paddingRight + this.layout.avatarSize;
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(avatarContainerWidth, this.layout.avatarSize);
		irv.setLayoutParams(params);
		irv.setTag(info);
		irv.setPadding(this.layout.paddingLeft, 0, this.layout.paddingRight, 0);
		irv.setAsyncImageUrl(info.getIconUrl());
		irv.setOnClickListener(this.layout.avatarClickListener);
		// With 3 children (2 avatars and the trailing view), the new avatar goes in at index 2,
		// which keeps the trailing view last.
		this.layout.selectedContainer.addView(irv, childCount - 1);
		this.refreshConfirmButton();
		if(this.layout.selectedContainer.getChildCount() > 1){
			mainHandler.postDelayed(new ScrollToEndTask(this), 100);
		}
	}
	
	/**
	 * 更新确认按钮状态
	 */
	private void refreshConfirmButton(){
		StringBuffer text = new StringBuffer();
		text.append(this.layout.context.getResources().getString(2131361793));
		if(this.layout.selectedContainer != null && this.layout.selectedContainer.getChildCount() > 1){
			// With 4 children, the label gets "(3)" and the button is shown; when only the
			// trailing view is left, the button is hidden.
			text.append("(").append(this.layout.selectedContainer.getChildCount() - 1).append(")");
			this.layout.confirmButton.setVisibility(View.VISIBLE);
		}else{
			this.layout.confirmButton.setVisibility(View.GONE);
		}
		this.layout.confirmButton.setText(text.toString());
	}

}
