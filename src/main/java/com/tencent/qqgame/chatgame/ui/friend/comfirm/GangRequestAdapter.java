/*
 * Binds gang verify requests to list rows for the gang validate screen. getView inflates a row
 * once, caches its child views in a GangRequestHolder tagged on the row and its front child, then
 * refills them from the request at that position. The verify type picks the wording, the avatar
 * source and which accept button a pending row shows. That button gets the request as its tag and
 * the shared click listener. Rows for a null item are hidden.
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
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GangRequestAdapter extends ItemListAdapter {
	
	private View.OnClickListener clickListener;
	
	private Context context;
	
	public GangRequestAdapter(View.OnClickListener clickListener, Context context) {
		super();
		this.clickListener = clickListener;
		this.context = context;
	}
	
	public void dispatchChange() {
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated; a recycled view keeps its holder in its tag.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.chatplug_item_ganggroup_request, null);
			GangRequestHolder holder = new GangRequestHolder();
			holder.avatar = (AvatarImageView)convertView.findViewById(R.id.ganggroup_request_avatar);
			holder.avatar.setForeground(null);
			holder.friendName = (TextView)convertView.findViewById(R.id.ganggroup_request_friend_name);
			holder.addText = (TextView)convertView.findViewById(R.id.ganggroup_request_friend_add);
			holder.gameName = (TextView)convertView.findViewById(R.id.ganggroup_request_friend_game);
			
			holder.message = (TextView)convertView.findViewById(R.id.ganggroup_request_msg);
			holder.status = (TextView)convertView.findViewById(R.id.ganggroup_request_status);
			holder.acceptJoinButton = (Button)convertView.findViewById(R.id.ganggroup_request_accept_join_btn);
			holder.acceptInviteButton = (Button)convertView.findViewById(R.id.ganggroup_request_accept_invite_btn);
			holder.deleteButton = (TextView)convertView.findViewById(R.id.ganggroup_request_del_btn);
			holder.gender = (ImageView)convertView.findViewById(R.id.ganggroup_request_friend_gender);
			holder.extraInfo = (TextView)convertView.findViewById(R.id.ganggroup_request_extral_info);
			convertView.setTag(holder);
			// The front child gets the same holder, so handlers given that view can reach it too.
			convertView.findViewById(R.id.item_ganggroup_request_front).setTag(holder);

		}


		GangGroupVerifyRequest item = (GangGroupVerifyRequest)getItem(position);
		GangRequestHolder tag = (GangRequestHolder)convertView.getTag();
		if(item != null && tag != null)
		{
			convertView.setVisibility(View.VISIBLE);
			// Name and requestId come from user when present. Otherwise they are cleared to
			// defaults.
			if (item.user != null) {
				tag.friendName.setText(item.user.nickName);
				tag.requestId = item.user.uid;
			} else {
				tag.friendName.setText("");
				tag.requestId = 0;
			}
			// Verify type 0 takes the join wording; every other type takes the invite wording.
			if(item.verifyType == 0)
				tag.addText.setText(R.string.chatplug_gang_request_join_cmd);
			else tag.addText.setText(R.string.chatplug_gang_request_invite_cmd);
			
			// The game name is written only when the request has a group.
			if (tag != null && tag.gameName != null && item.group != null )
			{
					tag.gameName.setText(item.group.gameName);
			}
			
			// The apply text line is hidden when the text is null or empty.
			if(TextUtils.isEmpty(item.applyDesc)) {
				tag.message.setVisibility(View.GONE);
			}else {
				tag.message.setVisibility(View.VISIBLE);
				tag.message.setText(item.applyDesc);
			}

			// Extra play text shows only for type 0 requests that carry it.
			if(item.verifyType == 0 && !TextUtils.isEmpty(item.playDesc)) {
				tag.extraInfo.setVisibility(View.VISIBLE);
				tag.extraInfo.setText(item.playDesc);
			}else {
				tag.extraInfo.setVisibility(View.GONE);
			}
			
			// Type 0 rows show the user's face, or pass null when there is no user. Other types
			// show the group's face when the group is known.
			if(item.verifyType == 0) {
				if(tag.avatar != null) {
					tag.avatar.setAsyncImageUrl(item.user != null ? item.user.face : null);
				}
			} else {
				if(tag.avatar != null && item.group != null) {
					tag.avatar.setAsyncImageUrl(item.group.faceUrl);
				}
			}
				
				
			// Status 1 is pending and shows one accept button, chosen by type and tagged with the
			// item. Status 2 shows a passed text chosen by type, 3 shows the ignored text, and any
			// other value hides the status and both buttons.
			switch(item.reqStatus) {
			case 1:
				tag.status.setVisibility(View.GONE);
				if(item.verifyType == 0) {
					tag.acceptJoinButton.setVisibility(View.VISIBLE);
					tag.acceptInviteButton.setVisibility(View.GONE);
					tag.acceptJoinButton.setTag(item);
					tag.acceptJoinButton.setOnClickListener(clickListener);
					tag.acceptJoinButton.setText(R.string.chatplug_gang_request_verify_pass);
				} else {
					tag.acceptJoinButton.setVisibility(View.GONE);
					tag.acceptInviteButton.setVisibility(View.VISIBLE);
					tag.acceptInviteButton.setTag(item);
					tag.acceptInviteButton.setOnClickListener(clickListener);
					tag.acceptJoinButton.setText(R.string.chatplug_gang_request_verify_accept);
				}
				break;
			case 2:
				tag.status.setVisibility(View.VISIBLE);
				tag.acceptJoinButton.setVisibility(View.GONE);
				tag.acceptInviteButton.setVisibility(View.GONE);
				if(item.verifyType == 0) {
					tag.status.setText(R.string.chatplug_gang_request_state_join_passed);
				} else {
					tag.status.setText(R.string.chatplug_gang_request_state_inivite_passed);
				}
				break;
			case 3:
				tag.status.setVisibility(View.VISIBLE);
				tag.acceptJoinButton.setVisibility(View.GONE);
				tag.acceptInviteButton.setVisibility(View.GONE);
				tag.status.setText(R.string.chatplug_gang_request_state_ignore);
				break;
			default:
				tag.status.setVisibility(View.GONE);
				tag.acceptInviteButton.setVisibility(View.GONE);
				tag.acceptJoinButton.setVisibility(View.GONE);
				break;
			}
		}
		else convertView.setVisibility(View.GONE);
		// Set to null on hidden rows so the click and long-press listeners skip them.
		if (tag != null) {
			tag.requestData = item;
		}
		return convertView;
	}
}
