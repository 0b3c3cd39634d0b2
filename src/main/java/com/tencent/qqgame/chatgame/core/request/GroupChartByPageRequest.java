/*
 * Fetches one page of a group chart, identified by chart id, sub-chart id, game package name and
 * paging context. Both outcomes post a GroupChartBean carrying those four values, with the
 * response on success and null on failure. arg1 is set to 0 or -1 rather than to the server result
 * code.
 */
package com.tencent.qqgame.chatgame.core.request;

import BelbeRa.TBodyGetGroupChartByPageReq;
import BelbeRa.TBodyGetGroupChartByPageRsp;

import android.os.Handler;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

public class GroupChartByPageRequest extends ChatProtocolRequest {

    private static final String TAG = GroupChartByPageRequest.class.getSimpleName();

    // 排行榜id
    private int chartId;

    // 游戏包名
    private String gamePkgName;

    // 排行榜的子榜id，默认为-1
    private int subChartId = -1;

    // 分页上下文
    private String context;

    public GroupChartByPageRequest(Handler handler, int msgWhat, int chartId, String gamePkgName, int subChartId, String context) {
        super(211, handler, msgWhat);
        setNeedDeviceInfo(false);
        setNeedLoginStatus(true);
        this.chartId = chartId;
        this.gamePkgName = gamePkgName;
        // The -1 initializer is always overwritten here, so a value of -1 only reaches the request
        // if the caller passes it.
        this.subChartId = subChartId;
        this.context = context;
    }

    @Override
    public void onRequestSuccess(ProtocolResponse response) {
        GroupChartBean bean = new GroupChartBean(chartId, subChartId, gamePkgName, context,
                (TBodyGetGroupChartByPageRsp)response.getBusiResponse());
        LogUtil.d(TAG, "onRequestSuccess "+ "  " + bean.toString());
        sendMessage(getMsgWhat(), 0, 0, bean);
    }

    @Override
    public void onRequestFailed(ProtocolResponse error) {
        // The bean keeps the caller's values, including nulls, while buildJceRequest replaces null
        // strings.
        GroupChartBean bean = new GroupChartBean(chartId, subChartId, gamePkgName, context, null);
        LogUtil.d(TAG, "onRequestFailed  "+ error.getResultCode()+" "+  bean.toString());
        sendMessage(getMsgWhat(), -1, 0, bean);
    }

    @Override
    protected JceStruct buildJceRequest(Object... params) {
        TBodyGetGroupChartByPageReq req = new TBodyGetGroupChartByPageReq();
        req.chartId = chartId;
        req.subChartId = subChartId;
        // A null package name or context is sent as an empty string, while the original fields
        // stay null.
        req.gamePkgName = gamePkgName == null ? "" : gamePkgName;
        req.context = context == null ? "" : context;
        return req;
    }

    @Override
    public Class getResponseClass() {
        return TBodyGetGroupChartByPageRsp.class;
    }
}
