/*
 * Keeps the remaining-character counter and the clear button of JoinGangValidateQuestion in step
 * with the name field after every edit.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.text.Editable;
import android.text.TextWatcher;

class CharCountWatcher implements TextWatcher {
	final JoinGangValidateQuestion owner;

	CharCountWatcher(JoinGangValidateQuestion joinGangValidateQuestion) {
		this.owner = joinGangValidateQuestion;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {

		// The counter shows maxNameLength minus the current length: with a limit of 10 and 3 typed
		// characters it shows 7.
		owner.limitCounter.setText(String
				.valueOf(JoinGangValidateQuestion.maxNameLength - s.length()));

		// The clear button shows only while there is text.
		owner.setClearVisible(s.length() > 0);

	}
}
