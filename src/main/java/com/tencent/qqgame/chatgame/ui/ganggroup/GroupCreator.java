/*
 * Checks whether the current user may create a circle and shows the outcome. createGroup shows a
 * loading indicator and sends the check. The reply reaches handleCreateResult, which hides the
 * indicator and then shows either the create-success view or an error dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Handler;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.ToggleFlags;

/**
 * 创建圈子方法
 */
public class GroupCreator {
	private static final int REQUEST_CREATE = 10;
	private Context context;
	static final String TAG = GroupCreator.class.getSimpleName();

	public GroupCreator(Context context) {
		this.context = context;
	}

	public void createGroup() {
		LogUtil.d(TAG, "requestCreateGroup");
		ChatDataManager.getApp().showLoading(context, "", "", true);
		// The create check goes through requestCheckCreateGroup with code 10 and the user's own
		// uin. The reply reaches handleCreateResult through handler.
		ChatDataManager.getInstance(context).requestCheckCreateGroup(REQUEST_CREATE, handler, PluginConstants.getUin());
	}

	/**
	 * Created once for each GroupCreator, so every check sent by this instance reports back to the
	 * same object.
	 */
	private Handler handler = new CheckCreateGroupHandler(this);

	/**
	 * flags.enabled chooses the branch. When it is false, total and rank are passed to getString
	 * as string resource ids for the dialog's two texts, so both must be valid resource ids.
	 */
	final void handleCreateResult(ToggleFlags flags) {
		LogUtil.d(TAG, "handleRequestCreateGroup:" + flags);
		ChatDataManager.getApp().hideLoading(context);
		if (flags.enabled) {
			ChatDataManager.getApp().showCreateSuccess(context);
		} else {
			LogUtil.d(TAG, "can not create group:" + flags.rank);
			ChatDataManager.getApp().showErrorDialog(context, context.getResources().getString(flags.total),
					context.getResources().getString(flags.rank));
		}
	}
}
