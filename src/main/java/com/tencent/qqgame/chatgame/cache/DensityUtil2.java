/*
 * Converts dp to whole pixels for the context's screen; the context comes first.
 */
package com.tencent.qqgame.chatgame.cache;

import android.content.Context;

import com.tencent.qqgame.chatgame.utils.BackwardSupportUtil;

public class DensityUtil2 {
	public static int dip2px(Context context, float dp) {
		return BackwardSupportUtil.BitmapFactory.dpToPixels(context, dp);
	}
}
