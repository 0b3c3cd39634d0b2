/*
 * Hooks that SearchResultGroupAdapter uses to request joins and to label its reports.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

public interface GroupActionCallback{
	public void onJoinRequest(int pos, long gangId);
	
	public String getReportSource();
	
	public String getReportPage();
}
