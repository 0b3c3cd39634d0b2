/*
 * Drives the group detail grid: members first, then an optional add cell, an optional delete cell,
 * and transparent blanks that pad the count. setUsers stores the list, and refresh rebuilds the
 * non-null member list and recomputes the padded count before notifying the view. getView picks
 * each cell's type by comparing its position with that member count. Editing mode, entered only by
 * a group admin, shows a remove button on every member except the current user, and a tap on it
 * sends that uin through appendMessages.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * 群聊详情页联系人网格
 */
public class RoomInfoAdapter extends BaseAdapter implements View.OnClickListener
{
    /**
     * Cell types stored in RoomInfoViewHolder.type; getView derives them from the position alone.
     */
    public static final int TYPE_CONTACT = 0;

    public static final int TYPE_ADD = 1;

    public static final int TYPE_BLANK = 2;

    public static final int TYPE_DELETE = 3;

    private static final String TAG = "MicroMsg.RoomInfoAdapter";

    private static final int COLUMN_COUNT = 3;

    /**
     * Used when neither extra cell is shown; pads up to the next multiple of four, so 5 members
     * give 5 + 3 = 8 cells and 8 members stay at 8.
     */
    private final int[] offsetsNeither = new int[] { 0, 3, 2, 1 };

    /**
     * With only the add row shown, at least one spare cell follows the members: 4 members give 4 +
     * 4 = 8 cells.
     */
    private final int[] offsetsMixed = new int[] { 4, 3, 2, 1 };

    /**
     * With the delete row shown, at least two spare cells follow the members. For example, 7 members
     * give 7 + 5 = 12 cells: add at 7, delete at 8, blanks 9 to 11.
     */
    private final int[] offsetsBoth = new int[] { 4, 3, 2, 5 };
    
    private String groupId;

    private String sessionId;

    private Context context;

    /**
     * Raw list as handed in, nulls included; getUserListSize counts it, while userCount counts
     * only the non-null entries.
     */
    private ArrayList users = new ArrayList();

    private List visibleUsers = new ArrayList();

    /**
     * Filled with nicknames, not uins, on each rebuild.
     */
    private Set userIds = new HashSet();

    /**
     * Padded cell count returned by getCount; it stays 0 until updateCount runs, which the
     * two-argument constructor never calls.
     */
    private int count = 0;

    private boolean editing;

    private int userCount = 0;

    private boolean showDeleteRow = true;

    private boolean showAddRow = true;

    private boolean locked = false;

    /**
     * Leaves the user list empty and count at 0, and groupId null until setUserName, so the grid
     * stays empty until users are set and refreshed.
     */
    public RoomInfoAdapter(Context context, String sessionId)
    {
        this.context = context;
        this.editing = false;
        this.sessionId = sessionId;
    }

    public RoomInfoAdapter(String sessionId, Context context, ArrayList users, String userName)
    {
        this.sessionId = sessionId;
        this.context = context;
        editing = false;
        setUserName(userName);
        setUsers(users);
        updateCount();
    }

    /**
     * The value becomes groupId, which the admin lookup and the remove request both use.
     */
    public void setUserName(String userName)
    {
        this.groupId = userName;
    }

    /**
     * Stores the reference only; the count isn't rebuilt until refresh.
     */
    public void setUsers(ArrayList users)
    {
        this.users = users;
    }

    public void lock()
    {
        this.locked = true;
    }

    /**
     * The delete-row table wins whenever showDeleteRow is set, even with the add row hidden;
     * userCount & 3 is the member count modulo four.
     */
    private void updateCount()
    {
        if (users == null)
            return;

        rebuildUserList();
        if (showDeleteRow)
        {
            count = userCount + offsetsBoth[userCount & 3];
        } else if (!showDeleteRow && !showAddRow)
        {
            count = userCount + offsetsNeither[userCount & 3];
        } else
        {
            count = userCount + offsetsMixed[userCount & 3];
        }
        super.notifyDataSetChanged();
    }

    private void rebuildUserList()
    {
        if (users == null)
            return;

        userIds.clear();
        visibleUsers.clear();
        if (users.size() > 0)
        {
            // Null entries are skipped, so they take no cell and aren't counted in userCount.
            for (Object u : users)
            {
                if (u == null)
                    continue;
                visibleUsers.add(u);
                userIds.add(((SimpleUserInfo) u).getNickName());
            }
        }
        userCount = visibleUsers.size();
    }

