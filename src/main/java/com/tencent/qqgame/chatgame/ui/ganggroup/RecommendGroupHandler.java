/*
 * Handler that applies recommendation query results to a RecommendGroupByDimensionLayout on the
 * given looper. Message what 1 appends a page to the adapter's items, and what 2 replaces them and
 * toggles the empty view. In both, arg1 0 means success with a RecommendGroupResult in obj. Its
 * groups and matchInfo lists are paired by index into GroupBriefInfoHolder items, and then the
 * layout's paging status is updated.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupBriefInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 维度帮推荐页消息监听
 */
class RecommendGroupHandler extends Handler {

    final RecommendGroupByDimensionLayout layout;

    RecommendGroupHandler(RecommendGroupByDimensionLayout layout, Looper looper) {
        super(looper);
        this.layout = layout;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            default:
                break;

            case 1:
                if (msg.arg1 == 0) {
                    RecommendGroupResult result = (RecommendGroupResult) msg.obj;
                    // A null result stops here, which also keeps updateStatus from reading curPage
                    // from null.
                    if (result == null) {
                        layout.setLoadingVisible(true);
                        break;
                    }
                    // Results are applied only when groups is non-empty and matchInfo has one
                    // entry per group; otherwise the list stays unchanged but the status is still
                    // updated.
                    if (result != null && result.groups != null && result.groups.size() != 0 && result.matchInfo != null
                            && result.matchInfo.size() == result.groups.size()) {
                        int count = layout.adapter.getItems() == null ? 0 : layout.adapter.getItems().size();
                        List brieflist = new ArrayList(result.groups.size());
                        if (layout.adapter.getItems() != null) {
                            // Existing items are copied first so the new page is appended: 10
                            // shown plus 5 received gives 15.
                            brieflist.addAll(layout.adapter.getItems());
                        }
                        for (int i = 0; i < result.groups.size(); i++) {
                            brieflist.add(//
                                    new GroupBriefInfoHolder((TGroupBriefInfo) result.groups.get(i), (String) result.matchInfo.get(i)));
                        }

                        layout.adapter.setItems(brieflist);
                    }
                    layout.setLoadingVisible(true);
                    layout.updateStatus(result.curPage, result.totalPage);
                } else {
                    layout.setLoadingVisible(false);
                }
                break;

            case 2:
                if (msg.arg1 == 0) {
                    RecommendGroupResult result = (RecommendGroupResult) msg.obj;
                    if (result == null) {
                        layout.setLoadingVisible(true);
                        break;
                    }
                    if (result != null && result.groups != null && result.groups.size() > 0 && result.matchInfo != null
                            && result.matchInfo.size() == result.groups.size()) {
                        List brieflist = new ArrayList(result.groups.size());
                        for (int i = 0; i < result.groups.size(); i++) {
                            brieflist.add(//
                                    new GroupBriefInfoHolder((TGroupBriefInfo) result.groups.get(i), (String) result.matchInfo.get(i)));
                        }
                        layout.adapter.setItems(brieflist);
                        layout.setEmptyVisible(false);
                    } else {
                        // An empty or mismatched refresh result clears the list and shows the
                        // empty view.
                        layout.adapter.setItems(null);
                        layout.setEmptyVisible(true);
                    }
                    layout.setLoadingVisible(true);
                    layout.updateStatus(result.curPage, result.totalPage);
                } else {
                    // A failed refresh also shows the empty view, while a failed append under what
                    // 1 leaves the current items visible.
                    layout.setLoadingVisible(false);
                    layout.setEmptyVisible(true);
                }
                break;
        }
    }
}
