/*
 * Shared base for group verification requests that take a group id, an info id and an operation
 * type. Subclasses supply the command id, the request struct and the response class. The three
 * values go to the superclass as request params and are also kept in public fields. Both callbacks
 * send the request struct, then the business response on success or the result message on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import android.os.Handler;

import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

public abstract class GroupVerifyReq extends ChatProtocolRequest {
    public long groupId = 0L;
    public long infoId = 0L;
    public int opType = 0;

    public GroupVerifyReq(int cmdID, Handler handler, int msgWhat, long mGroupId, long mInfoId, int mOpType) {
        super(cmdID, handler, msgWhat, mGroupId, mInfoId, mOpType);

        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.groupId = mGroupId;
        this.infoId = mInfoId;
        this.opType = mOpType;
    }
    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        LogUtil.d("ProtocolResponse","CMDID_CONFIRMFRIEND:"+ resp.getResultCode()+" "+resp.getResultMsg());
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, new Object[]{getReqJceStruct(), resp.getBusiResponse()});
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, new Object[]{getReqJceStruct(), resp.getResultMsg()});
    }
}
