/*
 * Wraps a PopupWindow tied to an anchor view. Callers set a content view and optionally a
 * background, then show it as a drop-down under the anchor or at a computed screen position. Both
 * show paths run prepareWindow, which calls the onPrepare hook and applies size, touch and focus
 * settings, and throws IllegalStateException when no content view was set. Touches outside the
 * window go to a PopupTouchListener that dismisses it. Subclasses customise through onInit, called
 * from the constructor, and onPrepare, called on each show.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.tencent.qqgame.chatgame.R;

/**
 * 提供基本接口的popupwindow，包括设置起点和点击外面自动关闭和设置背景等
 */
public class CustomPopupWindow
{
	/**
	 * Package-visible so PopupTouchListener can dismiss it directly.
	 */
	final PopupWindow popupWindow;
	private Drawable background = null;
	private final WindowManager windowManager;
	protected boolean focusable = false;

	public final View anchorView;
	private View contentView;

	/**
	 * 构造函数
	 * @param anchor
	 * 锚点视图
	 * @param isClippingEnabled
	 */
	public CustomPopupWindow(View anchor, final boolean isClippingEnabled)
	{
		anchorView = anchor;
		popupWindow = new PopupWindow(anchor.getContext());
		focusable = isClippingEnabled;
		popupWindow.setTouchInterceptor(new PopupTouchListener(this));
		windowManager = (WindowManager) anchorView.getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		// Runs inside the base constructor, so a subclass override sees its own fields before
		// their initializers have run.
		onInit();
	}

	/**
	 * 子类用来初始化
	 */
	protected void onInit()
	{
	}

	/**
	 * 准备
	 */
	protected void onPrepare()
	{
	}

	private void prepareWindow()
	{
		if (contentView != null)
		{
			this.onPrepare();

			// A background is always set: an empty BitmapDrawable when none was given.
			if (background == null)
			{
				popupWindow.setBackgroundDrawable(new BitmapDrawable());
			} else
			{
				popupWindow.setBackgroundDrawable(background);
			}
			popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
			popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			popupWindow.setTouchable(true);
			popupWindow.setFocusable(true);
			// Lets ACTION_OUTSIDE events reach the PopupTouchListener installed in the
			// constructor.
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(contentView);
		} else
		{
			throw new IllegalStateException("setContentView was not called with a view to display.");
		}
	}

	/**
	 * 设置背景
	 * @param background2
	 */
	public void setBackground(Drawable background2)
	{
		background = background2;
	}

	/**
	 * 放content顶替popup的默认布局
	 * @param view
	 * contentview
	 */
	public void setContentView(View view)
	{
		contentView = view;
		// Also pushed to the PopupWindow now; prepareWindow sets it again on each show.
		popupWindow.setContentView(contentView);
	}

	/**
	 * 根据layoutId切换显示的布局
	 * @param resLayoutId
	 */
	public void setContentViewById(int resLayoutId)
	{
		LayoutInflater inflater = (LayoutInflater) anchorView.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the layout root's own layout_ attributes are not applied.
		setContentView(inflater.inflate(resLayoutId, null));
	}

	/**
	 * 设置关闭监听
	 * @param onDismissListener
	 */
	public void setOnDismissListener(OnDismissListener onDismissListener)
	{
		popupWindow.setOnDismissListener(onDismissListener);
	}
	/**
	 * 默认在起点显示
	 */
	public void showAsDropDown()
	{
		showAsDropDown(0, 0);
	}
	/**
	 * 自定义偏移量显示窗口
	 * @param x 
	 * @param y
	 */
	public void showAsDropDown(int x, int y)
	{
		// Throws if no content view has been set.
		prepareWindow();

		popupWindow.setAnimationStyle(R.style.chatplug_Animations_PopDownMenu);
		popupWindow.showAsDropDown(anchorView, x, y);
	}
	
	/**
	 * 默认原点展开
	 */
	public void showAtLocation()
	{
		showAtLocation(0, 0);
	}
	
	/**
	 * 自定义偏移量显示窗口
	 * @param xOffset 
	 * @param yOffset
	 */
	public void showAtLocation(int xOffset, int yOffset)
	{
		prepareWindow();
		popupWindow.setAnimationStyle(R.style.chatplug_Animations_GrowFromBottom);
		int[] location = new int[2];
		int wh;
		anchorView.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(),
				location[1] + anchorView.getHeight());
		contentView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		int rootWidth = contentView.getMeasuredWidth();
		int rootHeight = contentView.getMeasuredHeight();
		// Screen width, used to centre the window horizontally.
		wh = windowManager.getDefaultDisplay().getWidth();
        windowManager.getDefaultDisplay().getHeight();
		
		// 设置位置
		int x = ((wh - rootWidth) / 2) + xOffset;
		// By default the window sits just above the anchor; e.g. screen width 1080, content
		// 600x400 and anchor top 1500 give x = 240 and y = 1100 before offsets.
		int y = (anchorRect.top - rootHeight) + yOffset;

		boolean onTop = true;
		// When the content is taller than the space above the anchor (anchor top 300, content
		// 400), it goes below the anchor's bottom instead.
		if (rootHeight > anchorRect.top)
		{
			y = anchorRect.bottom + yOffset;
			onTop = false;
		}

		// The animation grows away from the anchor: from the bottom when above it, from the top
		// when below.
		if (onTop)
		{
			popupWindow.setAnimationStyle(R.style.chatplug_Animations_GrowFromBottom);
		} else
		{
			popupWindow.setAnimationStyle(R.style.chatplug_Animations_GrowFromTop);
		}
		popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
	}

	/**
	 * 隐藏自己小窗
	 */
	public void dismiss()
	{
		// Also reached through PopupTouchListener on outside touches; a listener set through
		// setOnDismissListener runs either way.
		popupWindow.dismiss();
	}
}
