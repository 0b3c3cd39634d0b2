/*
 * Shows a horizontal strip of tab buttons, one per string in items, held in a single LinearLayout
 * inside the scroll view. A click resets every button's color, highlights the clicked one and
 * reports its position to the listener. When each button would get less than 80dp, buttons are
 * fixed at 80dp and the scroll view measures and lays out normally, so the strip scrolls.
 * Otherwise the container is stretched over the padded width and the buttons share it equally.
 */
package com.tencent.qqgame.chatgame.ui.groupchart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;

import java.util.List;

public class GroupChartModelHeader extends HorizontalScrollView implements View.OnClickListener {

	public List items;

	private LinearLayout container;
	private GroupChartTabListener itemClickListener;

	public GroupChartModelHeader(Context context) {
		super(context);
		init();
	}

	public GroupChartModelHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	/**
	 * Set by onMeasure and read by onLayout, so it is decided during measure before layout runs;
	 * only rebuildItems clears it.
	 */
	private boolean itemsTooNarrow = false;

	private void init() {
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);

		container = new LinearLayout(getContext());
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));

		addView(container);
	}

	public void setItemClickListener(GroupChartTabListener l) {
		itemClickListener = l;
	}

	/**
	 * The selection is a child index; an out-of-range value leaves every button in the default
	 * color.
	 */
	public void setItemsWithSelection(List items, int selection) {
		this.items = items;
		rebuildItems();
		if (selection >= 0 && selection < container.getChildCount()) {
			((Button) container.getChildAt(selection)).setTextColor(0xFFFC3C3B);
		}
	}

	private void rebuildItems() {
		container.removeAllViews();
		itemsTooNarrow = false;
		if (items != null) {
			for (int i = 0; i < items.size(); i++) {
				String text = (String) items.get(i);

				Button item = (Button) View.inflate(getContext(),
						R.layout.chatplug_group_chart_model_header_item, null);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.FILL_PARENT, 1);
				params.leftMargin = getResources().getDimensionPixelSize(
						R.dimen.chatplug_groupchart_header_item_margin);
				params.rightMargin = getResources().getDimensionPixelSize(
						R.dimen.chatplug_groupchart_header_item_margin);
				item.setOnClickListener(this);
				// The tag holds the position that onClick passes to onTabSelected.
				item.setTag(i);
				item.setText(text);
				item.setTextColor(0xFFB2B2B2);
				item.setLayoutParams(params);

				container.addView(item);
			}
		}

		requestLayout();
	}

	@Override
	public void onClick(View v) {
		// 点击后切换游戏 重置颜色
		for (int i = 0; i < container.getChildCount(); i++) {
			Button b = (Button) container.getChildAt(i);
			b.setTextColor(0xFFB2B2B2);
		}
		
		Button b = (Button) v;
		b.setTextColor(0xFFFC3C3B);

		if (itemClickListener != null) {
			itemClickListener.onTabSelected((Integer) v.getTag());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (container.getChildCount() == 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			// measure and layout childs; both child specs use the width mode
			int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
			int specHeight = MeasureSpec.makeMeasureSpec(
					MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()
							- getPaddingBottom(), specWidthMode);

			int specWidth = MeasureSpec.getSize(widthMeasureSpec);
			// This uses integer division. For example, 4 buttons in 480px where 80dp is 160px
			// gives 120 < 160, so the strip switches to fixed-width scrolling.
			if(specWidth/container.getChildCount() < DensityUtil.dip2px(80,getContext()))
			{

				itemsTooNarrow = true;
				for(int i = 0; i < container.getChildCount(); i++)
				{
					ViewGroup.LayoutParams param =container.getChildAt(i).getLayoutParams();
					if(param != null)
						param.width = DensityUtil.dip2px(80,getContext());
				}
				
			}
			if(itemsTooNarrow)
			{
				// HorizontalScrollView measures its child without a width limit, so the fixed 80dp
				// buttons can exceed the view and scroll.
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
			else
			{

 				int specWidth2 = MeasureSpec.makeMeasureSpec(specWidth
						- getPaddingLeft() - getPaddingRight(), specWidthMode);
	 
	 
				// The container is measured against the width minus horizontal padding, so the
				// weighted buttons fill it without scrolling.
				container.measure(specWidth2, specHeight);
				setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
						MeasureSpec.getSize(heightMeasureSpec));
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if(itemsTooNarrow)
		{
			super.onLayout(changed, l, t, r, b);
		}
		else
		{
			// The container is placed directly over the padded area, bypassing the scroll view's
			// own child layout.
			container.layout(getPaddingLeft(), getPaddingTop(),
					getWidth() - getPaddingRight(), getHeight()
							- getPaddingBottom());
		}
		
	}

}
