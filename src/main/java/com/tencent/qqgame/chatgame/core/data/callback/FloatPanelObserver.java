/*
 * Reacts to group-transfer results for one panel, and because it extends LeaveObserver it answers
 * to the "LeaveObserver" tag. A Message whose obj is a TransferGroupResult for targetId brings the
 * page up. It then closes the panel when arg1 is 0, or opens a page named by the result message
 * otherwise.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.request.TransferGroupResult;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

/**
 * 悬浮面板的观察者
 */
public class FloatPanelObserver extends LeaveObserver
{
    BaseFloatPanel panel;
    long targetId;

    public FloatPanelObserver(BaseFloatPanel panel, long targetId)
    {
        this.panel = panel;
        this.targetId = targetId;
    }

    @Override
    public void onNotify(Object data)
    {
        if (data != null && data instanceof Message)
        {
            Message msg = (Message) data;
            // A null obj, an obj that is not a TransferGroupResult, or a failure in the calls
            // below is caught and printed, so it does not reach the dispatcher.
            try
            {
                TransferGroupResult result = (TransferGroupResult) msg.obj;
                // Results for other groups are ignored.
                if (result.groupId == targetId)
                {
                    ChatDataManager.getApp().showPage(panel.getContext());
                    if (msg.arg1 == 0)
                    {
                        panel.onBackPressed();
                    }
                    else
                    {
                        ChatDataManager.getApp().openNamedPage(result.response.getResultMsg(), panel.getContext());
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
