/*
 * A grid that measures tall enough for all its rows, so it sits inside scrolling parents; its
 * selector is transparent.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

	public NoScrollGridView(Context context) {
		super(context);
		this.setSelector(new ColorDrawable(0));
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting by 7 keeps the size below the mode bits of a MeasureSpec.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
