package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.text.Editable;
import android.text.TextWatcher;

class CountTextWatcher implements TextWatcher {
    final GangGroupAnnouceSettingDialog dialog;

    CountTextWatcher(GangGroupAnnouceSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the characters left, MAX_LENGTH minus the current length. For example, a limit of
        // 50 with 12 typed shows 38.
        dialog.countView.setText(String.valueOf(GangGroupAnnouceSettingDialog.MAX_LENGTH - s.length()));
        // Saving is enabled only while the text is non-empty.
        dialog.updateSaveState(s.length() > 0);
    }

}
