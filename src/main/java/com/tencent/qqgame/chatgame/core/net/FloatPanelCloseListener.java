package com.tencent.qqgame.chatgame.core.net;

import android.content.DialogInterface;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.DialogRegistry;

/**
 * Handles the push-notice error dialog. Its cancel button closes all float panels and dismisses
 * all registered dialogs.
 */
class FloatPanelCloseListener implements DialogInterface.OnClickListener {
	final ProtocolManager manager;
	FloatPanelCloseListener(ProtocolManager protocolManager) {
		this.manager = protocolManager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// floatViewManager may be unset. Dialogs are dismissed either way.
		if (PluginConstants.floatViewManager != null) {
			PluginConstants.floatViewManager.finishAllFloatViews();
		}
		DialogRegistry.dismissAll();
	}
}
