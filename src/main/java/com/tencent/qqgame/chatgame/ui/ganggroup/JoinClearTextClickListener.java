/*
 * Empties the name field. CharCountWatcher then resets the counter and hides the clear button.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;

class JoinClearTextClickListener implements View.OnClickListener {
	final JoinGangValidateQuestion owner;

	JoinClearTextClickListener(JoinGangValidateQuestion joinGangValidateQuestion) {
		this.owner = joinGangValidateQuestion;
	}

	@Override
	public void onClick(View v) {
		owner.nameEdit.setText("");
	}
}
