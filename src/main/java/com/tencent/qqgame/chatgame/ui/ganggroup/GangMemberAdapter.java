/*
 * Groups gang members into lettered sections and renders them as a sectioned list through
 * SectionAdapter. buildSections wraps each GangUserInfo in a GroupSimpleUersInfoIndexer and
 * buckets them by first letter into ContactItem sections. It hands the result to setData, which
 * also resets firstSectionView and can trigger a refresh. getChildView draws a member row, showing
 * top and bottom lines at the ends of each section and, unless hideRoleInfo is set, badges for
 * owner, muted, role and new member. getGroupView draws the section header.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.ui.friend.model.ContactItem;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GangMemberAdapter extends SectionAdapter {

    /**
     * List of ContactItem sections; setData replaces it wholesale.
     */
    private List sections = new ArrayList();

    private Context context;
    /**
     * The first row bound at position 0 of any section since the last setData; later position-0
     * rows do not replace it.
     */
    View firstSectionView;

    /**
     * Compared with each member's uin; a match gets the owner badge and hides the other role
     * badges.
     */
    private long selfUin;

    /**
     * When true, getChildView leaves the owner, muted, role and new badges as the layout or an
     * earlier bind left them.
     */
    private boolean hideRoleInfo = false;

    public GangMemberAdapter(Context context, long selfUin) {
        this.context = context;
        this.selfUin = selfUin;
        hideRoleInfo = false;
    }

    public GangMemberAdapter(Context context, long selfUin, boolean hideRoleInfo) {
        this.context = context;
        this.selfUin = selfUin;
        this.hideRoleInfo = hideRoleInfo;
    }

    /**
     * context must be assigned before buildSections, because it passes context to each
     * GroupSimpleUersInfoIndexer it creates.
     */
    public GangMemberAdapter(Context context, List members, long selfUin) {
        this.context = context;
        this.selfUin = selfUin;
        this.buildSections(members);
        hideRoleInfo = false;
    }

    @Override
    protected int getGroupCount() {
        return sections.size();
    }

    @Override
    protected int getChildCount(int section) {
        // Assumes a valid section index and a non-null member list, unlike getChild, which checks
        // both.
        return ((ContactItem) sections.get(section)).getMembers().size();
    }

    @Override
    public Object getChild(int section, int position) {
        // Returns null for an out-of-range section or position, or for a section without a member
        // list, instead of throwing.
        if ((null != sections) && (sections.size() > section)
                && (null != ((ContactItem) sections.get(section)).getMembers())
                && (((ContactItem) sections.get(section)).getMembers().size() > position)) {
            return ((ContactItem) sections.get(section)).getMembers().get(position);
        } else {
            return null;
        }
    }

    /**
     * The caller's list becomes the adapter's own and must hold ContactItem objects.
     * firstSectionView is cleared so the next position-0 bind can capture it afresh.
     */
    public void setData(List sections, boolean notify) {
        firstSectionView = null;
        this.sections = sections;

        if (notify) {
            this.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live section list, not a copy, so changes made through it show on the next
     * refresh.
     */
    public List ensureInitialized() {
        return sections;
    }

    public void buildSections(List members) {
        List indexers = new ArrayList();
        for (GangUserInfo member : (List<GangUserInfo>) members) {
            indexers.add(new GroupSimpleUersInfoIndexer(member, this.context, ""));
        }
        // Keys are first letters. Sections taken from values() come out in hash order, not sorted,
        // while members keep their input order within a section.
        Map groups = new HashMap();

        for (GroupSimpleUersInfoIndexer member : (ArrayList<GroupSimpleUersInfoIndexer>) indexers) {
            // Example: if getFirstLetter returns L for two members and W for one, two sections
            // result, with two members and one member.
            ContactItem group = (ContactItem) groups.get(member.getFirstLetter());

            if (null == group) {
                group = new ContactItem();
                group.setSectionName(member.getFirstLetter());
                groups.put(group.getSectionName(), group);
            }
            group.getMembers().add(member);
        }
        // An empty member list yields an empty section list and still notifies.
        setData(new ArrayList(groups.values()), true);
    }

    @Override
    public View getChildView(int section, int position, View convertView, ViewGroup parent) {
        GangMemberViewHolder holder;

        View view;
        // A new row is inflated and its views cached in the holder; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            holder = new GangMemberViewHolder(this);
            view = LayoutInflater.from(context).inflate(
                    R.layout.chatplug_gang_group_member_item, null);
            holder.avatar = (AvatarImageView) view
                    .findViewById(R.id.group_member_list_avatar);
            holder.name = (TextView) view.findViewById(R.id.group_member_list_name);
            holder.sexIcon = (ImageView) view.findViewById(R.id.group_member_sex);
            holder.star = (TextView) view.findViewById(R.id.group_member_list_star);
            holder.place = (TextView) view.findViewById(R.id.group_member_list_place);
            holder.feelings = (TextView) view.findViewById(R.id.group_member_list_feelings);

            holder.newIcon = (ImageView) view.findViewById(R.id.new_icon);
            holder.roleName = (TextView) view.findViewById(R.id.role_name);
            holder.forbidIcon = (ImageView) view.findViewById(R.id.forbid_talk_icon);

            holder.ownerIcon = (ImageView) view.findViewById(R.id.owner_icon);

            holder.topLine = view.findViewById(R.id.group_member_list_top);
            holder.bottomLine = view.findViewById(R.id.group_member_list_bottom);
            holder.divider = view.findViewById(R.id.group_member_divline);

            view.setTag(holder);

        } else {
            view = convertView;
            holder = (GangMemberViewHolder) convertView.getTag();
        }
        GroupSimpleUersInfoIndexer model = (GroupSimpleUersInfoIndexer) getChild(section, position);
        // Position 0 shows the top line, marking the start of a section.
        if (position == 0) {
            if (null == firstSectionView) {
                firstSectionView = view;
            }
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
        }
        int count = getChildCount(section);
        // The last row of a section shows the bottom line and drops the divider. A section with
        // one member therefore shows both the top and the bottom line.
        if (position == getChildCount(section) - 1) {
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.bottomLine.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // If getChild returned null, text and badges keep the recycled row's old values.
        if (model != null) {
            holder.avatar.setAsyncImageUrl(model.iconUrl);
            holder.name.setText(model.showName);
            if (model.sex == 0) {
                holder.sexIcon.setImageResource(R.drawable.chatplug_me_member_gender_mail);
            } else {
                holder.sexIcon.setImageResource(R.drawable.chatplug_me_member_gender_femail);
            }
            holder.star.setText(model.getConstellationName());
            // Defaults are written back into the model, so they persist on the item after this
            // bind.
            if (TextUtils.isEmpty(model.place)) {
                model.place = "地球上";
            }
            holder.place.setText(model.place);
            if (TextUtils.isEmpty(model.sign)) {
                model.sign = "悄悄的我来了，没留下一句签名";
            }
            holder.feelings.setText(model.sign);

            if (!hideRoleInfo) {
                // An owner match shows only the owner icon and hides the new, role and muted
                // badges.
                if (model.uin == selfUin) {//群主
                    holder.ownerIcon.setVisibility(View.VISIBLE);
                    holder.newIcon.setVisibility(View.GONE);
                    holder.roleName.setVisibility(View.GONE);
                    holder.forbidIcon.setVisibility(View.GONE);
                } else {
                    holder.ownerIcon.setVisibility(View.GONE);

                    // Role id 5 shows the muted icon in place of the role name.
                    if (model.roleId == 5) { //禁言
                        holder.forbidIcon.setVisibility(View.VISIBLE);
                        holder.roleName.setVisibility(View.GONE);
                    } else {
                        // With mHasViceAndOwnerFlag the role label stays visible but empty.
                        if (model.mHasViceAndOwnerFlag) {
                            holder.roleName.setText("");
                        } else {
                            holder.roleName.setText(model.roleName);
                        }
                        holder.roleName.setVisibility(View.VISIBLE);
                        holder.forbidIcon.setVisibility(View.GONE);
                    }
                }

                // This runs after the role branch, so the new-member flag overrides the owner,
                // muted and role badges by hiding them.
                if (model.mHasNewFlag) {//新成员
                    holder.ownerIcon.setVisibility(View.GONE);
                    holder.forbidIcon.setVisibility(View.GONE);
                    holder.roleName.setVisibility(View.GONE);
                    holder.newIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.newIcon.setVisibility(View.GONE);
                }
            }
        }
        return view;
    }

    @Override
    protected View getGroupView(int section, View convertView, ViewGroup parent) {
        // Header rows are recycled when possible and show the section's name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.select_group_member_section_item, parent, false);
        }

        ((TextView) convertView.findViewById(R.id.text)).setText(((ContactItem) sections
                .get(section)).getSectionName());
        return convertView;
    }

}
