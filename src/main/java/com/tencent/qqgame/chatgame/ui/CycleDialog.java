/*
 * Dialog that registers with DialogLifeCycle before each show and unregisters before each dismiss.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;
import android.content.Context;

public class CycleDialog extends Dialog {

    public CycleDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        DialogLifeCycle.register(this);
        super.show();
    }

    @Override
    public void dismiss() {
        DialogLifeCycle.unregister(this);
        // Unregistering comes first, so the dialog leaves DialogLifeCycle even if the underlying
        // dismiss throws; the exception is caught and printed.
        try
        {
            super.dismiss();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}
