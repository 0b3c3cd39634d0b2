/*
 * Builds an add-friend protocol request for one friend uin and reports the outcome in a Handler
 * message, with the result code as arg1.
 */
package com.tencent.qqgame.chatgame.core.request;

import IxneTia.TBodyAddFriendReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;

/**
 * 添加好友请求
 */
public class AddFriendRequest extends ChatProtocolRequest {
    // 待添加的好友的uin
    public long friendUin = 0;
    private String moduleId = "";
    public AddFriendRequest(Handler handler, int msgWhat, long friendUin, String moduleId) {
        super(310, handler, msgWhat);
        this.friendUin = friendUin;
        // A null module id keeps the empty default, so setModuleId never receives null.
        if (moduleId != null) {
            this.moduleId = moduleId;
        }
        setModuleId(this.moduleId);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        // No params are passed to the superclass, so the request body is filled from the friendUin
        // field.
        TBodyAddFriendReq jceQR = new TBodyAddFriendReq();
        jceQR.friendUin = friendUin;
        return jceQR;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        sendMessage(getMsgWhat(), response.getResultCode(), 0, response.getBusiResponse());
    }

    @Override
    public void onRequestFailed(ProtocolResponse error) {
        LogUtil.d("ProtocolResponse", "CMDID_ADDFRIEND:" + error.getResultCode() + " " + error.getResultMsg());
        // On failure obj carries the result message string rather than a response body, so
        // receivers must check arg1 before casting obj.
        sendMessage(getMsgWhat(), error.getResultCode(), 0, error.getResultMsg());
    }

    @Override
    public Class getResponseClass() {
        return null;
    }
}
