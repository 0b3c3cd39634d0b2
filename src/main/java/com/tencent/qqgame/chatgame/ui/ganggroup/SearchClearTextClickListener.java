/*
 * Empties the search box. SearchTextWatcher then sees the empty text, resets the adapter and loads
 * more.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class SearchClearTextClickListener implements View.OnClickListener {
	final SearchGroupLayout layout;
	
	SearchClearTextClickListener(SearchGroupLayout layout){
		this.layout = layout;
	}

	@Override
	public void onClick(View v) {
		layout.searchInput.setText("");
	}

}
