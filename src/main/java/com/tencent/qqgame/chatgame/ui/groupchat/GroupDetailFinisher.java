/*
 * Runnable that finishes the detail screen; GroupDetailMessageHandler posts it to the main looper
 * on code 8.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

class GroupDetailFinisher
    implements Runnable
{

    final GroupDetailMessageHandler handler;

    GroupDetailFinisher(GroupDetailMessageHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public void run()
    {
        handler.detail.finish();
    }
}
