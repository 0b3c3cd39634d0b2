/*
 * Keeps a flattened, null-free copy of a group chat's member list and shows it as cells: one per
 * member, then an add cell, a footer cell and blank filler cells. refreshState rebuilds the copy
 * from users and recomputes the cell count from the header and footer flags, so callers change
 * users or flags and then call refresh or updateUsers. getView picks each cell's look from its
 * position. The add and footer cells and the per-member delete buttons depend on removeMode and on
 * whether the current uin is a chat owner. The delete button's click removes that member through
 * DataModel.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.DataModel;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

//展示成员列表的适配器
public class ContactsListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private String groupId;
    /**
     * Source list as handed in; it may contain nulls and is only read here, never copied.
     */
    private ArrayList<SimpleUserInfo> users = new ArrayList<SimpleUserInfo>();
    /**
     * Non-null members of users in their original order; getItem and getView index into this list,
     * not into users.
     */
    private List<SimpleUserInfo> visibleUsers = new ArrayList<SimpleUserInfo>();
    /**
     * Cell count returned by getCount; it changes only in refreshState, so it can lag behind users
     * until refresh is called.
     */
    private int count = 0;
    private int userCount = 0;                    //当前列表中成员个数
    private boolean showFooter = true;
    private boolean showHeader = true;
    private String title;
    private boolean removeMode;                    // 是否是删除模式   
    private LinkedList<SimpleUserInfo> filterUsers;    //想要过滤掉的人
    private Set<String> nickNames = new HashSet<String>(); //list中所有的昵称

    private boolean locked = false;

    //修正需要渲染的对象个数和实际所用的对象个数之间的差值
    private final int[] offsetsC = new int[]{4, 3, 2, 5};
    /**
     * Each table is indexed by userCount & 3 (userCount mod 4), and each one pads the total up to
     * a multiple of four. A adds nothing when userCount is already a multiple of four, B adds at
     * least one cell, and C adds at least two so the add cell and the footer both fit.
     */
    private final int[] offsetsA = new int[]{0, 3, 2, 1};
    private final int[] offsetsB = new int[]{4, 3, 2, 1};

    public ContactsListAdapter(String title, Context context, ArrayList<SimpleUserInfo> users, String groupId) {
        super();
        this.title = title;
        this.context = context;
        this.removeMode = false;

        // users must be set before refreshState so that the first count already includes them.
        setGroupId(groupId);
        setUsers(users);
        refreshState();
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    // 设置显示对象列表
    public void setUsers(ArrayList<SimpleUserInfo> users) {
        this.users = users;
    }

    // 标记为锁定
    public void lock() {
        locked = true;
    }

    // 当Users改变的时候，刷新一下账本
    private void refreshState() {
        // With null users nothing is recomputed and count keeps its previous value.
        if (users != null) {
            rebuildVisibleList();

            // 分别按照没有H/F（header和footer） AB的逻辑计算真实的显示对象的个数
            if (showFooter && showHeader) {
                // Example: userCount 5 gives 5 & 3 = 1 and offsetsC[1] = 3, so count is 8.
                // userCount 3 gives 3 + 5 = 8, and userCount 0 gives 4.
                count = userCount + offsetsC[userCount & 3];
            } else if (!showFooter && !showHeader) {
                count = userCount + offsetsA[userCount & 3];
            } else {
                count = userCount + offsetsB[userCount & 3];
            }
            super.notifyDataSetChanged();
        }
    }

    //重建显示列表  包括nickname
    private void rebuildVisibleList() {
        if (users != null) {
            // Both collections are cleared first so that removed members and their nicknames do
            // not remain. Null entries are skipped, so userCount can be smaller than users.size(),
            // which is what getUserCount reports.
            nickNames.clear();
            visibleUsers.clear();

            if (users.size() > 0) {
                for (SimpleUserInfo user : users) {
                    if (user != null) {
                        visibleUsers.add(user);
                        nickNames.add(user.getNickName());
                    }
                }
            }
            userCount = visibleUsers.size();
        }
    }

    public boolean tryEnterRemoveMode(int position) {
        boolean enterRemoveMode = false;
        // Only a chat owner who is not already in remove mode gets here. The result reflects only
        // these two checks, since enterRemoveMode still ignores positions past the last member.
        if (!isRemoveMode() && isOwner()) {
            enterRemoveMode(position);
            enterRemoveMode = true;
        }
        return enterRemoveMode;
    }

    public void enterRemoveMode(int position) {
        // A long press on a padding cell does not switch modes; only member positions do.
        if (position < userCount) {
            this.removeMode = true;
            notifyDataSetChanged();
        }
    }

    public boolean isRemoveMode() {
        return removeMode;
    }

    public boolean isAddPosition(int position) {
        if (removeMode) {
            return false;
        }
        // The cell just after the last member, whether or not showHeader is set.
        return (position == userCount);
    }

    public boolean isFooterPosition(int position) {
        if (removeMode) {
            return false;
        }
        // The second cell after the members counts as the footer only while canAddMembers holds,
        // which includes being an owner and not in remove mode.
        return (position == userCount + 1 && canAddMembers());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Types are 0 = member, 1 = add cell (only when showHeader), 3 = footer (only when
        // showFooter), and 2 = blank filler for every other padded position.
        int type = 0;
        SimpleUserInfo user = null;
        if (position < userCount) {
            user = (SimpleUserInfo) getItem(position);
            type = 0;
        } else if (position == userCount && showHeader) {
            type = 1;
        } else if (position == userCount + 1 && showFooter) {
            type = 3;
        } else {
            type = 2;
        }

        ViewHolder viewHolder = null;
        // Child views are looked up and the click listener is registered once per inflated view;
        // recycled views get their holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.my_exit_the_chat_room_grid_item, null);
            viewHolder.avatar = (AvatarImageView) convertView.findViewById(R.id.avatargrid);
            viewHolder.removeButton = (ImageView) convertView.findViewById(R.id.drop);
            viewHolder.removeButton.setOnClickListener(this);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.membername);
            viewHolder.filterView = (TextView) convertView.findViewById(R.id.filter);
            viewHolder.avatar.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.avatar.setForeground(null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (type == 0) { // user
            viewHolder.avatar.setVisibility(View.VISIBLE);
            viewHolder.nickName.setVisibility(View.VISIBLE);
            viewHolder.nickName.setText(user.getNickName());
            viewHolder.avatar.setAsyncImageUrl(user.getIconUrl());
            // 删除模式下，除自己以外的成员显示删除按钮
            if (removeMode && user.uin != PluginConstant.getUin()) {
                viewHolder.removeButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.removeButton.setVisibility(View.GONE);
            }

            if (user != null) {
                // onClick reads this Long tag back as the uin to remove.
                viewHolder.removeButton.setTag(Long.valueOf(user.uin));
            }
        } else if (type == 1) { // add  删除模式下显示空白
            viewHolder.nickName.setVisibility(View.INVISIBLE);
            viewHolder.removeButton.setVisibility(View.GONE);
            // In remove mode the add cell only shows the mask image, so it looks blank.
            if (removeMode) {
                viewHolder.avatar.setImageResource(R.drawable.avatar_mask);
                viewHolder.avatar.setBackgroundResource(R.drawable.avatar_mask);
            } else {
                viewHolder.avatar.setVisibility(View.VISIBLE);
                viewHolder.avatar.setImageResource(R.drawable.add);            
                viewHolder.avatar.setBackgroundResource(R.drawable.avatar_mask);
            }
        } else if (type == 3) { // footer
            viewHolder.nickName.setVisibility(View.INVISIBLE);
            viewHolder.removeButton.setVisibility(View.GONE);
            // 如果允许添加并且用户数大于1则显示减button 否则隐藏
            if (canAddMembers() && getUserCount() > 1) {
                viewHolder.avatar.setVisibility(View.VISIBLE);
                viewHolder.avatar.setImageResource(R.drawable.delete);
                viewHolder.avatar.setBackgroundResource(R.drawable.avatar_mask);
            } else {
                viewHolder.avatar.setImageResource(R.drawable.avatar_mask);
                viewHolder.avatar.setBackgroundResource(R.drawable.avatar_mask);
            }
        } else if (type == 2) { // empty
            viewHolder.nickName.setVisibility(View.INVISIBLE);
            viewHolder.removeButton.setVisibility(View.GONE);
            viewHolder.avatar.setVisibility(View.VISIBLE);
            viewHolder.avatar.setImageResource(R.drawable.avatar_mask);
            viewHolder.avatar.setBackgroundResource(R.drawable.avatar_mask);
        }
        // Only member cells take part in filter matching; all other cells hide the filter view.
        if (user != null) {
            setVisibilityByFilter(viewHolder.filterView, user.getNickName());
        } else {
            viewHolder.filterView.setVisibility(View.GONE);
        }
        viewHolder.viewType = type;
        return convertView;
    }

    private boolean canAddMembers() {
        // Calls isOwner, which queries DataModel on every call, and getView reaches it for footer
        // cells on each bind.
        return !removeMode && userCount > 0 && isOwner() && showFooter;
    }

    // 根据过滤条件，显示搜索确认栏
    void setVisibilityByFilter(View item, String item_nickname) {
        // With no filter the mark is INVISIBLE and keeps its space. A nickname equal to one in
        // filterUsers shows it, and any other nickname makes it GONE.
        if (filterUsers == null || filterUsers.isEmpty()) {
            item.setVisibility(View.INVISIBLE);
            return;
        }

        for (SimpleUserInfo u : filterUsers) {
            if (item_nickname.equals(u.getNickName())) {
                item.setVisibility(View.VISIBLE);
                return;
            }
        }
        item.setVisibility(View.GONE);
    }

    // 该位置是否是用户位置（不是头，不是尾，不是编辑、新增）
    public boolean isUserPosition(int position) {
        return position < userCount;
    }

    public void refresh() {
        refreshState();
    }

    // 退出删除模式并刷新
    public void exitRemoveMode() {
        this.removeMode = false;
        refresh();
    }

    /**
     * Replaces the source list and recomputes the visible list and count in one step.
     */
    public void updateUsers(ArrayList<SimpleUserInfo> newUsers) {
        setUsers(newUsers);
        refresh();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        if (position < userCount) {
            return visibleUsers.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Like setHeaderVisible, this only stores the flag; count follows it after the next refresh.
     */
    public ContactsListAdapter setFooterVisible(boolean visible) {
        showFooter = visible;

        return this;
    }

    public ContactsListAdapter setHeaderVisible(boolean visible) {
        showHeader = visible;

        return this;
    }

    public int getUserCount() {
        // Counts raw entries including nulls, unlike userCount.
        return users == null ? 0 : users.size();
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.drop:
                ArrayList<Long> uins = new ArrayList<Long>();
                // The tag was set in getView to the member's uin. Removal is started
                // asynchronously and a progress dialog is shown until it finishes elsewhere.
                uins.add((Long) v.getTag());
                DataModel.getInstance(context).removeChatMembers(groupId, uins);
                DataModel.getPlatformFactory().showProgressDialog(context, "正在移除参与人...", null, true);
        }
    }

    private boolean isOwner() {
        // True only for a chat of type 1 whose chatOwner array contains the current uin. A missing
        // chat or any other type returns false.
        ChatInfo chat = DataModel.getInstance(context).getChatInfo(groupId, (short) 0);
        if (chat != null && chat.chatType == 1) {
            for (long owner : chat.chatOwner) {
                if (owner == PluginConstant.getUin()) {
                    return true;
                }
            }
        }
        return false;
    }

}
