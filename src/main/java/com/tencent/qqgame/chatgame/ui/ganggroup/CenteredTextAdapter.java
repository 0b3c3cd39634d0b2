/*
 * Shows the same rows as GroupMemberOperateAdapter but with the text centered.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 仅显示文本,且居中显示
 */
public class CenteredTextAdapter extends GroupMemberOperateAdapter {

	public CenteredTextAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rst = null;
		// Gravity is set only on newly built rows; a recycled convertView was built here earlier
		// and already has it. The cast assumes the parent adapter's rows are TextViews.
		if (convertView == null) {
			rst = super.getView(position, convertView, parent);
			TextView tv = (TextView) rst;
			tv.setGravity(Gravity.CENTER);
		} else {
			rst = super.getView(position, convertView, parent);
		}
		return rst;
	}

}
