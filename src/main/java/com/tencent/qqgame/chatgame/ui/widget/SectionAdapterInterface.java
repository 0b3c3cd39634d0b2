package com.tencent.qqgame.chatgame.ui.widget;

/**
 * An adapter of rows in sections, each with a header.
 */
public interface SectionAdapterInterface {
	/**
	 * Whether the rows of the section can be selected.
	 */
	public boolean isChildSelectable(int section);
}
