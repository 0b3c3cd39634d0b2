/*
 * Reads the image file at path into bytes and sends it as a face-type group picture upload; the
 * request carries manager.handler and code 3, so its reply reaches GroupMessageHandler case 3,
 * which updates faceUrl and re-fetches the group.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.EGROUPPICTYPE;

import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.UploadGroupPicRequest;

class UploadFacePicTask implements Runnable {
    final GangGroupDataManager manager;
    final String path;
    final long groupId;

    UploadFacePicTask(GangGroupDataManager manager, String path, long groupId) {
        this.manager = manager;
        this.path = path;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        byte[] pic = DensityUtil.readBytes(path);
        ProtocolSender.send2(new UploadGroupPicRequest(manager.handler, 3, groupId, EGROUPPICTYPE.EGROUPPICTYPE_FACE, pic));
    }

}
