/*
 * Requests the brief info of the charts at one chart location, optionally with sub-chart names.
 * The outcome always reaches the Handler as a GroupBriefChartBean keyed by chartLocationId: arg1 0
 * with the response on success, or arg1 -1 with a null response on failure.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupChartBriefInfoReq;
import BelbeRa.TBodyGetGroupChartBriefInfoRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartBean;

/**
 * 排行榜简要信息请求
 */
public class GroupChartBriefInfoRequest extends ChatProtocolRequest {

    private static final String TAG = GroupChartBriefInfoRequest.class.getSimpleName();

    // 排行榜位置id
    private int chartLocationId;

    // 是否需要subChart的名字信息
    private boolean subNameAvailable;

    public GroupChartBriefInfoRequest(Handler handler, int msgWhat, int chartLocationId, boolean subNameAvailable) {
        super(210, handler, msgWhat);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.chartLocationId = chartLocationId;
        this.subNameAvailable = subNameAvailable;
    }

    @Override
    public void onRequestFailed(ProtocolResponse response) {
        // The failure bean keeps the location id, so the receiver can tell which request failed
        // even without a response.
        GroupBriefChartBean briefChart = new GroupBriefChartBean(chartLocationId, null);
        LogUtil.d(TAG, "onRequestFailed " + response.getResultCode() + "  " + response.getResultCode());
        sendMessage(getMsgWhat(), -1, 0, briefChart);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        GroupBriefChartBean bean = new GroupBriefChartBean(chartLocationId,
                (TBodyGetGroupChartBriefInfoRsp) response.getBusiResponse());
        LogUtil.d(TAG, "onRequestSuccess "+ bean.toString());
        // Success reports 0 as arg1 without reading the response's result code.
        sendMessage(getMsgWhat(), 0, 0, bean);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupChartBriefInfoReq req = new TBodyGetGroupChartBriefInfoReq();
        // The body is built from fields, so any params passed to this method are ignored.
        req.chartLocationId = chartLocationId;
        req.subNameAvaliable = subNameAvailable;
        return req;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupChartBriefInfoRsp.class;
    }
}
