/*
 * Tab strip from TotalTabLayout that can attach an extra view, such as a badge, beside the label
 * of one tab item.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qqgame.chatgame.R;

public class NotificationTabLayout extends TotalTabLayout {
	public NotificationTabLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public NotificationTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NotificationTabLayout(Context context) {
		super(context);
	}

	/**
	 * 在指定标签项的文字右侧添加提示视图
	 */
	public void addNotifyView(View viewAdd, int index) {
		// Null views and indices outside navLayout's children are ignored; each tab item is cast
		// to RelativeLayout, so items must be one.
		if (viewAdd != null && index >= 0
				&& index < navLayout.getChildCount()) {
			int leftMargin = getContext().getResources()
					.getDimensionPixelSize(
							R.dimen.chatplug_tab_layout_notify_view_left_margin);
			RelativeLayout tabItem = (RelativeLayout) navLayout
					.getChildAt(index);
			// The new params copy the view's own width and height, so viewAdd must already carry
			// layout params; the rules centre it and place it right of total_tab_produce with a
			// left margin.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(viewAdd.getLayoutParams());
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			lp.addRule(RelativeLayout.RIGHT_OF, R.id.total_tab_produce);
			lp.setMargins(leftMargin, 0, 0, 0);
			viewAdd.setLayoutParams(lp);
			tabItem.addView(viewAdd);
		}
	}

}
