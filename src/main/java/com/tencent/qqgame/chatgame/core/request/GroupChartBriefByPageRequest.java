/*
 * Fetches one page of brief chart info for a chart id and paging context. Success and failure both
 * post a GroupBriefChartPageBean carrying the same chartId and context, so the receiver can match
 * a reply to the page it asked for. The Jce body is built from the fields, not from params.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupBriefChartByPageReq;
import BelbeRa.TBodyGetGroupBriefChartByPageRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;

//分页请求排行榜简要信息
public class GroupChartBriefByPageRequest extends ChatProtocolRequest {

    private static final String TAG = GroupChartBriefByPageRequest.class.getSimpleName();

    // 排行榜id字段
    private int chartId;

    // 分页上下文
    private String context;

    public GroupChartBriefByPageRequest(Handler handler, int msgWhat, int charId, String context) {
        super(215, handler, msgWhat);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.chartId = charId;
        this.context = context;
    }

    @Override
    public void onRequestFailed(ProtocolResponse response) {
        // Failure posts arg1 -1 and a bean with a null response, so the server result code appears
        // only in the log.
        GroupBriefChartPageBean briefChart = new GroupBriefChartPageBean(chartId, context, null);
        LogUtil.d(TAG, "onRequestFailed  " + response.getResultCode() + "  " + briefChart.toString());
        sendMessage(getMsgWhat(), -1, 0, briefChart);
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        GroupBriefChartPageBean bean = new GroupBriefChartPageBean(chartId, context,
                (TBodyGetGroupBriefChartByPageRsp) response.getBusiResponse());
        LogUtil.d(TAG, "onRequestSuccess "+ "  " + bean.toString());
        // arg1 is always 0 here, whatever code the response holds.
        sendMessage(getMsgWhat(), 0, 0, bean);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupBriefChartByPageReq req = new TBodyGetGroupBriefChartByPageReq();
        req.chartId = chartId;
        req.context = context;
        return req;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupBriefChartByPageRsp.class;
    }
}
