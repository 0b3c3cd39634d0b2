/*
 * Runnable that recomputes the member grid's height through GroupDetail.adjustGridHeight when it
 * runs.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

class GroupDetailRefresher
    implements Runnable
{
    final GroupDetail detail;

    GroupDetailRefresher(GroupDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void run()
    {
        detail.adjustGridHeight(detail.memberGrid);
    }
}
