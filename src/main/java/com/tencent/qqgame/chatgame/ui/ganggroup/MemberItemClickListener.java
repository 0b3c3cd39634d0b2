/*
 * Item click handler for AddCircleMember's list. It toggles the tapped friend's selection in
 * memberAdapter and keeps the confirm button in step with how many uins are selected.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.ui.friend.select.FriendListTag;

class MemberItemClickListener
	implements AdapterView.OnItemClickListener
{
	final AddCircleMember member;

	MemberItemClickListener(AddCircleMember addcirclemember)
	{
		member = addcirclemember;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		// The row tag must be a FriendListTag. A row with no tag, a tag with no indexer, or a null
		// memberAdapter makes the click do nothing.
		FriendListTag friendlisttag = (FriendListTag)view.getTag();
		if (friendlisttag != null)
		{
			FriendInfoIndexer friendinfoindexer = friendlisttag.indexer;
			if (friendinfoindexer != null && member.memberAdapter != null)
			{
				// Selection is keyed by the indexer's uin, and the row's checkbox is passed along
				// with it.
				member.memberAdapter.toggleSelection(friendinfoindexer.uin, friendlisttag.checkBox);
				// With at least one uin selected, the button is made VISIBLE (0) and labelled with
				// the chatplug_app_ok string plus the count, for example that string followed by
				// "(3)" for three uins.
				if (member.memberAdapter.getSelectedUins() != null && member.memberAdapter.getSelectedUins().size() > 0)
				{
					member.confirmButton.setVisibility(0);
					member.confirmButton.setText((new StringBuilder(String.valueOf(member.getContext().getResources().getString(R.string.chatplug_app_ok)))).append("(").append(member.memberAdapter.getSelectedUins().size()).append(")").toString());
				} else
				{
					// 8 is View.GONE, so the button disappears once the last selection is cleared.
					member.confirmButton.setVisibility(8);
				}
				// Page 1157 is reported on every toggle, whether it selected or cleared.
				ReportAgent.onPageStart(1157, PluginConstants.appContext);
			}
		}
	}
}
