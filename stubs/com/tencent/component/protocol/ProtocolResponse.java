// Stand-in for the host's shared library request protocol (com.tencent.component.protocol): the
// result of one request: code (0 is success), message, decoded body and server time stamp.
package com.tencent.component.protocol;

import com.qq.taf.jce.JceStruct;

public class ProtocolResponse {
    private final int mResultCode;
    private final String mResultMsg;
    private final JceStruct mBusiResponse;
    private final int mTimestamp;

    public ProtocolResponse(int resultCode, String resultMsg, JceStruct busiResponse, int timestamp) {
        mResultCode = resultCode;
        mResultMsg = resultMsg;
        mBusiResponse = busiResponse;
        mTimestamp = timestamp;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public String getResultMsg() {
        return mResultMsg;
    }

    public JceStruct getBusiResponse() {
        return mBusiResponse;
    }

    public int getTimestamp() {
        return mTimestamp;
    }
}
