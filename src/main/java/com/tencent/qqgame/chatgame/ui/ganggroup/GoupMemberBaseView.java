/*
 * A base panel for a group's member list. It sets up the title with a member count and add and
 * more buttons, and it builds sectioned member lists. loadMembers() posts SortMembersRunnable
 * through ThreadUtils.postWork. sortMembers() groups members into ContactItem sections according
 * to sortType, orders the sections with IndexComparator and orders the members inside each
 * section. buildGroupIndex() records the list position where each section starts.
 * setNextPageBatch, setSelectable and setIndexerVisible have empty bodies here, and endPanel()
 * drops the group's member cache and any open delete dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;
import com.tencent.qqgame.chatgame.ui.friend.model.ContactItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GoupMemberBaseView extends BaseFloatPanel {
   
	
	protected static final String TAG = "GroupMenberBaseView";

	/**
	 * Maps a section name to the list position of its first member row; it is rebuilt from scratch
	 * by buildGroupIndex().
	 */
	protected HashMap groupOffsets = new HashMap();

	protected long groupId;

	public static String newTag = "最近加入";

	public static String ownerViceTag = "圈主、副圈主";

	/**
	 * Index sidebar entries: an arrow first, A to Z, then "#", 28 in total.
	 */
	protected String[] indexLetters2 = { "↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
			"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	protected String earliestJoinedFirstLabel = "最早加入的成员在前面";

	protected String latestJoinedFirstLabel = "最晚加入的成员在前面";

	protected String lowestActivityFirstLabel = "活跃度最低的成员在前面";

	protected String highestActivityFirstLabel = "活跃度最高的成员在前面";

	protected int tabIndex;

	/**
	 * Read by sortMembers(): 1 latest joined first, 2 earliest joined first, 3 highest activity
	 * first, 4 lowest activity first; 0 and any other value group members by index letter.
	 */
	protected int sortType = 0;

	boolean sortChanged = false;

	public GoupMemberBaseView(Context context, long groupId,
			ArrayList apis, long membersListSize) {
		super(context);
		this.groupId = groupId;
		resetViews(apis);
	}

	private void resetViews(ArrayList apis) {
		// The title starts at a count of 0 whatever membersListSize the constructor was given.
		updateMemberCount(0L);
		
		setTitleMode(2);
		setCloseVisible(View.GONE);

		sortType = 0;
		sortChanged = false;
		
		// The title container is emptied before the add and more buttons are added, so calling
		// this again does not duplicate them.
		getTitleContainer().removeAllViews();
		initAddButton();
		initMoreButton();
	}

	protected void updateMemberCount(long membersListSize) {
		setTitle(getContext().getString(R.string.chatplug_gang_memeber_title) + "  " + membersListSize);
	}

	protected View.OnClickListener clickListener = new RemoveMemberClickListener(this);

	protected void setNextPageBatch(String nextPageCookie) {
		LogUtil.d(TAG, "base setNextPageBatch");

	}

	protected void setSelectable(boolean selectable) {

	}

	protected void setIndexerVisible(boolean visible) {

	}

	private ImageView addIcon;

	private void initAddButton() {
		int resID = R.drawable.chatplug_title_add;
		addIcon = new ImageView(getContext());
		addIcon.setBackgroundResource(R.drawable.chatplug_title_field_bg_nocorners);
		if (ChatDataManager.getApp().getAppType() == 1) {
			resID = R.drawable.chatplug_conversation_icon;
			addIcon.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		}

		addIcon.setImageResource(resID);

		addTitleButton(addIcon, new AddMemberClickListener(this));
	}
	
	public void hideAddButton(){
		if(addIcon != null){
			addIcon.setVisibility(View.GONE);
		}
	}
	
	public void showAddButton(){
		if(addIcon != null){
			addIcon.setVisibility(View.VISIBLE);
		}
	}

	private void initMoreButton() {
		int resID = R.drawable.more;
		ImageView more = new ImageView(getContext());
		more.setBackgroundResource(R.drawable.chatplug_title_field_bg_nocorners);
		if (ChatDataManager.getApp().getAppType() == 1) {
			resID = R.drawable.more_gamejoy;
			more.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
		}
		more.setImageResource(resID);

		addTitleButton(more, new MainMenuClickListener(this));
	}

	@Override
	public void endPanel() {
		super.endPanel();

		// Closing the panel removes this group's cached members, so the next panel has to load
		// them again.
		ChatDataManager.getInstance(PluginConstants.appContext).removeGroupMemberCache(groupId);
		if(deleteDialog!=null){
			// Nulled after dismissal so a second endPanel() does not dismiss the dialog again.
			deleteDialog.dismissDialog();
			deleteDialog = null;
		}
	}

	protected void loadMembers() {
		ThreadUtils.postWork(new SortMembersRunnable(this));
	}

	// Maps each section name to the list position of its first row; one header row precedes each section.
	protected void buildGroupIndex(List members) {
		groupOffsets.clear();
		// Example: section A with 3 members and B with 2 give A→1 and B→1+3+1=5; a later section
		// with a repeated name overwrites the earlier offset.
		int index = 1;
		Iterator it = members.iterator();
		while (it.hasNext()) {
			ContactItem item = (ContactItem) it.next();
			groupOffsets.put(item.getSectionName(), index);
			index = item.getMembers().size() + 1 + index;
		}
	}

	// Puts all members into a single section with the given label.
	protected ArrayList groupBySectionName(List members, String label) {
		// A null or empty label is replaced by a fixed fallback label.
		if (label == null || label.equals("")) {
			label = "未知";
		}
		// The key is always the same label, so the result has at most one section, and empty input
		// gives an empty list.
		HashMap tmpMap = new HashMap();
		Iterator it = members.iterator();
		while (it.hasNext()) {
			GroupSimpleUersInfoIndexer indexer = (GroupSimpleUersInfoIndexer) it.next();
			ContactItem item = (ContactItem) tmpMap.get(label);
			if (item == null) {
				item = new ContactItem();
				item.setSectionName(label);
				tmpMap.put(item.getSectionName(), item);
			}
			item.getMembers().add(indexer);
		}
		return new ArrayList(tmpMap.values());
	}

	protected ArrayList groupByIndexKey(List members) {
		HashMap tmpMap = new HashMap();
		Iterator it = members.iterator();
		while (it.hasNext()) {
			GroupSimpleUersInfoIndexer indexer = (GroupSimpleUersInfoIndexer) it.next();
			// Members whose first letter is the same share one ContactItem; HashMap order is
			// unspecified, which is why sortMembers() sorts the sections afterwards.
			ContactItem item = (ContactItem) tmpMap.get(indexer.getFirstLetter());
			if (item == null) {
				item = new ContactItem();
				item.setSectionName(indexer.getFirstLetter());
				tmpMap.put(item.getSectionName(), item);
			}
			item.getMembers().add(indexer);
		}
		return new ArrayList(tmpMap.values());
	}

	// Sort mode 0 groups by index letter; 1-4 group by join time or activity.
    protected List sortMembers(List members) {

		ArrayList smList = null;

		if (sortType == 1) {
			smList = groupBySectionName(members, latestJoinedFirstLabel);
		} else if (sortType == 2) {
			smList = groupBySectionName(members, earliestJoinedFirstLabel);
		} else if (sortType == 3) {
			smList = groupBySectionName(members, highestActivityFirstLabel);
		} else if (sortType == 4) {
			smList = groupBySectionName(members, lowestActivityFirstLabel);
		} else {
			smList = groupByIndexKey(members);
		}

		// Sections are ordered by IndexComparator in every mode, including the single-section
		// modes.
		Collections.sort(smList, new IndexComparator(this));

		// Mode 0 orders each section by nickname; modes 1 to 4 use MemberSortComparator with the
		// mode number.
		if (sortType == 0) {

			Iterator it = smList.iterator();
			while (it.hasNext()) {
				ContactItem item = (ContactItem) it.next();
				Collections.sort(item.getMembers(), new NickNameComparator(this));
			}
		} else if (sortType == 1
				|| sortType == 2
				|| sortType == 4
				|| sortType == 3) {
			sortGroupMembers(smList, sortType);
		}

		return smList;
	}

	private List sortGroupMembers(List smList, int sortMode) {
		if (smList == null) {
			return null;
		}
		Iterator  it = smList.iterator();
		while (it.hasNext()) {
			ContactItem item = (ContactItem) it.next();
			Collections.sort(item.getMembers(), new MemberSortComparator(this, sortMode));
		}
		return smList;
	}

	/**
	 * Dismissed and cleared in endPanel().
	 */
	protected ChatDeleteDialogBuilder deleteDialog;

}
