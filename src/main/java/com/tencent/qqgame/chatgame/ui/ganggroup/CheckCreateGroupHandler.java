/*
 * Receives the result of a group-creation check on this handler's thread and passes it to the
 * owning GroupCreator. Only message code 10 is acted on, and its obj must be a ToggleFlags.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.ToggleFlags;

class CheckCreateGroupHandler extends Handler {
    final GroupCreator owner;

    CheckCreateGroupHandler(GroupCreator owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        switch (what) {
            case 10:
                LogUtil.d(GroupCreator.TAG, "get msg HANDLER_CHECK_CREATE_GROUP");
                // A null obj casts to null and is passed on as null; an obj of any other type
                // throws ClassCastException here.
                ToggleFlags result = (ToggleFlags) msg.obj;
                owner.handleCreateResult(result);
            default:
                break;
        }
    }
}
