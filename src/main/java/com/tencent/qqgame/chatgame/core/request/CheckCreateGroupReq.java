/*
 * Checks with the server, under command id 199, whether the given user may create a group, and
 * hands the answer to a Handler as a ToggleFlags. Success sends a ToggleFlags built with true.
 * Failure sends one built with false, whose rank and total fields carry string resource ids for
 * the message to show.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyCheckCreateGroupReq;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.ToggleFlags;

public class CheckCreateGroupReq extends ChatProtocolRequest {
    private static final String TAG = CheckCreateGroupReq.class.getSimpleName();
    
    public CheckCreateGroupReq(Handler handler, int msgWhat, long uId) {
        super(199, handler, msgWhat, uId);
        setNeedLoginStatus(true);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse resp) {
        LogUtil.d(TAG, "onRequestSuccess");
        ToggleFlags toggle = new ToggleFlags(true);
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, toggle);
    }

    @Override
    public void onRequestFailed(ProtocolResponse resp) {
        LogUtil.d(TAG, "onRequestFailed:" + resp.getResultCode());
        ToggleFlags toggle = new ToggleFlags(false);
        // Result code 10001 picks the no-access title and content strings and also calls
        // ReportAgent.onPageStart with 1104. Every other failure code gets the generic alert
        // strings.
        if (resp.getResultCode() == 10001) {
            toggle.rank = R.string.chatplug_gang_noaccess_title;
            toggle.total = R.string.chatplug_gang_noaccess_content;

            ReportAgent.onPageStart(1104, PluginConstants.appContext);
        } else {
            toggle.rank = R.string.chatplug_AlertText;
            toggle.total = R.string.chatplug_gang_noaccess_other;
        }
        sendMessage(getMsgWhat(), resp.getResultCode(), 0, toggle);
        
        LogUtil.d(TAG, "sendMessage:" + getHandler() + "," + getMsgWhat() + "," + resp.getResultCode() + "," + toggle);
    }
       
    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyCheckCreateGroupReq req = new TBodyCheckCreateGroupReq();
        // params[0] must be a boxed Long, the uId given to the constructor; any other type fails
        // the cast.
        req.setUid((Long)params[0]);
        return req;
    }

    @Override
    public Class getResponseClass() {
        return null;
    }

}
