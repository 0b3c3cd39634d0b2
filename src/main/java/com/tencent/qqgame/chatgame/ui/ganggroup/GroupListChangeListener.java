/*
 * Data observer for the group list screen that acts on Message notifications by their what code.
 * Code 5 carries a list reply as Object[]{request, response}. The reply is dropped unless the
 * request's uid is nonzero and equals the owner's groupId. After that it either refreshes through
 * refreshNotMeData or passes the reply to handleGroupListRsp, depending on isOtherUserList, and
 * saves nextBatch through setKeyword. Codes 12, 18 and 19 only call refreshNotMeData. Code 7 with
 * arg2 1003 refreshes the app's gang data and lets GroupMainLayout.handleJoinResult show the
 * outcome.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetMyGroupListReq;
import BelbeRa.TBodyGetMyGroupListRsp;

import android.os.Message;
import android.text.TextUtils;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class GroupListChangeListener extends BaseDataObserver {
    final GroupListLayout owner;

    GroupListChangeListener(GroupListLayout layout) {
        this.owner = layout;
    }

    @Override
    public void onNotify(Object result) {
        LogUtil.d("GroupListLayout", "group list onChanged");
        if (result instanceof Message) {
            Message msg = (Message) result;
            Object[] temp;
            switch (msg.what) {
                case 5:
                    // Loading is hidden before any check, so even a dropped reply clears the
                    // spinner.
                    this.owner.hideLoading();
                    boolean isLastPage = true;
                    if (msg.obj == null) {
                        LogUtil.d("GroupListLayout", "MSG_GET_GANG_LIST ui, msg.obj == null");
                        return;
                    }
                    TBodyGetMyGroupListReq req;
                    temp = (Object[]) msg.obj;
                    // Anything other than a two-element array whose first item is the list request
                    // is logged and ignored.
                    if (temp == null || temp.length != 2 || !(temp[0] instanceof TBodyGetMyGroupListReq)) {
                        LogUtil.d("GroupListLayout", "temp == null || temp.length != 2 || !(temp[0] instanceof TBodyGetMyGroupListReq)");
                        return;
                    }
                    req = (TBodyGetMyGroupListReq) temp[0];
                    long sendUid = req.uid;
                    if (sendUid != 0 && req != null) {
                        // Replies for a request made with another uid than this layout's groupId
                        // are only logged.
                        if (sendUid == this.owner.groupId) {
                            TBodyGetMyGroupListRsp response = null;
                            // For this branch, arg1 other than 0 marks the refresh as failed, and
                            // a well-formed pair marks success and stores nextBatch. Either way,
                            // control falls through to refreshNotMeData below.
                            if (!this.owner.isOtherUserList) {
                                if (msg.arg1 != 0 || !(msg.obj instanceof Object[])) {
                                    this.owner.listView.setRefreshComplete(false);
                                } else if (((Object[]) msg.obj).length == 2 && (((Object[]) msg.obj)[1] instanceof TBodyGetMyGroupListRsp) && (((Object[]) msg.obj)[0] instanceof TBodyGetMyGroupListReq)) {
                                    response = (TBodyGetMyGroupListRsp) ((Object[]) msg.obj)[1];
                                    this.owner.listView.setRefreshComplete(true);
                                    this.owner.setKeyword(response.nextBatch);
                                }
                            } else if (msg.arg1 != 0 || !(msg.obj instanceof Object[])) {
                                this.owner.listView.setRefreshComplete(false);
                                this.owner.handleGroupListRsp(true, req, null);
                                return;
                            } else if (((Object[]) msg.obj).length != 2 || !(((Object[]) msg.obj)[1] instanceof TBodyGetMyGroupListRsp) || !(((Object[]) msg.obj)[0] instanceof TBodyGetMyGroupListReq)) {
                                this.owner.handleGroupListRsp(true, req, null);
                                return;
                            } else {
                                response = (TBodyGetMyGroupListRsp) ((Object[]) msg.obj)[1];
                                this.owner.listView.setRefreshComplete(true);
                                this.owner.setKeyword(response.nextBatch);
                                // isLastPage stays true only when the request's batch is exactly
                                // "0", which is what a pull-down sends. An empty or any other
                                // batch gives false. For example, a pull-up sent with batch "20"
                                // gives false.
                                if (TextUtils.isEmpty(req.batch) || !req.batch.equals("0")) {
                                    isLastPage = false;
                                }
                                this.owner.handleGroupListRsp(isLastPage, req, response);
                                return;
                            }
                            this.owner.refreshNotMeData();
                            return;
                        }
                        LogUtil.d("GroupListLayout", "MSG_GET_GANG_LIST ui, sendUid != mSendUid sendUid = " + sendUid + "; mSendUid = " + this.owner.groupId);
                        return;
                    }
                    LogUtil.d("GroupListLayout", "MSG_GET_GANG_LIST ui, sendUid != mSendUid sendUid = 0");
                    return;
                case 7:
                    // Only join results tagged 1003 in arg2 are handled here;
                    // GroupMainChangeListener takes the ones tagged 1000.
                    if (msg.arg2 == 1003) {
                        ChatDataManager.getApp().refreshGangData(this.owner.getContext());
                        GroupMainLayout.handleJoinResult(msg, this.owner.getContext());
                        return;
                    }
                    return;
                case 12:
                    this.owner.refreshNotMeData();
                    return;
                // 18 and 19 get the same plain refresh as 12.
                case 18:
                case 19:
                    this.owner.refreshNotMeData();
                    return;
                default:
                    return;
            }
        }
    }
}
