package com.tencent.qqgame.chatgame.ui.widget;

/**
 * Told the size an MMFlipper is measured with.
 */
public interface MeasureListener {
	public void onMeasured(int width, int height);
}
