package com.tencent.qqgame.chatgame.ui;

import android.content.Context;

/**
 * Plain dialog shell. Its content, touch behaviour and window type are set by
 * CopyDeleteDialogBuilder.
 */
public class CopyOrDeleteDialog extends CycleDialog {
    private static final String TAG = CopyOrDeleteDialog.class.getSimpleName();

    public CopyOrDeleteDialog(Context context, int defStyle) {
        super(context, defStyle);

    }

}
