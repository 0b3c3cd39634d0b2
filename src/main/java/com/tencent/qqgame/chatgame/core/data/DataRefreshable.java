/*
 * Contract for components that can be told to drop their cached data.
 */
package com.tencent.qqgame.chatgame.core.data;

public interface DataRefreshable {
	public void clearCache();
}
