/*
 * Handles the replies PersonCenterLayout requests on its handler4. SEND_REQUEST_FRIEND reports the
 * add-friend outcome and, on success, switches the layout to the friend buttons.
 * SEND_REQUEST_PROFILE asks for the profile again. ADD_FRIEND_REQUEST_RESULT shows a success or
 * failure toast. What 4 copies a TFriendInfoV2 profile into layout.currentFriend and rebuilds the
 * panels. Because super() gets no looper, the handler runs on the looper of the thread that builds
 * the layout.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import IxneTia.TFriendInfoV2;

import RalvoMex.TRecentPlayGameInfo;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GameInfo;

import java.util.ArrayList;

class PersonCenterHandler extends Handler {

    final PersonCenterLayout layout;

    static final int SEND_REQUEST_FRIEND = 0;
    static final int SEND_REQUEST_PROFILE = 1;
    public final static int ADD_FRIEND_REQUEST_RESULT = 9527;

    PersonCenterHandler(PersonCenterLayout personCenterLayout) {
        super();
        this.layout = personCenterLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SEND_REQUEST_FRIEND:
                // A nonzero arg1 is a failure code; 0 means the friend was added at once.
                if (msg.arg1 != 0) {

                    // Code 400 opens AddFriendVerifyDialog with this handler, so its reply comes
                    // back as another message here.
                    if (Integer.valueOf(msg.arg1) == 400) {
                        AddFriendVerifyDialog dialog = new AddFriendVerifyDialog(layout.currentContext,
                                layout.currentFriend.uin, PluginConstants.getSelfNickname(), this, null);
                        dialog.show();
                    } else if (msg.obj != null && msg.obj instanceof String) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), layout.getContext());
                    } else {
                        ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_send_failed, layout.getContext());
                    }

                } else {

                    // On immediate success the relation becomes RELATION_FRIEND, which swaps in
                    // the send-message button and the more menu.
                    ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_sendmsg_added, layout.getContext());

                    //设置为已是朋友关系
                    layout.setRelationType(PersonCenterLayout.RELATION_FRIEND);
                }
                break;

            case SEND_REQUEST_PROFILE:
                layout.requestFriendInfo();
                break;
            case ADD_FRIEND_REQUEST_RESULT:
                // Only toasts here; the relation and buttons are left unchanged.
                if (msg.arg1 == 0) {
                    ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_send_success, layout.getContext());
                } else {
                    if (msg.obj != null && msg.obj instanceof String) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), layout.getContext());
                    } else {
                        ChatDataManager.getApp().showToast(R.string.chatplug_add_friend_send_failed, layout.getContext());
                    }

                }
                break;
            // Matches the what that requestFriendInfo passes, so msg.obj carries a TFriendInfoV2
            // profile.
            case 4:
                if (msg.obj != null) {
                    TFriendInfoV2 friendInfo = (TFriendInfoV2) msg.obj;
                    if (friendInfo != null) {
                        layout.currentFriend.setAge(friendInfo.age);
                        layout.currentFriend.setGender(friendInfo.gender);
                        layout.currentFriend.setNickName(friendInfo.qqNickName);
                        // Mood, city and constellation are read from fieldValues under fixed
                        // integer keys; the constellation text is converted by
                        // FriendInfo.parseIntOrDefault.
                        layout.currentFriend.setMood((String) friendInfo.fieldValues.get(Integer.valueOf(211)));
                        layout.currentFriend.setCity((String) friendInfo.fieldValues.get(Integer.valueOf(6)));

                        layout.currentFriend.setConstellation(FriendInfo.parseIntOrDefault((String) friendInfo.fieldValues.get(Integer.valueOf(213))));
                        //头像
                        layout.currentFriend.setFace(friendInfo.face);

                        // Cleared before refilling, so repeated profile replies don't pile up
                        // duplicate game entries.
                        layout.currentFriend.getGameInfos().clear();
                        for (TRecentPlayGameInfo recentPlayGameInfo : (ArrayList<TRecentPlayGameInfo>) friendInfo.recentGameInfos) {
                            layout.currentFriend.getGameInfos().add(new GameInfo(recentPlayGameInfo));
                        }

                        //设置关系
                        layout.relationType = friendInfo.relationType;
                        layout.refreshPanels(layout.currentFriend);
                    }
                }
                // Runs even when the reply carries no profile.
                ChatDataManager.getApp().refreshUserInfo(layout.getContext());
                break;

        }
    }
}
