/*
 * Lays out a row that sizes at most its first three children, each to a third of the row width
 * minus 8 dp, with height derived from a 208:265 width-to-height ratio.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qqgame.chatgame.cache.DensityUtil;

public class GroupHomeRecommendRowLayout extends LinearLayout{

	public GroupHomeRecommendRowLayout(Context context) {
		super(context);
	}

	public GroupHomeRecommendRowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GroupHomeRecommendRowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	//自动调整高度
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int childCount = getChildCount();
		if (childCount != 0) {
			//同一行最多显示3个组队
			int itemWidthCount = 3;
			int width = View.MeasureSpec.getSize(widthMeasureSpec);
			// Example: a width of 1080 px with dpToPx(8) giving 24 makes childWidth 360 - 24 =
			// 336.
			int childWidth = width / itemWidthCount - DensityUtil.dpToPx(8.0F, getContext());
			// Integer math: 336 * 265 / 208 = 89040 / 208, truncated to 428.
			int childHeight = childWidth * 265 / 208;//宽高比 208:265

			// Children past the third keep their own layout params.
			for (int i = 0; i < itemWidthCount && i<childCount; i++) {
					View view = getChildAt(i);
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
					params.width = childWidth;
					params.height = childHeight;
					view.setLayoutParams(params);
			}
		}
		// Runs after the params are set, so the children are measured with the new sizes.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
