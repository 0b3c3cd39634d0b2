/*
 * Calls GroupChartHomePresenter.refresh when message 12 succeeds, or when message 5 succeeds with
 * an Object[] payload, so the presenter rechecks the user's gangs. A nonzero arg1 or any other
 * message is ignored.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

class RefreshMessageHandler extends BaseDataObserver
{

	final GroupChartHomePresenter owner;

	RefreshMessageHandler(GroupChartHomePresenter groupcharthomepresenter)
	{
		owner = groupcharthomepresenter;
	}

	public void onNotify(Object obj)
	{
		if (!(obj instanceof Message))
		{
			return;
		}
		Message msg = (Message) obj;
		switch (msg.what)
		{
		default:
			return;

		case 12:
			if (msg.arg1 == 0)
			{
				owner.refresh();
				return;
			}
			break;

		case 5:
			if (msg.arg1 == 0 && (msg.obj instanceof Object[]))
			{
				owner.refresh();
				return;
			}
			break;
		}
	}
}
