/*
 * Pairs a display name with the type code that RecommendChartAdapter.onClick switches on to choose
 * a ranking action.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

public class ChartTab
{
	public static final int TYPE_GROUP_RANK = 1;
	public static final int TYPE_PERSONAL_RANK = 2;
	public String name;
	public int type;

	public ChartTab(int type, String name)
	{
		this.name = name;
		this.type = type;
	}
}
