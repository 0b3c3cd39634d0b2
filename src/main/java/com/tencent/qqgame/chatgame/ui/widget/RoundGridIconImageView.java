/*
 * GridIconImageView that draws its image through a circle transform, with a default group avatar
 * and a light grey background colour.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.tencent.component.ui.widget.image.GridIconImageView;
import com.tencent.component.ui.widget.image.transform.CircleTransform;
import com.tencent.component.ui.widget.image.transform.Transform;
import com.tencent.qqgame.chatgame.R;

public class RoundGridIconImageView extends GridIconImageView {
	// 设置默认圆形图片
	private static final int DEFAULT_AVATAR = R.drawable.chatplug_group_avatar_168;
	// 默认圆角图片处理器
	private static final CircleTransform CIRCLE_TRANSFORM = new CircleTransform();
	/**
	 * Holds whichever transform applyTransform last installed.
	 */
	private Transform transform;

	public RoundGridIconImageView(Context context) {
		super(context);
		init(context);
	}

	public RoundGridIconImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RoundGridIconImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// Every constructor routes through init, so each instance starts circular.
		applyTransform();
		this.setDefaultIcon(DEFAULT_AVATAR);
		// rgb(226, 226, 226) is a light grey background.
		this.setColorBG(Color.rgb(226, 226, 226));
	}

	public void applyTransform() {
		// Re-applies the single static CircleTransform, which all instances share.
		transform = CIRCLE_TRANSFORM;
		setImageProcessor(transform);
	}
}
