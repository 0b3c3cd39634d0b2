/*
 * Applies the QQ friend group list reply to a GroupListLayout on the handler's looper. For what 1,
 * it calls refreshData and turns each non-null TQQFriendGroup into a BusinessGroupInfo for the
 * adapter. It then switches between the list and the empty view.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import IxneTia.TQQFriendGroup;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.BusinessGroupInfo;

import java.util.ArrayList;

/**
 * 处理QQ群组加好友
 * */
class GroupListHandler extends Handler
{
    final GroupListLayout layout;

    GroupListHandler(GroupListLayout _layout) {
        layout = _layout;
    }

    @Override
    public void handleMessage(Message msg) {
        // The literal 1 has to stay equal to GroupListLayout.MSG_GROUP_LIST, the reply code its
        // request sends; other what values are ignored.
        if (msg.what == 1) {
            ChatDataManager.getApp().refreshData(layout.getContext());

            // Any arg1 other than 0 shows the empty view and keeps the adapter's previous items.
            if (msg.arg1 == 0) {
                ArrayList<TQQFriendGroup> resultArray = (ArrayList<TQQFriendGroup>)msg.obj;
                if (resultArray != null) {
                    BusinessGroupInfo record;
                    ArrayList<BusinessGroupInfo> resultList = new ArrayList<BusinessGroupInfo>();
                    for (TQQFriendGroup info : resultArray) {
                        if (info != null) {
                            record = new BusinessGroupInfo(info);
                            resultList.add(record);
                        }
                    }

                    layout.adapter.setItems(resultList);
                }

                // Decided from the raw array, so nulls count: an array of two nulls shows an empty
                // list, not the empty view.
                if (resultArray != null && resultArray.size() > 0) {
                    if (layout.emptyView != null) {
                        layout.emptyView.setVisibility(View.GONE);
                    }
                    if (layout.listView != null) {
                        layout.listView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (layout.emptyView != null) {
                        layout.emptyView.setVisibility(View.VISIBLE);
                    }
                    if (layout.listView != null) {
                        layout.listView.setVisibility(View.GONE);
                    }
                }
            } else {
                if (layout.emptyView != null) {
                    layout.emptyView.setVisibility(View.VISIBLE);
                }
                if (layout.listView != null) {
                    layout.listView.setVisibility(View.GONE);
                }
            }
        }
    }
}
