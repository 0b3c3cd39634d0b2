/*
 * Backs a checkbox list for picking friends and records the picks as SelectedFriend entries keyed
 * by uin. setFriends fills a static uin-to-FriendInfo cache and sets the ordered index list, and
 * getCount and getItem walk that list and look each uin up in the cache. Members passed to the
 * constructor are added as fixed picks that can't be toggled off. toggleFriend adds or removes
 * other picks under a member limit, then calls the listener and redraws, and getSelectedUins reads
 * the result with or without the fixed picks.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.ChatToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FriendSelectAdapter extends BaseAdapter
{

    /**
     * Ordered FriendInfoIndexer rows; null until setFriends, and getCount reports 0 while it is
     * null.
     */
    public List friendIndexes = null;

    /**
     * Static, so every adapter instance shares it; setFriends only adds or overwrites entries,
     * keyed by boxed uin.
     */
    public static Map friendCache = new HashMap();

    private static final String TAG = "SelectFriendAdapter";

    private Context context = null;

    private List selectedFriends = new ArrayList();

    private String chatId;

    /**
     * Set by preselectMembers to the number of picks after fixed members are added.
     */
    private int initialCount = 0;
    
    /**
     * Member limit, looked up lazily on each add attempt while it is still 0.
     */
    private int maxMembers = 0;

    /**
     * Mode 1 takes its limit from PluginConstants.maxTextLength; other modes use the chat's
     * maxMemberNum.
     */
    private int mode = -1;

    public FriendSelectAdapter(Context context, ArrayList selected, int mode, String chatId)
    {
        this.context = context;
        this.mode = mode;
        this.chatId = chatId;
        // Constructor members become fixed picks; members that findFriend can't resolve are
        // dropped.
        preselectMembers(selected, true);
    }

    public List getSelectedFriends()
    {
        return selectedFriends;
    }

    /**
     * Returns uins in pick order; with includeFixed false, the members added by the constructor
     * are left out.
     */
    public ArrayList getSelectedUins(boolean includeFixed)
    {
        ArrayList selectedIds = new ArrayList();
        Iterator iter = selectedFriends.iterator();
        do
        {
            if (!iter.hasNext())
            {
                return selectedIds;
            }
            SelectedFriend friend = (SelectedFriend) iter.next();
            if (!friend.fixed || includeFixed)
            {
                selectedIds.add(friend.uin);
            }
        } while (true);
    }

    public View getView(int position, View viewItem, ViewGroup parent)
    {
        FriendSelectViewHolder holder;
        if (viewItem == null)
        {
            viewItem = LayoutInflater.from(context).inflate(R.layout.chatplug_item_select_friend_list, null);
            holder = new FriendSelectViewHolder();
            holder.avatar = (AvatarImageView) viewItem.findViewById(R.id.friend_list_avatar);
            holder.avatar.setForeground(null);
            holder.avatar.setDefaultAvatar(R.drawable.chatplug_icon_user);
            holder.nameView = (TextView) viewItem.findViewById(R.id.friend_list_friend_name);
            holder.checkBox = (CheckBox) viewItem.findViewById(R.id.friend_select_cb);
            viewItem.setTag(holder);

        }
        // getItem returns null when the cache lacks a uin from the index list; such a row is
        // hidden with GONE rather than shown empty.
        final FriendInfo info = (FriendInfo) getItem(position);
        holder = (FriendSelectViewHolder) viewItem.getTag();
        if (info != null)
        {
            viewItem.setVisibility(View.VISIBLE);
            holder.avatar.setAsyncImageUrl(info.getFace());
            holder.nameView.setText(info.getNickName());
            SelectedFriend selected = findSelected(Long.valueOf(info.uin));
            // Fixed picks show checked but disabled so they can't be cleared; every other row
            // re-enables its box, because rows are recycled and may still be disabled from an
            // earlier use.
            if (selected != null)
            {
                if(selected.fixed){
                    holder.checkBox.setEnabled(false);
                }else{
                    holder.checkBox.setEnabled(true);
                }
                holder.checkBox.setChecked(true);
            } else
            {
                holder.checkBox.setEnabled(true);
                holder.checkBox.setChecked(false);
            }
            holder.info = info;

        } else
        {
            viewItem.setVisibility(View.GONE);
        }
        holder.info = info;
        return viewItem;
    }

    @Override
    public int getCount()
    {
        return this.friendIndexes != null ? this.friendIndexes.size() : 0;
    }

    @Override
    public Object getItem(int action)
    {
        // Looks up the uin of the index row at this position; friendIndexes gets no bounds or null
        // check, so positions must stay below getCount.
        return this.friendCache != null ? this.friendCache
                .get(((FriendInfoIndexer) friendIndexes.get(action)).uin) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    public void setFriends(List friends, ArrayList friendIndexer)
    {
        if (friends != null)
        {
            Iterator i = friends.iterator();
            while (i.hasNext())
            {
                FriendInfo f = (FriendInfo) i.next();
                friendCache.put(Long.valueOf(f.uin), f);
            }
        }
        // The index list is stored as given, and no redraw is triggered here.
        this.friendIndexes = friendIndexer;
    }

    public void toggleFriend(FriendInfo friend, FriendToggleListener listener)
    {
        SelectedFriend selected = findSelected(Long.valueOf(friend.uin));
        if (selected == null)
        {
            // The limit is looked up only while it is 0; if mode is not 1 and chatId is null or
            // the chat is unknown, it stays 0 and every add below is refused with the toast.
            if(maxMembers==0){
                if (mode == 1)
                {
                    maxMembers = PluginConstants.maxTextLength;
                } else if (chatId != null)
                {
                    ChatInfo chatInfo = ChatDataManager.getInstance(context).findChatInfoByUin(chatId);
                    if (chatInfo != null)
                    {
                        maxMembers = chatInfo.maxMemberNum;
                    }
                }
            }
            // The limit counts fixed picks too: with a limit of 10 and 3 fixed members, 7 more can
            // be added before the toast appears.
            if (selectedFriends.size() >= maxMembers)
            {
                ChatToast.makeText(context, "\u5df2\u8fbe\u5230\u8be5\u7fa4\u6700\u5927\u7528\u6237\u6570", 1000).show();
            } else
            {
                selectedFriends.add(new SelectedFriend(Long.valueOf(friend.uin), false));

                listener.onFriendToggled(friend);
            }
        } else
        {
            // Fixed picks ignore the toggle and return before notifyDataSetChanged, so no listener
            // call or redraw happens.
            if (selected.fixed)
            {
                return;
            }
            selectedFriends.remove(selected);
            listener.onFriendToggled(friend);
        }
        notifyDataSetChanged();
    }

    /**
     * Does nothing, and calls no listener, when the uin is not in the shared cache.
     */
    public void toggleFriendById(Long uin, FriendToggleListener listener)
    {
        if (this.friendCache.get(uin) != null)
        {
            toggleFriend((FriendInfo) friendCache.get(uin), listener);
        }

    }

    /**
     * Linear scan that keeps the last entry whose uin equals the argument, comparing Long values
     * with equals; returns null when none match.
     */
    protected SelectedFriend findSelected(Long uin)
    {
        SelectedFriend found = null;
        Iterator i = selectedFriends.iterator();
        do
        {
            if (!i.hasNext())
            {
                break;
            }
            SelectedFriend item = (SelectedFriend) i.next();
            if (!item.uin.equals(uin))
            {
                item = found;
            }
            found = item;
        } while (true);
        return found;
    }
    
    /**
     * Adds one pick for each member that findFriend resolves, with no duplicate check, and updates
     * initialCount only for fixed additions.
     */
    public void preselectMembers(ArrayList members, boolean markAsFixed){
        if(members!=null&&members.size()>0){
            Iterator iter = members.iterator();
            while(iter.hasNext()){
                SimpleUserInfo member = (SimpleUserInfo) iter.next();
                FriendInfo friend = ChatDataManager.getInstance(context).findFriend(member.uin);
                if(friend!=null){
                    getSelectedFriends().add(new SelectedFriend(Long.valueOf(friend.uin), markAsFixed));
                }
            }
            if (markAsFixed)
                initialCount = selectedFriends.size();
        }
        
    }

    /**
     * Always returns true, whether or not the uin was found and toggled.
     */
    public boolean toggleFriendByUin(long uin, FriendToggleListener friend)
    {
        toggleFriendById(uin, friend);
        return true;
    }
}
