/*
 * Handler that drives TotalTabLayout tab switching from messages, bound to the looper of the
 * thread that constructs it.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Handler，处理{@link TotalTabLayout}的Tab切换消息
 */
class TabLayoutHandler extends Handler
{

    final TotalTabLayout tabLayout;
    /**
     * 构造Handler
     *
     * @param v
     *            Tab布局
     */
    TabLayoutHandler(TotalTabLayout v)
    {
        this.tabLayout = v;
    }

    /**
     * 处理Tab切换消息
     * 
     * @param msg
     *            the incoming message.
     */
    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        super.handleMessage(msg);
        // what 0 animates from arg1 to arg2, as sent by TabAnimationListener; what 1 resets the
        // indicator; other codes are ignored.
        switch (msg.what)
        {
        case 0:
            this.tabLayout.animateToTab(msg.arg1, msg.arg2);// 页面完整切换动画
            break;
        case 1:
            this.tabLayout.resetIndicator();
            break;
        }
    }
}
