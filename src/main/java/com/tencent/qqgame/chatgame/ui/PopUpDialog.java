/*
 * Plain Dialog created and set up by PopUpDialog$Builder; it does not register with
 * DialogLifeCycle.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * 确认框
 */
public class PopUpDialog extends Dialog
{
    private static final String TAG = PopUpDialog.class.getSimpleName();

    public PopUpDialog(Context context, int theme)
    {
        super(context, theme);
    }
}
