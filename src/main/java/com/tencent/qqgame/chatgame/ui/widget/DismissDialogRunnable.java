/*
 * Main-thread step of the loading timeout: if timeouts are still enabled it shows a
 * LoadingFailedDialog with the loading dialog's message, then dismisses the loading dialog in
 * every case.
 */
package com.tencent.qqgame.chatgame.ui.widget;

/**
 * 加载不成功对话框任务：加载时间过长
 *
 */
class DismissDialogRunnable implements Runnable
{
	final DismissTimerTask timerTask;
	DismissDialogRunnable(DismissTimerTask timerTask){
		this.timerTask=timerTask;
	}
	@Override
    public void run()
    {
        if (LoadingDialog.timeoutEnabled)
        {
        	LoadingFailedDialog lfd = new LoadingFailedDialog(this.timerTask.dialog.getContext(), this.timerTask.dialog.message);
            lfd.show();
        }
        this.timerTask.dialog.dismiss();
    }
}
