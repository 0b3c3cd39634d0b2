/*
 * Dismisses the dialog given at construction whenever the view this listener is attached to is
 * clicked.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener
    implements android.view.View.OnClickListener
{

    DismissDialogClickListener(GoupMemberListView outer, Dialog d)
    {
        view = outer;
        dialog = d;
    }

    public void onClick(View v)
    {
        dialog.dismiss();
    }

    final GoupMemberListView view;
    final Dialog dialog;
}