    /**
     * Returns true and leaves editing only for a tap on a non-member cell while editing; member
     * taps, and any tap outside editing, return false.
     */
    public boolean cancelEditingAt(int position)
    {
        if (!isEditing())
        {
            return false;
        } else
        {
            if (position >= userCount)
            {
                exitEditing();
                notifyDataSetChanged();
                return true;
            } else
            {
                return false;
            }
        }
    }

    /**
     * Only an admin who isn't already editing gets through; with no members, tryEnterEditing(0)
     * returns true even though enterEditing leaves editing off.
     */
    public boolean tryEnterEditing(int position)
    {
        if (!isEditing() && isCurrentUserAdmin())
        {
            enterEditing(position);
            return true;
        } else
        {
            return false;
        }
    }

    public void enterEditing(int position)
    {
        if (position < userCount)
        {
            editing = true;
            notifyDataSetChanged();
        }
    }

    public void exitEditing()
    {
        editing = false;
    }

    public boolean isEditing()
    {
        return editing;
    }

    public boolean isAddPosition(int position)
    {
        // Doesn't check showAddRow, so it also reports true for the first cell after the members
        // when the add row is hidden.
        return !isEditing() && position == userCount;
    }

    public boolean isDeletePosition(int position)
    {
        // canShowDelete already requires not editing, at least one member, admin status and
        // showDeleteRow.
        return !isEditing() && position == userCount + 1 && canShowDelete();
    }

