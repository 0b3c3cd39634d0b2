/*
 * Reports the result of an add-member request back to its AddCircleMember screen. A message whose
 * what is 1000 first hides the loading indicator, then arg1 chooses the outcome. The value 0 means
 * success: it shows a toast, may join the group and closes the screen. Any other code shows an
 * error toast and leaves the screen open.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.os.Message;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class AddMemberHandler extends Handler {
    final AddCircleMember member;

    AddMemberHandler(AddCircleMember member) {
        super();
        this.member = member;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Only what 1000 is handled; any other message falls through the switch and does
            // nothing.
            case 1000:
                ChatDataManager.getApp().hideLoading(member.getContext());
                if (msg.arg1 == 0) {
                    ChatDataManager.getApp().showToast(R.string.chatplug_gang_send_success, member.getContext());
                    // When circleType is 9, the success path also calls joinGroup with the
                    // screen's groupId before finish runs, so the join starts while the screen
                    // still exists.
                    if (this.member.circleType == 9) {
                        ChatDataManager.getApp().joinGroup(member.getContext(), this.member.groupId, -1, null, null);
                    }
                    member.finish();
                } else if (msg.arg1 == 10002) {
                    ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_over_limit2,
                            member.getContext());
                } else {
                    // For other nonzero codes the text carried in obj is shown. With no obj, a
                    // generic no-access string is shown instead.
                    if (msg.obj != null) {
                        ChatDataManager.getApp().showToast(msg.obj.toString(), member.getContext());
                    } else {
						ChatDataManager.getApp().showToast(R.string.chatplug_gang_noaccess_other, member.getContext());
                    }
                }
                break;
        }
    }
}
