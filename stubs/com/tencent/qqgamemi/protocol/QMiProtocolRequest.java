// Stand-in for the QMi host app's request base (com.tencent.qqgamemi.protocol): a command id, a
// JCE body built by packageJceStruct, the two heads the subclass fills, and a Handler that gets
// the result as a Message.
package com.tencent.qqgamemi.protocol;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolRequest;

import RalvoMex.TCmdReqHead;
import RalvoMex.TPkgReqHead;

public abstract class QMiProtocolRequest extends ProtocolRequest {
    private final int cmdId;
    private final Handler handler;
    private final int msgId;
    private final Object[] params;
    private boolean needDeviceInfo = true;
    private boolean needLoginStatus = true;
    private int timestamp;

    public QMiProtocolRequest(int cmdId, Handler handler, int msgId, Object... params) {
        this.cmdId = cmdId;
        this.handler = handler;
        this.msgId = msgId;
        this.params = params;
    }

    protected void fillCustomHeader(TPkgReqHead head) {
    }

    protected void fillCustomeCmdHeader(TCmdReqHead head) {
    }

    protected abstract JceStruct packageJceStruct(Object... params);

    public abstract Class<? extends JceStruct> getResponseClass();

    int getCmdId() {
        return cmdId;
    }

    Object[] getParams() {
        return params;
    }

    boolean isNeedLoginStatus() {
        return needLoginStatus;
    }

    int getTimestamp() {
        return timestamp;
    }

    public int getMsg() {
        return msgId;
    }

    public void setNeedDeviceInfo(boolean needDeviceInfo) {
        this.needDeviceInfo = needDeviceInfo;
    }

    public void setNeedLoginStatus(boolean needLoginStatus) {
        this.needLoginStatus = needLoginStatus;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Posts the result to the request's Handler; a request without one has nobody to tell.
     */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        if (handler != null)
            handler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
    }
}
