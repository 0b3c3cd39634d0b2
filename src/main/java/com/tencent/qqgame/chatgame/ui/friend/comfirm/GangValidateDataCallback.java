/*
 * Reacts to ChatDataManager notifications for gang verify requests. Each Message first dismisses
 * the progress dialog. Then its what and arg1 choose a toast or, for 1004, mark all verifies read.
 * Unless an error path returns early, the active verifies are reloaded, sorted newest first with
 * the layout's comparator and pushed into the adapter, and the empty view is toggled by the row
 * count.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

import java.util.Collections;
import java.util.List;

class GangValidateDataCallback extends BundleDataObserver {

	final GangValidateLayout layout;

	GangValidateDataCallback(GangValidateLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onNotify(Object bundle) {
		List<GangGroupVerifyRequest> list;
		// Anything that is not a Message is ignored, so no refresh happens.
		if(bundle instanceof Message){
			Message message = (Message) bundle;
			ChatDataManager.getApp().dismissProgressDialog(layout.getContext());
			switch(message.what) {
			// 1001 and 1002 act alike. A nonzero arg1 toasts obj when it is a non-empty String and
			// then refreshes; otherwise a generic error toast shows and the method returns,
			// leaving the list as it was. For example, arg1 of 5 with an empty obj returns without
			// a refresh.
			case 1001:
				if(message.arg1 != 0) 
				{
					if (message.obj != null && (message.obj instanceof String)) {
						String mm = (String) message.obj;
						if (TextUtils.isEmpty(mm)) {
							ChatDataManager.getApp().showToast("出错了", layout.getContext());
							return;
						}
						ChatDataManager.getApp().showToast(mm, layout.getContext());
						break;
					}
					ChatDataManager.getApp().showToast("出错了", layout.getContext());
					return;
				}
				break;
			case 1002:
				if(message.arg1 != 0) 
				{
					if (message.obj != null &&
							(message.obj instanceof String)) {
						String mm =(String) message.obj;
						if(TextUtils.isEmpty(mm)) {
							ChatDataManager.getApp().showToast("出错了", layout.getContext());
							return;
						}
						ChatDataManager.getApp().showToast(mm, layout.getContext());
						break;
					}
					ChatDataManager.getApp().showToast("出错了", layout.getContext());
					return;
				}
				break;
			case 1003:
				if(message.arg1 != 0) 
				{
					// Four codes map to fixed string resources. Any other nonzero code toasts obj
					// as 1001 does, returning early when obj is missing or empty.
					if(message.arg1 == 10001) {
						ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_exit_game_one, layout.getContext());
						break;
					}else if(message.arg1 == 10002) {
						ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_over_limit, layout.getContext());
						break;
					}else if(message.arg1 == 815) {
						ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_has_been_del, layout.getContext());
						break;
					}else if(message.arg1 == 816) {
						ChatDataManager.getApp().showToastRes(R.string.chatplug_gang_join_gang_has_joined, layout.getContext());
						break;
					}else {
						if (message.obj == null || !(message.obj instanceof String)) {
							ChatDataManager.getApp().showToast("出错了", layout.getContext());
							return;
						}
						String mm =(String) message.obj;
						if(TextUtils.isEmpty(mm)) {
							ChatDataManager.getApp().showToast("出错了", layout.getContext());
							return;
						}
						ChatDataManager.getApp().showToast(mm, layout.getContext());
						break;
					}
				}
				break;
			case 1004:
				ChatDataManager.getInstance(layout.getContext()).markAllVerifiesRead();
				break;
			default:
				break;
			}
			
			// The list is read fresh from ChatDataManager on each call.
			list = (List<GangGroupVerifyRequest>) ChatDataManager.getInstance(layout.getContext()).getActiveVerifies();
			// Sorting runs only for two or more entries.
			if (list != null && list.size() > 1) {
				Collections.sort(list, layout.comparator);
			}

			layout.adapter.setItems(list);
			layout.adapter.notifyDataSetChanged();
			if (layout.adapter.getCount() == 0) layout.emptyView.setVisibility(View.VISIBLE);
			else layout.emptyView.setVisibility(View.GONE);
		}
	}
}
