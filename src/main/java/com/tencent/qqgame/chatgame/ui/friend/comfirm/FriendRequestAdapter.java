/*
 * Binds friend request records to list rows for the friend validate screen. getView inflates a row
 * once, caches its child views in a FriendRequestHolder, and stores that holder as the tag of the
 * row and of its front child. On each call it refills those views from the record at that
 * position. The accept button gets the record as its tag and the shared click listener, so the
 * listener can act on the right request.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class FriendRequestAdapter extends ItemListAdapter {
	
	private Context context;
	
	private View.OnClickListener clickListener;

	public FriendRequestAdapter(View.OnClickListener clickListener, Context context) {
		super();
		this.clickListener = clickListener;
		this.context = context;
	}
	
	public void dispatchChange() {
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view already carries its holder, so inflation and view lookups run only for
		// new rows.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.chatplug_item_friend_request, null);
			FriendRequestHolder holder = new FriendRequestHolder();
			holder.avatar = (AvatarImageView)convertView.findViewById(R.id.friend_request_avatar);
			holder.avatar.setForeground(null);
			holder.friendName = (TextView)convertView.findViewById(R.id.friend_request_friend_name);
			holder.message = (TextView)convertView.findViewById(R.id.friend_request_msg);
			holder.status = (TextView)convertView.findViewById(R.id.friend_request_status);
			holder.acceptButton = (Button)convertView.findViewById(R.id.friend_request_accept_btn);
			holder.gender = (ImageView)convertView.findViewById(R.id.friend_request_friend_gender);
			holder.addSource = (TextView)convertView.findViewById(R.id.friend_request_addsourse);
			convertView.setTag(holder);
			// The front child is tagged too, so a handler handed that view can still reach the
			// holder.
			convertView.findViewById(R.id.item_friend_request_front).setTag(holder);
		}
		
		AddFriendRequestRecord item = (AddFriendRequestRecord) getItem(position);
		FriendRequestHolder tag = (FriendRequestHolder)convertView.getTag();
		if(item != null)
		{
			convertView.setVisibility(View.VISIBLE);
			tag.avatar.setAsyncImageUrl(item.face);
			tag.friendName.setText(item.nickName);
			// Builds the verification line: the prefix plus the request text, or a placeholder
			// when the text is null or empty.
			String msg = "验证信息:";
			if (!TextUtils.isEmpty(item.confirmMsg)) msg += item.confirmMsg;
			else msg += "无";
			tag.message.setText(msg);
			tag.acceptButton.setTag(item);
			tag.acceptButton.setOnClickListener(clickListener);
			
			if(TextUtils.isEmpty(item.addSource)) tag.addSource.setVisibility(View.GONE);
			else{
				tag.addSource.setVisibility(View.VISIBLE);
				tag.addSource.setText(item.addSource);
			}
			
			tag.requestId = item.uin;
			
			// Status 1 shows only the accept button; 2, 3 and 4 hide it and show a status string;
			// any other value hides both.
			switch (item.status) {
			case 1:
				tag.status.setVisibility(View.GONE);
				tag.acceptButton.setVisibility(View.VISIBLE);
				break;
			case 2:
				tag.status.setVisibility(View.VISIBLE);
				tag.acceptButton.setVisibility(View.GONE);
				tag.status.setText(R.string.chatplug_friend_request_state_ignored);
				break;
			case 3:
				tag.status.setVisibility(View.VISIBLE);
				tag.acceptButton.setVisibility(View.GONE);
				tag.status.setText(R.string.chatplug_friend_request_state_passed);
				break;
			case 4:
				tag.status.setVisibility(View.VISIBLE);
				tag.acceptButton.setVisibility(View.GONE);
				tag.status.setText(R.string.chatplug_friend_request_state_refuse);
				break;
			default:
				tag.status.setVisibility(View.GONE);
				tag.acceptButton.setVisibility(View.GONE);
				break;
			}
			// Gender 0 gets the boy icon; 1 and every other value get the girl icon.
			switch(item.gender){
			case 0: 
				tag.gender.setImageResource(R.drawable.chatplug_boy);
				break;
			case 1:
			default:
				tag.gender.setImageResource(R.drawable.chatplug_girl);
				break;
			}
		}
		else convertView.setVisibility(View.GONE);
		// Stored even when null, so the long-press listener finds no record on hidden rows and
		// opens no dialog.
		tag.requestData = item;
		return convertView;
	}

}
