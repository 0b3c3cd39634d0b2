/*
 * CycleDialog built by QmiSpecialDownloadDialog$Builder, adding only a theme constructor.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;

public class QmiSpecialDownloadDialog extends CycleDialog {

    private static final String TAG = QmiSpecialDownloadDialog.class.getSimpleName();

    public QmiSpecialDownloadDialog(Context context, int theme)
    {
        super(context, theme);
    }
}
