/*
 * CycleDialog whose protected no-argument constructor passes a null context and theme 0.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import com.tencent.qqgame.chatgame.ui.CycleDialog;

public class InviteDialog extends CycleDialog
{
    private static final String TAG = InviteDialog.class.getSimpleName();

    protected InviteDialog()
    {
        super(null, 0);
    }
}
