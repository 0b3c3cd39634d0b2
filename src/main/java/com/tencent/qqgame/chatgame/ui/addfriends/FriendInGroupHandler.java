/*
 * Applies replies for the QQ group friend list page to its FriendInGroupLayout on the handler's
 * looper. A friend list message turns the returned TSimpleUserInfo entries into sorted
 * SimpleUserRecord rows for the layout's adapter. It then switches between the list and the empty
 * view. Message 9527 only shows a success or failure toast for a friend request, chosen by arg1.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import IxneTia.TSimpleUserInfo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.SimpleUserRecord;
import com.tencent.qqgame.chatgame.ui.widget.ChatToast;

import java.util.ArrayList;
import java.util.Collections;

class FriendInGroupHandler extends Handler
{
    final FriendInGroupLayout layout;

    FriendInGroupHandler(FriendInGroupLayout _layout) {
        layout = _layout;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == FriendInGroupLayout.MSG_FRIEND_LIST) {
            // Runs for every friend list message, whether the request succeeded or not.
            ChatDataManager.getApp().refreshData(layout.getContext());

            // An arg1 of 0 marks success; any other value shows the empty view and leaves the
            // adapter's current items in place.
            if (msg.arg1 == 0) {
                ArrayList<TSimpleUserInfo> resultArray = (ArrayList<TSimpleUserInfo>)msg.obj;

                if (resultArray != null) {
                    SimpleUserRecord record;
                    ArrayList<SimpleUserRecord> resultList = new ArrayList<SimpleUserRecord>();
                    for (TSimpleUserInfo info : resultArray) {
                        // Null entries are dropped, so the adapter may get fewer rows than the
                        // array held.
                        if (info != null) {
                            record = new SimpleUserRecord(info, layout.groupId);
                            resultList.add(record);
                        }
                    }

                    // Sorted before setItems, so the adapter receives rows already in
                    // RelationComparator order.
                    Collections.sort(resultList, new RelationComparator());

                    layout.adapter.setItems(resultList);
                }

                // Visibility follows the size of the raw array, nulls included, so an array
                // holding only nulls still shows the list, now with no rows.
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
        } else if (msg.what == 9527) {
            //添加好友
            if (msg.arg1 == 0) {
                ChatToast.makeText(layout.getContext(), layout.getContext().getResources().getString(
                    R.string.chatplug_add_friend_send_success), 1000).show();
            } else {
                ChatToast.makeText(layout.getContext(), layout.getContext().getResources().getString(
                    R.string.chatplug_add_friend_send_failed), 1000).show();
            }
        }
    }
}
