/*
 * Closes every registered dialog and, when a float view manager is set, every floating view.
 * InputFocusClickListener posts it 100 ms after a click.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.DialogRegistry;

class FinishPanelsRunnable implements Runnable {
    final InputFocusClickListener clickListener;

    FinishPanelsRunnable(InputFocusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        DialogRegistry.dismissAll();
        // The manager is a static field that may be unset, in which case only the dialogs are
        // closed.
        if (PluginConstants.floatViewManager != null)
            PluginConstants.floatViewManager.finishAllFloatViews();
    }

}
