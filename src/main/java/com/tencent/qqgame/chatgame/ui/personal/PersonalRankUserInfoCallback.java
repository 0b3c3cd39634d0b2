/*
 * Callback that receives one ranking user-info record through onUserInfo.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import BelbeRa.TPersonalRankUserInfo;

public abstract interface PersonalRankUserInfoCallback {
	public abstract void onUserInfo(TPersonalRankUserInfo paramTPersonalRankUserInfo);
}
