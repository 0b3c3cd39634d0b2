/*
 * Opens a member's profile when an avatar is tapped and reports the tap with the member's 1-based
 * slot. GangMemberListPanel.bindMember creates one for each slot it fills and passes in the panel
 * for its context and host.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.view.View;
import android.view.View.OnClickListener;

import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

class MemberClickListener implements OnClickListener {

	final GangMemberListPanel outerPanel;
	final GangUserInfo memberInfo;
	final int memberIndex;

	MemberClickListener(GangMemberListPanel outerPanel, GangUserInfo memberInfo, int memberIndex) {
		this.outerPanel = outerPanel;
		this.memberInfo = memberInfo;
		this.memberIndex = memberIndex;
	}

	@Override
	public void onClick(View v) {
		ChatDataManager.getApp().openMemberProfile(memberInfo.uin, true, outerPanel.context);
		// The stored slot index is 0-based and is reported plus one, so the third avatar reports
		// 3.
		ReportAgent.reportDopAction(outerPanel.host.getStatPage(), outerPanel.host.getStatFrom(), "15", memberIndex + 1, "200", "");
	}

}
