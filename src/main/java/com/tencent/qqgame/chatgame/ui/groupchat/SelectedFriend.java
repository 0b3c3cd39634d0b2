/*
 * One picked friend; a fixed pick can't be toggled off, and its checkbox is disabled.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

public class SelectedFriend
{
    public Long uin;
    public boolean fixed;

    public SelectedFriend(Long uin,boolean fixed)
    {
        this.uin = uin;
        this.fixed = fixed;
    }
}
