/*
 * Click listener that empties editText2 of the owning announcement setting dialog by setting its
 * text to an empty string.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class ClearTextClickListener implements View.OnClickListener {
    final GangGroupAnnouceSettingDialog dialog;

    ClearTextClickListener(GangGroupAnnouceSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.editText2.setText("");
    }

}
