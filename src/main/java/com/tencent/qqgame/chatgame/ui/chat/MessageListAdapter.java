/*
 * Backs a chat list view with a list of ChatInfo entries, one row per conversation, showing an
 * avatar or group icon grid, a title, an unread count, a last-message preview and a time. Rows are
 * recycled through a Holder kept as the view tag, so each bind sets every widget a row shows and
 * does not rely on what the reused view held before. setChatInfos only swaps the backing list and
 * does not call notifyDataSetChanged, so the caller has to do that for the list to redraw.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.constant.UtilTool;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;
import com.tencent.qqgame.chatgame.ui.widget.RoundGridIconImageView;
import com.tencent.qqgame.chatgame.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {

	private static final String TAG = MessageListAdapter.class.getSimpleName();

	Context context;

	/**
	 * Starts empty, so getCount returns 0 until setChatInfos is called.
	 */
	private List<ChatInfo> chatInfos = new ArrayList<ChatInfo>();
	
    DataModel dataModel = null;
	public MessageListAdapter(Context context) {
		this.context = context;
		dataModel = DataModel.getInstance(context);
	}

	@Override
	public int getCount() {
		return chatInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return chatInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids do not stay with a conversation once the list is
		// replaced or reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Child views are looked up only when a row is first inflated. Recycled rows reuse the
		// Holder stored in the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.layout_chat_item, null);
			Holder holder = new Holder();
			holder.avatarView = (AvatarImageView) convertView
					.findViewById(R.id.iv_head_icon);
			holder.avatarView.setForeground(null);
			holder.groupIconView = (RoundGridIconImageView) convertView
					.findViewById(R.id.room_head_icon);
			holder.groupIconView.setForeground(null);
			holder.dotView = (NotifyDotView) convertView
					.findViewById(R.id.dot_number);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.messageView = (TextView) convertView
					.findViewById(R.id.tv_lastmessage);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}

		ChatInfo item = (ChatInfo) getItem(position);
		Holder holder = (Holder) convertView.getTag();

		// Records which ChatInfo this possibly recycled row now shows, even when it is null.
		holder.chatInfo = item;
		if (item != null) {
			convertView.setVisibility(View.VISIBLE);
			// A chatType of 0 shows the single avatar. Every other value shows the group icon
			// grid, so a type of 2 takes the inner else branch, which differs from type 1 only in
			// its log tag.
			if (item.chatType == 0) {
				holder.avatarView.setVisibility(View.VISIBLE);
				LogUtil.d("FACE", "CHAT_TYPE_SINGLE" + item.getIconUrl());
				holder.avatarView.setAsyncImageUrl(item.getIconUrl());
				holder.groupIconView.setVisibility(View.GONE);

			} else {
				if (item.chatType == 1) {
					// INVISIBLE rather than GONE keeps the avatar's space in the layout while the
					// grid is shown.
					holder.avatarView.setVisibility(View.INVISIBLE);
					holder.groupIconView
							.setVisibility(View.VISIBLE);
					// Clears the previous drawable before loading new URLs, so a recycled row does
					// not keep showing another conversation's icons in the meantime.
					holder.groupIconView.setImageDrawable(null);
					holder.groupIconView.setImageUrls(item
							.getGroupIconUrls());
					LogUtil.d("FACE", "CHAT_TYPE_GROUP" + item.getGroupIconUrls());

				} else {
					holder.avatarView.setVisibility(View.INVISIBLE);
					holder.groupIconView
							.setVisibility(View.VISIBLE);
					holder.groupIconView.setImageDrawable(null);
					holder.groupIconView.setImageUrls(item
							.getGroupIconUrls());				
					LogUtil.d("FACE", "CHAT_TYPE_GROUP2" + item.getGroupIconUrls());
				}
			}
			
			String fakeDialogName = item.getFakeDialogName(true);
			// A null or empty name falls back to the chatlist_no_talk string.
			if(TextUtils.isEmpty(fakeDialogName)) {
				fakeDialogName = context.getResources().getString(R.string.chatlist_no_talk);
			}
			holder.titleView.setText(fakeDialogName);
			holder.dotView.setCount(item.countOfNewMessage);
			SpannableStringBuilder smileyText = Util.buildSmileyText(context,
					item.lastMessageNotify);
			// buildSmileyText can return null. Setting an empty string then clears a preview left
			// over from a recycled row.
			if(smileyText != null) {
				holder.messageView.setText(smileyText);
				}
			else {
				holder.messageView.setText("");
			}
			holder.timeView.setText(UtilTool.formatTime(item.time));

		} 
		else {
			// A null entry still counts in getCount, but its row is hidden.
			convertView.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to it appear the next
	 * time rows are bound.
	 */
	void setChatInfos(List<ChatInfo> _chatInfos) {
		this.chatInfos = _chatInfos;
	}

}
