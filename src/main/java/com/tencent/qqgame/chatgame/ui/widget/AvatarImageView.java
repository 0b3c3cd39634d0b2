package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.component.ui.widget.image.AsyncImageView;

/**
 * A user's or group's head image, loaded from its URL.
 */
public class AvatarImageView extends AsyncImageView {
	public AvatarImageView(Context context) {
		super(context);
	}

	public AvatarImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shown until the image at the URL has loaded, and when there is none.
	 */
	public void setDefaultAvatar(int resId) {
		setAsyncDefaultImage(resId);
	}
}
