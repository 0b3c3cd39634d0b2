/*
 * A fixed access level with bit 16, labelled as cancelling an appointment.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

/**
 *  取消任命权限
 *
 */
public final class CancelTaskAccessLevel extends AccessLevel{
    public CancelTaskAccessLevel(){
        super(16, "取消任命");
    }
}
