/*
 * Timer task that fires on the Timer's background thread after the loading timeout and hands the
 * work to the main thread through the dialog's mainHandler.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import java.util.TimerTask;

/**
 * 定时器任务
 *
 */
class DismissTimerTask  extends TimerTask {
     final LoadingDialog dialog;
    /**构造函数*/
    DismissTimerTask (LoadingDialog dialog){
        this.dialog=dialog;
    }
    /**
     * 在主线程处理超时
     */
    @Override
    public void run() {
        dialog.mainHandler.post( new DismissDialogRunnable (this));
    }
}
