/*
 * Lists friends so the user can pick some to add to a chat. Row order comes from indexers, and
 * each row's data is looked up by uin in the static friendInfoCache that setFriendData fills.
 * Selections live in selectedContacts: members passed in at construction are locked, so they stay
 * checked and cannot be unchecked. Toggling adds or removes unlocked entries up to a limit that is
 * fixed on first use, then refreshes the list.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.QMiToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 负责选择好友添加到群聊 
 */
public class SelectFriendAdapter extends BaseAdapter {
    private static final String TAG = SelectFriendLayout.class
            .getSimpleName();
	private Context context;
	/**
	 * Defines row order and row count. It stays null until setFriendData supplies it, and until
	 * then getCount returns 0.
	 */
	public List<FriendInfoIndexer> indexers = null;
	
	/**
	 * Both locked (pre-existing) and newly picked entries, so the selection limit counts existing
	 * members too.
	 */
	private List<SelectedContact> selectedContacts = new ArrayList<SelectedContact>();
	
	private int initialCount = 0;	//人数
	private int maxSelect = 0;
	private int chatType = -1;
	
	public List<SelectedContact> getSelectedContacts() {
		return selectedContacts;
	}
	//拿出所有好友的uin
	public ArrayList<Long> getSelectedUins(boolean newOnly) {
		ArrayList<Long> uins = new ArrayList<Long>();
		for (SelectedContact contact : selectedContacts) {
			// With newOnly false, locked entries are skipped and only uins picked in this dialog
			// are returned. With true, every selected uin, locked ones included, is returned.
			if (contact.locked && !newOnly) { //如果已经在群
				continue;
			}
			uins.add(contact.uin);
		}
		
		return uins;
	}
	
	
	public SelectFriendAdapter(Context context, ArrayList<SimpleUserInfo> preSelectedUins, int chatType) {
		this.context = context;
		this.chatType = chatType;
		// Pre-existing members who are also friends are added as locked entries and counted into
		// initialCount.
		loadSelected(preSelectedUins, true);		//展示好友
	}


