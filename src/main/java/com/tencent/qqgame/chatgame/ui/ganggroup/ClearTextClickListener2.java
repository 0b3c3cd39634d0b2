package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class ClearTextClickListener2 implements View.OnClickListener {
	final JoinGangValidateQuestion owner;

	ClearTextClickListener2(JoinGangValidateQuestion joinGangValidateQuestion) {
		this.owner = joinGangValidateQuestion;
	}

	@Override
	public void onClick(View v) {
		// Empties the field. Text watchers on it then see a length of 0.
		owner.nameEdit.setText("");
	}
}
