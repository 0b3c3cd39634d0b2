package com.tencent.qqgame.chatgame.ui.friend;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;

/**
 * 个人中心界面消息回调
 */
class PersonCenterRequestListener extends ChatDataCallback {

    final PersonCenterLayout layout;

    PersonCenterRequestListener(PersonCenterLayout personCenterLayout) {
        super();
        this.layout = personCenterLayout;
    }

    @Override
    public void onNotify(Object object) {
        if (object != null && (object instanceof Message)) {
            Message msg = (Message) object;
            switch (msg.what) {
                // The refetched request list (what=1000, asked for by setRelationType(VERIFYING))
                // leaves the profile as it is, so the two requests don't call each other forever.
                case 1000:
                    return;
                case 1003:
                    if (msg.arg1 != 0
                            && msg.obj != null
                            && msg.obj instanceof String) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), layout.getContext());
                    }
                    break;
            }
        }
        // Any other ChatDataManager event while registered triggers a fresh profile request.
        // Registration lasts from initialize until release.
        layout.requestFriendInfo();
    }

}
