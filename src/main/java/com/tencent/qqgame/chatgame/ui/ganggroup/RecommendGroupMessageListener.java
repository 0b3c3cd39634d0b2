package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class RecommendGroupMessageListener extends BaseDataObserver {

    final RecommendGroupByDimensionLayout layout;

    RecommendGroupMessageListener(RecommendGroupByDimensionLayout recommendgroupbydimensionlayout) {
        super();
        layout = recommendgroupbydimensionlayout;
    }

    @Override
    public void onNotify(Object msg) {
        if (msg instanceof Message) {
            Message message = (Message) msg;
            switch (message.what) {
            default:
                break;

            // Only join requests sent with 1004, as the join button in
            // RecommendGroupByDimensionAdapter sends them, close the progress dialog and handle
            // the result. Others are left alone.
            case 7:
                if (message.arg2 == 1004) {
                    ChatDataManager.getApp().dismissProgressDialog(layout.getContext());
                    GroupMainLayout.handleJoinResult(message, layout.getContext());
                }
                break;
            }
        }
    }
}
