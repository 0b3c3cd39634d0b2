package com.tencent.qqgame.chatgame.utils;

import android.content.Context;

/**
 * Turns density-independent pixels into screen pixels for the context's display.
 */
public class DensityConverter {
	/**
	 * Rounds to the nearest pixel, e.g. 60dp at density 3.0 gives 180.
	 */
	public int toPixels(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
