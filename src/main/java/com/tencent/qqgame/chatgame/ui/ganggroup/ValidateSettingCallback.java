/*
 * Applies a new join-verification choice to the edited group. On message 1000 with an Integer obj,
 * it stores the value in the shared gangGroup.joinVerifyFlag and sets the label text. It then
 * sends a modify request carrying only that flag, with reply code 39 to layout.handler.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;

class ValidateSettingCallback extends RoomObserver {
    final EditGangGroupLayout layout;

    ValidateSettingCallback(EditGangGroupLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onNotify(Object data) {
        if(data != null && data instanceof Message) {
            Message msg = (Message) data;
            switch (msg.what) {
                case 1000:
                    Object ret = msg.obj;
                    if(ret != null && ret instanceof Integer) {
                        EditGangGroupLayout.gangGroup.joinVerifyFlag = (Integer) ret;
                        // Worked case: obj 2 shows the allow-all label and obj 1 shows the
                        // not-allow label. Any other value, such as 0, returns before the request,
                        // although joinVerifyFlag already holds it.
                        if(EditGangGroupLayout.gangGroup.joinVerifyFlag == 2) {
                            layout.validateText.setText(R.string.chatplug_gang_validate_allow_all);
                        } else if(EditGangGroupLayout.gangGroup.joinVerifyFlag == 1) {
                            layout.validateText.setText(R.string.chatplug_gang_validate_not_allow);
                        } else {
                            return;
                        }
                        // The flag goes in the last argument. The name, game and description slots
                        // are null, as in the other single-field requests.
                        ChatDataManager.getInstance(layout.getContext())
                                .requestModifyGroup(layout.handler, 39,
                                        EditGangGroupLayout.gangGroup.groupId, null, null, null, 0, 0, EditGangGroupLayout.gangGroup.joinVerifyFlag);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
