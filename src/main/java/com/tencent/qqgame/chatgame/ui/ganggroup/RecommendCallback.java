/*
 * Hooks that SearchRecommendGroupAdapter uses to request a refresh, request joins and label its
 * reports.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

interface RecommendCallback {
	public void onRefreshRequest();

	public void onJoinRequest(int pos, long gangId);

	public String getReportSource();

	public String getReportPage();
}
