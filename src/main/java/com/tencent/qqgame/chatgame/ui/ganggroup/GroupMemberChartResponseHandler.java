/*
 * Applies member-chart responses to one GroupMemberGameChartListView. onNotify accepts only a
 * Message with what 11 whose obj is an array holding the request and then the response, and drops
 * replies for other chart ids. On success with rows it fills the adapter and the next-page
 * context; otherwise it ends the refresh as failed and shows the empty state.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetGroupMemberGameChartReq;
import BelbeRa.TBodyGetGroupMemberGameChartRsp;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

/**
 * 监听对排行榜的请求响应处理
 *
 */
class GroupMemberChartResponseHandler extends BaseDataObserver {
    final GroupMemberGameChartListView listView;

    GroupMemberChartResponseHandler(GroupMemberGameChartListView groupmembergamechartlistview) {
        listView = groupmembergamechartlistview;
    }

    @Override
    public void onNotify(Object response) {
        if (response instanceof Message) {
            Message msg = (Message) response;
            if (msg.what == 11) { //成员排行榜
                Object datas[] = (Object[]) msg.obj;
                if (datas != null && datas.length >= 2 //返回数据不为空
                        && datas[0] instanceof TBodyGetGroupMemberGameChartReq) {
                    TBodyGetGroupMemberGameChartReq req = (TBodyGetGroupMemberGameChartReq) datas[0];
                    // A list ignores results whose request chart id differs from its own
                    // chartType2.
                    if (req.chartId == listView.chartType2) { //排行榜类型匹配
                        // A nonzero arg1 marks failure. The empty state is set before the response
                        // type check, so it applies even when datas[1] is not a response.
                        if (msg.arg1 != 0) {
                            listView.setRefreshComplete(false);
                            listView.setEmptyEnabled(true);
                        }
                        if (datas[1] instanceof TBodyGetGroupMemberGameChartRsp) {
                            TBodyGetGroupMemberGameChartRsp resp = (TBodyGetGroupMemberGameChartRsp) datas[1];
                            // Success needs arg1 0 and a non-empty user list. An empty list counts
                            // as failure and resets the next-page context to an empty string.
                            if (msg.arg1 == 0
                                    && resp.groupUserChartInfo.groupUserInfos != null
                                    && resp.groupUserChartInfo.groupUserInfos.size() != 0) {
                                listView.setRefreshComplete(true);
                                listView.setEmptyEnabled(false);
                                listView.setNextPageContext(resp.nextBatch);
                                listView.adapter.setItems(resp.groupUserChartInfo.groupUserInfos);
                            } else {
                                listView.setRefreshComplete(false);
                                listView.setEmptyEnabled(true);
                                listView.setNextPageContext("");
                            }
                        }
                    }
                }
            }
        }
    }
}
