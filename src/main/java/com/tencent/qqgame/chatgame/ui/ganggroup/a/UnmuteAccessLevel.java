/*
 * A fixed access level with bit 2, labelled as lifting a mute.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

/**
 * 解除禁言权限
 *
 */
public final class UnmuteAccessLevel extends AccessLevel{
    public UnmuteAccessLevel(){
        super(2, "取消禁言");
    }
}
