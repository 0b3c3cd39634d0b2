/*
 * Ignores a gang request when the clicked view's tag holds one, reports the page start and action,
 * and closes the layout's shared popup.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

class GangRejectClickListener implements View.OnClickListener {

	final GangValidateLayout layout;

	GangRejectClickListener(GangValidateLayout layout) {
		this.layout = layout;
	}


	public void onClick(View v) {
		GangGroupVerifyRequest gangReq = (GangGroupVerifyRequest) v.getTag();
		if(gangReq != null) {
			
			// Without a group no request is sent, but the report and dismiss below still run.
			if(gangReq.group != null) {
				ChatDataManager.getInstance(layout.getContext()).ignoreVerify(gangReq.group.groupId, gangReq.groupVerifyInfoId, gangReq.verifyType);
			}
			ReportAgent.onPageStart(1140, layout.context);
			if(layout.gangPageInterface != null)
			{
				ReportAgent.reportDopAction(
					layout.gangPageInterface.getSubtitle(),
					layout.gangPageInterface.getTitle(),
					"03", 3, "200",""
				);
			}
		
			if(layout.popup != null)
			{
				layout.popup.dismissDialog();
				// Clearing the field makes a repeated click skip the dismiss.
				layout.popup = null;
			}
			
		}
	}

}
