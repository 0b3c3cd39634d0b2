/*
 * Pairs int arrays of attribute identifiers with index constants. The part of each index name
 * before the attribute name matches an array, and its value is the attribute's position in that
 * array; for example, CustomGridLayout_numColumns is 4 and selects CustomGridLayout[4],
 * 2130771972. Indices and array order must agree, so inserting or removing an array element shifts
 * every later index.
 */
package com.tencent.qqgame.layouts;

public final class StyleableIds {
	/**
	 * Indices 0 to 4 match the five elements of CustomGridLayout, one each.
	 */
	public static final int CustomGridLayout_horizontalSpacing = 0;
	public static final int CustomGridLayout_verticalSpacing = 1;
	public static final int CustomGridLayout_stretchMode = 2;

	public static final int CustomGridLayout_columnWidth = 3;
	public static final int CustomGridLayout_numColumns = 4;

	/**
	 * The three arrays together fill 2130771968 to 2130771985: this array takes the first five,
	 * chatplug_PullToRefresh the next eleven, and chatplug_ExtendEditText the last two, though it
	 * is declared second.
	 */
	public static final int[] CustomGridLayout = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
	// clearFocusOnBack，maxLength
	public static final int chatplug_ExtendEditText_chatplug_clearFocusOnBack = 0;
	public static final int chatplug_ExtendEditText_chatplug_maxLength = 1;

	public static final int[] chatplug_ExtendEditText = {2130771984, 2130771985};
	// ptrAdapterViewBackground ptrHeaderBackground ptrHeaderTextColor
	// ptrHeaderSubTextColor ptrMode ptrShowIndicator ptrDrawable
	// ptrPaddingLeft ptrPaddingTop ptrPaddingRight ptrPaddingBottom
	public static final int chatplug_PullToRefresh_chatplug_ptrMode = 4;
	public static final int chatplug_PullToRefresh_chatplug_ptrHeaderTextColor = 2;
	public static final int chatplug_PullToRefresh_chatplug_ptrHeaderBackground = 1;
	public static final int chatplug_PullToRefresh_chatplug_ptrHeaderSubTextColor = 3;
	public static final int chatplug_PullToRefresh_chatplug_ptrDrawable = 6;
	public static final int chatplug_PullToRefresh_chatplug_ptrShowIndicator = 5;
	public static final int chatplug_PullToRefresh_chatplug_ptrAdapterViewBackground = 0;
	public static final int chatplug_PullToRefresh_chatplug_ptrPaddingLeft = 7;
	public static final int chatplug_PullToRefresh_chatplug_ptrPaddingTop = 8;
	public static final int chatplug_PullToRefresh_chatplug_ptrPaddingRight = 9;
	public static final int chatplug_PullToRefresh_chatplug_ptrPaddingBottom = 10;

	public static final int[] chatplug_PullToRefresh = {2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
			2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983};
}
