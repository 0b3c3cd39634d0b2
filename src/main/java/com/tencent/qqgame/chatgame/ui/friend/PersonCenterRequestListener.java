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
                case 1003:
                    if (msg.arg1 != 0
                            && msg.obj != null
                            && msg.obj instanceof String) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), layout.getContext());
                    }
                    break;
            }
        }
        // Any ChatDataManager event while registered triggers a fresh profile request.
        // Registration lasts from initialize until release.
        layout.requestFriendInfo();
    }

}
