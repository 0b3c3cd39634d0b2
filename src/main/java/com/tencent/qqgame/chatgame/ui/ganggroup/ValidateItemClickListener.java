/*
 * When a validation option is tapped, stores its ID on the layout, posts message 1000 carrying
 * that ID through ChatDataManager, and closes the layout.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ValidateItemClickListener implements AdapterView.OnItemClickListener {

	final ValidateSelectLayout layout;
	ValidateItemClickListener(ValidateSelectLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ValidateItem vItem = (ValidateItem) parent.getAdapter().getItem(
				position);
		Message msg = new Message();
		msg.what = 1000;
		// The int ID is autoboxed to an Integer as msg.obj.
		msg.obj = vItem.itemId;
		layout.validateType = vItem.itemId;
		ChatDataManager.getInstance(layout.getContext()).postMessage(msg);
		layout.finish();
	}

}
