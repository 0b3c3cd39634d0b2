package com.tencent.qqgame.chatgame.core.data;

import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.packet.ReportDialogPacket;
import com.tencent.qqgame.chatgame.core.data.bean.CachedRequest;
import com.tencent.qqgame.chatgame.core.net.ProtocolManager;

class ReportDialogTask implements Runnable {

    final ChatInfoProvider manager;
    
    final boolean enterFlag;
    
    final long timeMillis;

    final String reportText;

    ReportDialogTask(ChatInfoProvider manager, String reportText, boolean enterFlag, long timeMillis) {
        this.manager = manager;
        this.reportText = reportText;
        this.enterFlag = enterFlag;
        this.timeMillis = timeMillis;
    }

    @Override
    public void run() {
        LogUtil.d(ChatInfoProvider.TAG, "sendReportDialog" + reportText
                + " enter " + enterFlag + timeMillis);
        // Null or empty text sends nothing and caches nothing.
        if (!TextUtils.isEmpty(reportText)) {
            ReportDialogPacket packet = new ReportDialogPacket(reportText, enterFlag, timeMillis);
            // The packet bytes are stored before sending so that ChatDataManager.onNetConnected
            // can resend them after a reconnect. The map entry is keyed by the packet sequence so the
            // send listener can find the cached request.
            CachedRequest cachedRequest = new CachedRequest(packet.encode(), System.currentTimeMillis());
            cachedRequest.save();
            manager.chatInfoMap.put(packet.getSequence(), cachedRequest);
            ProtocolManager.getInstance().sendPackage(packet, manager.sendListener);
        }
    }
}
