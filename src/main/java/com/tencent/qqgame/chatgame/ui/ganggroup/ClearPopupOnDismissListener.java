/*
 * Clears the outer view's longClickDialogLayout reference whenever the dialog this listener is
 * attached to is dismissed.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.DialogInterface;

class ClearPopupOnDismissListener
    implements android.content.DialogInterface.OnDismissListener
{

    ClearPopupOnDismissListener(GoupMemberListView outer)
    {
        view = outer;
    }

    public void onDismiss(DialogInterface dialog)
    {
        view.longClickDialogLayout = null;
    }

    final GoupMemberListView view;
}