	@Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
		//没有此行的缓存
        if (convertView == null) {
        	//还没有渲染
        	//使用的行
            convertView = LayoutInflater.from(context).inflate(R.layout.select_friend_list_item, null);
            Holder holder = new Holder();
            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.friend_avatar);
            holder.avatar.setForeground(null);	//清空前景
            holder.nameView = (TextView) convertView.findViewById(R.id.friend_nick_name);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);	//选择情况
            convertView.setTag(holder);
        }
        
        // May be null when the indexer's uin has no cached FriendInfo; such rows are hidden below.
        FriendInfo item = (FriendInfo) getItem(position);
        Holder holder = (Holder) convertView.getTag();
        
        if (item != null) {
            convertView.setVisibility(View.VISIBLE);			//设置这一行显示
            //填充图像
            holder.avatar.setAsyncImageUrl(item.getIconUrl());
            //昵称设置
            holder.nameView.setText(item.getNickName());
            
	        SelectedContact contact = findSelected(item.uin);
	        
	        if (contact != null) {
	        	//找到了说明是已经存在的
	        	if (contact.locked) {
	        		holder.checkBox.setEnabled(false);
	        	} else {
	        		holder.checkBox.setEnabled(true);
	        	}
	        	
	        	holder.checkBox.setChecked(true);
	        } else {
	        	holder.checkBox.setEnabled(true);
	        	
	        	holder.checkBox.setChecked(false);
	        }
            
            holder.friend = item;
        } else { // 没有该好友的数据
            // GONE only hides the row's content; the position still counts in getCount.
            convertView.setVisibility(View.GONE);  
        }
        holder.friend = item;
        
        return convertView;  
	}
	
	@Override
	public int getCount() {
		return indexers != null ? indexers.size() : 0;
	}
	
	//cache存放好友的信息
	public static Map<Long, FriendInfo> friendInfoCache = new HashMap<Long, FriendInfo>();
	
	@Override
	public Object getItem(int position) {
		// The cache is static, so entries loaded by one adapter instance are visible to all
		// others.
		return friendInfoCache != null ? friendInfoCache.get(Long.valueOf(indexers.get(position).uin)) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	
	/**
	 * 添加好友信息到本地
	 * */
	public void setFriendData(List<FriendInfo> friends, ArrayList<FriendInfoIndexer> values) {
	   
	    // Merges into the cache, where a later entry with the same uin overwrites the earlier one,
	    // then replaces indexers. It does not notify the list itself.
	    if( friends != null ) {
	        for(FriendInfo info : friends) {
	            friendInfoCache.put(Long.valueOf(info.uin), info);        //添加到缓存
	        }     
	    }
	    indexers = values;
	      
	}


	
	/**
	 *   选中或者未选中
	 * */
	public void toggleSelection(FriendInfo friend, SelectFriendLayout.CallBack selectCallback) {
		SelectedContact toggled = findSelected(friend.uin);
		
		if (null == toggled) {                               // 去找选中的 没有则选中 
            // maxSelect is fixed on the first add attempt: chatType 1 uses
            // PluginConstant.maxMsgLength, and otherwise the chat's maxMemberSize is used. If no
            // chat info is found it stays 0, so the size check below refuses every add and the
            // limit is computed again on the next try.
            if (maxSelect == 0) { // 首次选择时确定最大可选人数
                if (chatType == 1) {
                    maxSelect = PluginConstant.maxMsgLength;
                } else if (SelectFriendDialog.groupId != null){
                    ChatInfo chat = DataModel.getInstance(context).getChatInfo(SelectFriendDialog.groupId, (short) 0);
                    if (chat != null) {
                        maxSelect = chat.maxMemberSize;
                    }
                }
            }
            
            // Example: with maxMemberSize 10 and 3 locked members, 7 more friends can be picked
            // before the toast appears.
            if (selectedContacts.size() >= maxSelect) {
			    QMiToast.makeText(context, "已达到该群最大用户数", 1000).show();
			} else {
				selectedContacts.add(new SelectedContact(Long.valueOf(friend.uin), false));
				selectCallback.updateSelectedAvatar(friend);
			}
		} else { //已经被选中
			// Returns before notifyDataSetChanged, so tapping a locked friend changes nothing.
			if (toggled.locked) return;					//如果固定不能取消
			selectedContacts.remove(toggled);
			selectCallback.updateSelectedAvatar(friend);
		}
		
		notifyDataSetChanged();
	}
	
	//切换objectId好友的登记 
	public void toggleById(Long uin, SelectFriendLayout.CallBack selectCallback) {
		FriendInfo friend;
		// Uins missing from the cache are silently ignored.
		if((friend = friendInfoCache.get(uin)) != null) {
			toggleSelection(friend, selectCallback);
		}
	}
	
	//寻找是否存在当前的ObjectId  未存在返回null
	protected SelectedContact findSelected(Long uin) {
		SelectedContact toggled = null;
		// Linear scan that compares boxed uins with equals, returning the last match or null.
		for (SelectedContact item : selectedContacts) {
			if (item.uin.equals(uin)) {
				toggled = item;
			}
		}
		return toggled;
	}
	
	public void loadSelected(ArrayList<SimpleUserInfo> preSelectedUins, boolean newOnly) {
		if (preSelectedUins != null && preSelectedUins.size() > 0) {
			for (SimpleUserInfo user : preSelectedUins) {
				// Only users found among the friends are selected. There is no duplicate check, so
				// calling this again adds them again.
				FriendInfo friendInfo = DataModel.getInstance(context).findFriendInfo(user.uin);
				if (friendInfo != null) {
					getSelectedContacts().add(new SelectedContact(Long.valueOf(friendInfo.uin), true));
				}
			}
			
			if (newOnly) {
				initialCount = selectedContacts.size();
			}
		}
	}
	
	public boolean toggleByUin(long uin, SelectFriendLayout.CallBack selectCallback) {
		
		toggleById(Long.valueOf(uin), selectCallback);
		// Always reports true, whether or not a toggle actually happened.
		return true;
	}
}
