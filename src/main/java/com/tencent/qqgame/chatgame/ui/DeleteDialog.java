/*
 * CycleDialog with only a theme constructor, inheriting registration on show and dismiss.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;

public class DeleteDialog extends CycleDialog {

    private static final String TAG = DeleteDialog.class.getSimpleName();

    public DeleteDialog(Context context, int theme)
    {
        super(context, theme);
    }
}
