/*
 * Ranking type constants and their labels: the score type (0) maps to a string resource, while the
 * other type and any unknown value give an empty label.
 */
package com.tencent.qqgame.chatgame.ui.personal.bean;

import android.content.Context;

import com.tencent.qqgame.chatgame.R;

public class PersonalRankTypes {
	public static final int TYPE_OTHER = 1;
	public static final int TYPE_SCORE = 0;

	public static final String getTypeLabel(Context paramContext, int paramInt) {
		if (paramInt == 0)
			return paramContext.getString(R.string.chatplug_groupchart_score);
		if (paramInt == 1)
			return "";
		return "";
	}
}
