/*
 * Lists two choices for how joining a circle is checked, and passes the current choice to the
 * adapter so it can be marked. The first item carries id 2 and the second id 1, the same ids the
 * constructor accepts, with 0 turned into 2. Taps go to ValidateItemClickListener.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * 加圈验证方式
 */
public class ValidateSelectLayout extends BaseFloatPanel {
	private ListView listView;
	/**
	 * Starts at 2, the id of the first list item.
	 */
	int validateType = 2;

	public ValidateSelectLayout(Context context, int validateType) {
		super(context);
		// 0 means no validate type given: fall back to allowing everyone
		if (validateType == 0)
			this.validateType = 2;
		else
			this.validateType = validateType;
		this.init(context);
	}

	private void init(Context context) {
		setTitleRes(R.string.chatplug_gang_validateselect_title);
		setBackButtonMode(2);
		setCloseVisibility(View.GONE);
		setContentView(R.layout.chatplug_gang_validate_select);
		initList();
	}

	private void initList() {
		listView = (ListView) findViewById(R.id.validate_select_list);
		listView.setOnItemClickListener(new ValidateItemClickListener(this));
		ValidateSelectAdapter adapter = new ValidateSelectAdapter(this.getContext(), this.validateType);
		List<ValidateItem> items = new ArrayList<ValidateItem>();
		// Fixed at two items. Each item is added to the list before its fields are set; this works
		// because the list holds the same object.
		for (int i = 0; i < 2; i++) {
			ValidateItem item = new ValidateItem();
			items.add(item);
			if (i == 0) {
				item.itemName = getContext().getResources().getString(R.string.chatplug_gang_validate_allow_all);
				item.itemId = 2;
			} else if (i == 1) {
				item.itemName = getContext().getResources().getString(R.string.chatplug_gang_validate_not_allow);
				item.itemId = 1;
			}
		}
		adapter.setItems(items);
		listView.setAdapter(adapter);
	}
}
