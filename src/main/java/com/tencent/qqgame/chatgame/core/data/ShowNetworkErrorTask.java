/*
 * Runnable posted by VoiceUploadCallback after an upload fails; when run, it opens the network
 * error page with the plugin's application context.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;

class ShowNetworkErrorTask implements Runnable {

    ShowNetworkErrorTask(VoiceUploadCallback voiceuploadcallback) {
        callback = voiceuploadcallback;
    }

    public void run() {
        ChatDataManager.getApp().openPage(R.string.chatplug_network_error, PluginConstants.appContext);
    }

    final VoiceUploadCallback callback;
}
