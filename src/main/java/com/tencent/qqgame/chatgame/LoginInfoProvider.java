/*
 * Contract for reading the signed-in account's uin, nickname, head URL and type.
 */
package com.tencent.qqgame.chatgame;

public interface LoginInfoProvider {
	public long getUin();

	public String getNickname();

	public String getHeadUrl();
	
	public int getType();

}
