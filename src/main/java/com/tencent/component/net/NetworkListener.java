/*
 * Callback with two string arguments, registered weakly through NetworkHelper.addListener.
 */
package com.tencent.component.net;

import com.tencent.component.annotation.PluginApi;

@PluginApi(since=300)
public abstract interface NetworkListener {
	@PluginApi(since=300)
	public abstract void onChanged(String paramString1, String paramString2);
}
