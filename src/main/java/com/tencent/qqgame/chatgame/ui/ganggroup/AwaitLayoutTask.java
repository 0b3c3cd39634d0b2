/*
 * When run, registers a LayoutReadyListener on extraView's tree observer, so the long-click tip
 * waits for a suitable layout.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

class AwaitLayoutTask
    implements Runnable
{

    AwaitLayoutTask(GoupMemberListView outer)
    {
        view = outer;
    }

    public void run()
    {
        view.extraView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
    }

    final GoupMemberListView view;
}
