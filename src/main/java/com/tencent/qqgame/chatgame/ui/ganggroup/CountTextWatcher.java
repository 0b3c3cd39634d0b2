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
        // Shows the characters left, maxLength minus the current length. For example, a limit of
        // 50 with 12 typed shows 38.
        dialog.limitView.setText(String.valueOf(GangGroupAnnouceSettingDialog.maxLength - s.length()));
        // The clear view shows only while the text is non-empty.
        dialog.setClearVisible(s.length() > 0);
    }

}
