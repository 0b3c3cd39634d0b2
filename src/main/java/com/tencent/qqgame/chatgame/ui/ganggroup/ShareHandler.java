/*
 * Handles the share reply with what code 1 by hiding the loading indicator; when arg1 is 0 it
 * shows success, closes the layout and reports page start 1115 to ReportAgent.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class ShareHandler extends Handler {

	final ShareGroupLayout layout;
	ShareHandler(ShareGroupLayout layout) {
		this.layout = layout;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			ChatDataManager.getApp().dismissLoading(layout.context);
			if (msg.arg1 == 0) {
				ChatDataManager.getApp().showToast("分享成功", layout.context);
				layout.finish();
				ReportAgent.onPageStart(1115, PluginConstants.appContext);
			} else {
				// A positive arg1 shows a share-failed toast; a negative arg1 shows the network
				// error string.
				if(msg.arg1>0){
					ChatDataManager.getApp().showToast("分享失败", layout.context);
				}else{
					ChatDataManager.getApp().showToast(R.string.chatplug_network_error, layout.context);
				}
			}
			break;
		default:
			break;
		}
	}

}
