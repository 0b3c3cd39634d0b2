package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.component.ui.widget.image.AsyncImageView;

/**
 * A game or group icon, loaded from its URL.
 */
public class IconImageView extends AsyncImageView {
	public IconImageView(Context context) {
		super(context);
	}

	public IconImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IconImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Shown until the image at the URL has loaded, and when there is none.
	 */
	public void setDefaultIcon(int resId) {
		setAsyncDefaultImage(resId);
	}
}