    public void exitEditingAt(int position)
    {
        if (position < userCount || !isEditing())
        {
            return;
        } else
        {
            exitEditing();
            notifyDataSetChanged();
            return;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        RoomInfoViewHolder holder;
        SimpleUserInfo user;
        int type;
        // With 4 members and both rows shown there are 8 cells: 0 to 3 are contacts, 4 is add, 5
        // is delete, and 6 and 7 are blanks.
        if (position < userCount)
        {
            user = (SimpleUserInfo) getItem(position);
            type = TYPE_CONTACT;
        } else if (position == userCount && showAddRow)
        {
            user = null;
            type = TYPE_ADD;
        } else if (position == userCount + 1 && showDeleteRow)
        {
            user = null;
            type = TYPE_DELETE;
        } else
        {
            user = null;
            type = TYPE_BLANK;
        }

        if (convertView == null)
        {
            holder = new RoomInfoViewHolder(this);
            convertView = View.inflate(context, R.layout.chatplug_roominfo_contact, null);
            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.roominfo_img);
            holder.deleteButton = (ImageView) convertView.findViewById(R.id.room_info_contact_del);
            // The adapter handles every remove button's click; the uin to remove travels in the
            // button's tag, set below.
            holder.deleteButton.setOnClickListener(this);

            holder.nameView = (TextView) convertView.findViewById(R.id.roominfo_contact_name);
            holder.statusView = (TextView) convertView.findViewById(R.id.room_info_contact_status);
            holder.avatar.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.avatar.setForeground(null);
            convertView.setTag(holder);
        } else
        {
            holder = (RoomInfoViewHolder) convertView.getTag();
        }
        if (type == TYPE_CONTACT)
        {
            holder.avatar.setVisibility(View.VISIBLE);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.nameView.setText(user.getNickName());
            holder.avatar.setAsyncImageUrl(user.getIconUrl());
            // The remove button never shows on the current user's own cell.
            if (editing && user.uin != PluginConstants.getUin())
            {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else
            {
                holder.deleteButton.setVisibility(View.GONE);
            }
            holder.deleteButton.setTag(user.uin);
        } else if (type == TYPE_ADD)
        {
            holder.nameView.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            if (editing)
            {
                holder.avatar.setImageResource(R.drawable.chatplug_mm_trans);
                holder.avatar.setBackgroundResource(R.drawable.chatplug_mm_trans);
            } else
            {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatar.setImageResource(R.drawable.chatplug_roominfo_add_btn);
                holder.avatar.setBackgroundResource(R.drawable.chatplug_mm_trans);
            }
        } else if (type == TYPE_DELETE)
        {
            holder.nameView.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            // The delete cell is transparent unless delete is allowed and the raw list holds more
            // than one entry.
            if (!canShowDelete() || getUserListSize() <= 1)
            {
                holder.avatar.setImageResource(R.drawable.chatplug_mm_trans);
                holder.avatar.setBackgroundResource(R.drawable.chatplug_mm_trans);
            } else
            {
                holder.avatar.setVisibility(View.VISIBLE);
                holder.avatar.setImageResource(R.drawable.chatplug_roominfo_delete_btn);
                holder.avatar.setBackgroundResource(R.drawable.chatplug_mm_trans);
            }
        } else if (type == TYPE_BLANK)
        {
            holder.nameView.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.avatar.setVisibility(View.VISIBLE);
            holder.avatar.setImageResource(R.drawable.chatplug_mm_trans);
            holder.avatar.setBackgroundResource(R.drawable.chatplug_mm_trans);
        }

        // Only contact cells have their status view driven by the selection; every other cell
        // hides it.
        if (user != null)
        {
            updateSelectionVisibility(holder.statusView, user.getNickName());
        } else
        {
            holder.statusView.setVisibility(View.GONE);
        }
        holder.type = type;
        return convertView;
    }

    private boolean canShowDelete()
    {
        return !editing && userCount > 0 && isCurrentUserAdmin() && showDeleteRow;
    }

    /**
     * Matches by nickname, so members sharing a nickname are marked together; an empty or null
     * selection hides the view with INVISIBLE, keeping its space, while a non-match uses GONE.
     */
    void updateSelectionVisibility(View view, String name)
    {
        if (selectedUsers == null || selectedUsers.isEmpty())
        {
            view.setVisibility(View.INVISIBLE);
            return;
        }
        boolean selected = false;
        Iterator iter = selectedUsers.iterator();
        do
        {
            if (!iter.hasNext())
            {
                break;
            }
            SimpleUserInfo sel = (SimpleUserInfo) iter.next();
            if (name.equals(sel.getNickName()))
            {
                selected = true;
                break;
            }
        } while (true);
        view.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public boolean isUserPosition(int position)
    {
        return position < userCount;
    }

    public void refresh()
    {
        updateCount();
    }

    public void exitEditingAndRefresh()
    {
        this.editing = false;
        refresh();
    }

    public void setUsersAndRefresh(ArrayList users)
    {
        setUsers(users);
        refresh();
    }

    private LinkedList selectedUsers;

    public int getCount()
    {
        return count;
    }

    public Object getItem(int position)
    {
        // Padding cells return null, so callers that read a SimpleUserInfo must stay below
        // userCount.
        if (position < userCount)
        {
            return visibleUsers.get(position);
        } else
        {
            return null;
        }
    }

    public long getItemId(int position)
    {
        return position;
    }

    /**
     * The row setters don't recount; call refresh afterwards for the padding to change.
     */
    public RoomInfoAdapter setShowDeleteRow(boolean showDeleteRow)
    {
        this.showDeleteRow = showDeleteRow;
        return this;
    }

    public RoomInfoAdapter setShowAddRow(boolean showAddRow)
    {
        this.showAddRow = showAddRow;
        return this;
    }

    public int getUserListSize()
    {
        return users == null ? 0 : users.size();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
        case R.id.room_info_contact_del:
            // Sends one uin, read from the tag set in getView, then sends report 1029 and shows a
            // progress dialog; GroupDetailMessageHandler calls hideProgressDialog when a code-4
            // update arrives.
            ArrayList<Long> appendList = new ArrayList<Long>();
            Long appendUin = (Long) v.getTag();
            appendList.add(appendUin);
            ChatDataManager.getInstance(context).appendMessages(groupId, appendList);
            ReportAgent.onPageStart(1029, context);
            ChatDataManager.getApp().showProgressDialog(context, "\u6b63\u5728\u79fb\u9664\u53c2\u4e0e\u4eba...", null, true);
            break;
        }
    }
    
    public boolean isCurrentUserAdmin()
    {
        ChatInfo chatInfo = ChatDataManager.getInstance(context).findChatInfoByUin(groupId);
        // Only dialog type 1 is checked for admins; each adminIds entry is compared with the
        // current uin using equals, and an unknown chat gives false.
        if(chatInfo!=null && chatInfo.dialogType==1){
            for(Object uin:chatInfo.adminIds)
            {
                if(uin.equals(PluginConstants.getUin())){
                    return true;
                }
            }
        }
        return false;
    }


}
