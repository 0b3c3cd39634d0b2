/*
 * Holds a role section's title and permission-grid adapter, stored as the row's tag by
 * GroupSectionAdapter.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.TextView;

public class ViewHolder {
	TextView title;
	TextItemAdapter gridAdapter;
}
