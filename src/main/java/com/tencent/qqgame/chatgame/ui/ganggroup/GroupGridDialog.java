/*
 * Reuses QuitConfirmDialog's layout to list access levels. It shrinks the content text and places
 * a two-column grid of levels next to it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;

import java.util.ArrayList;

class GroupGridDialog extends QuitConfirmDialog {
	public GroupGridDialog(Context context, ArrayList accesses) {
		super(context);
		TextView content = (TextView) this.findViewById(R.id.dialog_content);
		content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		// Both limits are cleared: setMinimumHeight sets the View limit and setMinHeight sets the
		// TextView one.
		content.setMinimumHeight(0);
		content.setMinHeight(0);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
		lp.bottomMargin = 0;
		ViewGroup parent = (ViewGroup) content.getParent();
		NoScrollGridView grid = new NoScrollGridView(context);
		grid.setNumColumns(2);
		// The horizontal padding copies the content text's margins so the grid lines up with the
		// text.
		grid.setPadding(lp.leftMargin, 0, lp.rightMargin, 0);
		ItemListAdapter adapter = new GroupGridAdapter(this, context);
		adapter.setItems(accesses);
		grid.setAdapter(adapter);
		// An index of childCount minus 3 places the grid before the last three children of the
		// content's parent.
		parent.addView(grid, parent.getChildCount() - 3);
	}
}
