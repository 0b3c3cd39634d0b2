// Stand-in for the host's request base class (com.tencent.gamejoy.protocol): a command id, the JCE
// body the subclass builds, the header settings and runtime config the sender reads, and the
// Handler that the subclass reports its result to.
package com.tencent.gamejoy.protocol;

import android.os.Handler;
import android.os.Message;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolRequest;

import java.lang.ref.WeakReference;

public abstract class BaseProtocolRequest extends ProtocolRequest {

    /** The account and device values that go into a request's header. */
    public interface ProtocolRuntimeConfig {
        long getAppId();

        String getAppVer();

        String getChannel();

        String getCoChannel();

        String getUUID();

        long getUin();

        String getQIMEI();

        short getProductForm();

        String getSdkAppId();

        boolean isRooted();

        byte[] getSign(short productForm);

        byte[] getEncData(short productForm);

        short getSybStType();

        byte[] getSybStData();

        String getOpenId(short productForm);

        int getLoginType();
    }

    protected WeakReference<Handler> mHandlerReference;

    private int mCmd;
    private boolean mNeedLoginStatus;
    private boolean mNeedDeviceInfo;
    private int mTimestamp;
    private String mModuleId;
    private ProtocolRuntimeConfig mRuntimeConfig;

    /** The request body; the sender encodes it with JCE. */
    public abstract JceStruct getReqJceStruct();

    /** The JCE class the response body decodes into; null when no body is expected. */
    public Class<?> getResponseClass() {
        return null;
    }

    public void setCmd(int cmd) {
        mCmd = cmd;
    }

    public int getCmd() {
        return mCmd;
    }

    public void setNeedLoginStatus(boolean needLoginStatus) {
        mNeedLoginStatus = needLoginStatus;
    }

    public boolean isNeedLoginStatus() {
        return mNeedLoginStatus;
    }

    public void setNeedDeviceInfo(boolean needDeviceInfo) {
        mNeedDeviceInfo = needDeviceInfo;
    }

    public boolean isNeedDeviceInfo() {
        return mNeedDeviceInfo;
    }

    /** The time stamp of the data the caller already has (sent with the request). */
    public void setTimestamp(int timestamp) {
        mTimestamp = timestamp;
    }

    public int getTimestamp() {
        return mTimestamp;
    }

    public void setModuleId(String moduleId) {
        mModuleId = moduleId;
    }

    public String getModuleId() {
        return mModuleId;
    }

    public void setProtocolRuntimeConfig(ProtocolRuntimeConfig config) {
        mRuntimeConfig = config;
    }

    protected ProtocolRuntimeConfig getRuntimeConfig() {
        return mRuntimeConfig;
    }

    /** The runtime config that the sender builds the header from (a subclass may supply its own). */
    public final ProtocolRuntimeConfig runtimeConfig() {
        return getRuntimeConfig();
    }

    /** null once the Handler is gone or when none was given. */
    public Handler getHandler() {
        return mHandlerReference != null ? mHandlerReference.get() : null;
    }

    /** Sends what, arg1, arg2 and obj to the Handler; does nothing without one. */
    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        Handler handler = getHandler();
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, what, arg1, arg2, obj));
        }
    }

    public void sendMessage(int what, int arg1, Object obj) {
        sendMessage(what, arg1, 0, obj);
    }
}
