/*
 * Shows its picture scaled to fit inside the view, centred with its aspect ratio kept. Both
 * constructors set this after super, so it overrides any scaleType given in XML.
 */
package com.tencent.qqgame.chatgame.ui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.component.ui.widget.image.AsyncImageView;

/**
 * A picture shown whole, loaded from its URL.
 */
public class PhotoView extends AsyncImageView {
	public PhotoView(Context context) {
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.FIT_CENTER);
	}
}
