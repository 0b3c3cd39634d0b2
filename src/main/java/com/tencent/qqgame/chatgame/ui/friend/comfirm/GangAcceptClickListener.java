/*
 * Handles the accept button of a gang request row. It shows a progress dialog and sends
 * acceptVerify with the group id, verify info id and verify type, then reports a page start and an
 * action chosen by the verify type.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.view.View;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

class GangAcceptClickListener implements View.OnClickListener {

	final GangValidateLayout layout;

	GangAcceptClickListener(GangValidateLayout layout) {
		this.layout = layout;
	}


	public void onClick(View v) {
		// GangRequestAdapter tags the join or invite button with the request while the request's
		// status is 1.
		GangGroupVerifyRequest gangReq = (GangGroupVerifyRequest) v.getTag();
		if(gangReq != null && gangReq.group != null) {
			ChatDataManager.getApp().showProgressDialog(layout.getContext(), "正在发送请求", "请稍候", false);
			ChatDataManager.getInstance(layout.getContext()).acceptVerify(gangReq.group.groupId, gangReq.groupVerifyInfoId, gangReq.verifyType);
		}
		// Type 0 is the kind the adapter labels as a join request; any other type is reported as
		// an invite.
		if(gangReq.verifyType == 0) {
			ReportAgent.onPageStart(1138, layout.context);
			if(layout.gangPageInterface != null){
				ReportAgent.reportDopAction(
					layout.gangPageInterface.getSubtitle(),
					layout.gangPageInterface.getTitle(),
					"03", 1, "1223",""
				);
			}
		} else {	
			ReportAgent.onPageStart(1139, layout.context);
			if(layout.gangPageInterface != null){
				ReportAgent.reportDopAction(
					layout.gangPageInterface.getSubtitle(),
					layout.gangPageInterface.getTitle(),
					"03", 2, "1209",""
				);
			}
		}
	}

}
