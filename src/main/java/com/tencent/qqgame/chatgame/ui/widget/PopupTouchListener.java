/*
 * Touch interceptor for CustomPopupWindow that dismisses the popup on ACTION_OUTSIDE and consumes
 * that event; other events return false and are handled normally.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener
{
	final CustomPopupWindow popup;

	PopupTouchListener(CustomPopupWindow popup)
	{
		this.popup = popup;
	}

	/**
	 *点击窗口外部时关闭窗口
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		boolean result = false;

		if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
		{
			popup.popupWindow.dismiss();
			result = true;
		}

		return result;
	}
}
