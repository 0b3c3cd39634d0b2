/*
 * Routes taps on the circle settings member grid to the settings' member listener, choosing the
 * call from the tapped position's state as CircleInfoSetting reports it.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

class CircleInfoSettingItemClickListener implements AdapterView.OnItemClickListener {
	final CircleInfoSetting circleInfoSetting;

	CircleInfoSettingItemClickListener(CircleInfoSetting setting) 
	{
		circleInfoSetting = setting;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i,
			long l) {

		// Nothing happens when no member listener is set, whatever the position's state.
		if (circleInfoSetting.memberClickListener != null) {
			if (circleInfoSetting.isItemEnabled(i))
				;
			// A checked position only leaves edit mode, and only while the screen is active and
			// the adapter holds more than one member; otherwise the tap is dropped.
			if (circleInfoSetting.isItemChecked(i)) {
				if (circleInfoSetting.isActive
						&& circleInfoSetting.memberAdapter != null
						&& circleInfoSetting.memberAdapter.getMemberCount() > 1) {
					circleInfoSetting.memberAdapter.resetEditMode();
				}
			} else if (circleInfoSetting.getGroupId()
					&& circleInfoSetting.isItemSelected(i)) {
				// Selected positions go to onItemSelected when getGroupId() is true and to
				// onItemLongClick when it is false; every other position falls through to
				// onNothingSelected.
				circleInfoSetting.memberClickListener.onItemSelected(
						adapterview, view, i, l);
			} else {
				if (!(circleInfoSetting.getGroupId())
						&& circleInfoSetting.isItemSelected(i)) {
					circleInfoSetting.memberClickListener.onItemLongClick(
							adapterview, view, i, l);
				} else {
					circleInfoSetting.memberClickListener.onNothingSelected(
							adapterview, view, i, l);
				}
			}
		}

	}
}
