/*
 * Shows the detail panel of one group, identified by groupId, built from a stack of GangPanelBase
 * components. setupGroupInfo takes the group from ChatDataManager's cache and falls back to the
 * GangGroup passed in. It creates the details, changer, optional forum, rank and member-list
 * components and adds their views in order. It then registers listeners and requests the group,
 * its chat info and its roles. onGangGroupChanged pushes the current group to every component and
 * adds the title menu for members. A second path, initPage with refreshGangGroup and
 * bindGroupData, fills a separate layout with header, info, gender and member views. release
 * unregisters the components and the listeners; handleJoinResult turns a join answer into a toast
 * or a verify dialog.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyJoinGroupReq;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ChatDataUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.FloatPanelObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;
import com.tencent.qqgame.chatgame.core.data.callback.RoomObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangChangerPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangDetailsPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangForumPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangMemberListPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangPanelBase;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangPanelHost;
import com.tencent.qqgame.chatgame.ui.ganggroup.component.GangRankPanel;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.CircleView;

import java.util.ArrayList;
import java.util.List;

public class GroupMainLayout extends BaseFloatPanel implements View.OnClickListener, GangPanelHost
{
    @SuppressWarnings("hiding")
    static final String TAG = GroupMainLayout.class.getSimpleName();
    
    /**
     * Number of members shown while collapsed, and also the size above which the more button
     * appears.
     */
    private static final int MAX_PREVIEW_MEMBERS = 5;
    
    /**
     * Taken from the cache, or else from the constructor argument. It may stay null, which onClick
     * and reportPageShow check for.
     */
    GangGroup gangGroup;
    
    private BaseDataObserver groupDataListener;
    /**
     * Both listeners are created with the panel, registered in setupGroupInfo, then unregistered
     * and cleared in release.
     */
    private BundleDataObserver memberListener = new GroupMainInviteHandler(this);
    private RoomObserver gangListener = new GroupMainFinishHandler(this);
    
    private AsyncImageView backgroundImage;
    private AvatarImageView headIcon;
    private TextView nameText;
    private AsyncImageView gameIcon;
    private TextView gameNameText;
    private TextView announcementText;
    private TextView createTimeText;
    private TextView memberCountText;
    private ViewGroup memberList;
    private GangMemberAdapter memberAdapter;
    View clickArea;
    View addButton;
    private CircleView genderCircle;
    private TextView genderPercentText;
    private TextView genderNameText;
    private CircleView memberCircle;
    private TextView memberNumberText;
    private View moreButton;
    
    private boolean expanded = false;
    private Bundle extras = null;
    private Context context;
    private LinearLayout componentContainer;
    /**
     * Read by setupGroupInfo, so it is assigned in the constructor before that call.
     */
    long groupId;
    /**
     * Holds GangPanelBase items in display order. It is emptied in release after each item has
     * unregistered.
     */
    private List components = new ArrayList();
    
    /**
     * Returned by getTitle. It stays -1 until setupGroupInfo stores the caller's value.
     */
    private int sourceType = -1;
    
    /**
     * A FloatPanelObserver bound to this panel and groupId, registered with the
     * application-context data manager.
     */
    private LeaveObserver pageListener;

	/**
	 * Set once reportPageShow has reported, so the page start is sent at most once per panel.
	 */
	private boolean pageReported = false;
    
    public GroupMainLayout(Context context, long groupId, int sourceType, GangGroup data, Bundle extras)
    {
    	super(context);
    	// context and groupId are set first because setupGroupInfo reads this.context and groupId.
    	this.context = context;
        this.groupId = groupId;
        this.extras = extras;
        setupGroupInfo(context, sourceType,data,extras);
        // 监听相关变化
        pageListener = new FloatPanelObserver(this,groupId);
        ChatDataManager.getInstance(PluginConstants.appContext).registerListener(pageListener);
    }
    
    @Override
	protected boolean isDialogStyle() 
    {
		// App type 1 shows the panel in dialog style; every other type does not.
		return ChatDataManager.getApp().getAppType()==1;
	}

	private void setupGroupInfo(Context context, int sourceType, GangGroup data, Bundle extras) 
	{
		setTitleVisible(false);
        // A cached group wins. The passed data is used only when the cache has none, so the
        // argument never overrides a cached group.
        this.gangGroup = ChatDataManager.getInstance(this.context).getGangGroup(groupId);
        this.sourceType = sourceType;
        if(data != null && gangGroup == null){
        	this.gangGroup = data;
        }
        if(gangGroup != null && ChatDataManager.getApp().getAppType()==1)
        {
        	setTitle("");
        }
        // Inflated without a parent; setContentView attaches it at the end of this method.
        View container=LayoutInflater.from(context).inflate(R.layout.chatplug_gang_info_main, null);
        componentContainer=(LinearLayout)container.findViewById(R.id.gang_info_linear);
        GangPanelBase component;
        component=new GangDetailsPanel(this,context,this.gangGroup,this.extras);
        components.add(component);
        component=new GangChangerPanel(this,context,this.gangGroup,this.extras);
        components.add(component);
        // The forum component exists only for app type 1, so the list holds five components there
        // and four otherwise.
        if(ChatDataManager.getApp().getAppType()==1)
        {
        	component=new GangForumPanel(this,context,this.gangGroup,this.extras);
        	components.add(component);
        }
        component=new GangRankPanel(this,context,this.gangGroup,this.extras);
        components.add(component);
        component=new GangMemberListPanel(this,context,this.gangGroup,this.extras);
        components.add(component);
        // Views are added in list order, so the order of the components.add calls is the on-screen
        // order from top to bottom.
        for(int i=0;i<components.size();i++)
        {
        	component=(GangPanelBase)components.get(i);
        	componentContainer.addView(component.createView());
        }
        ChatDataManager dataManager = ChatDataManager.getInstance(this.context);
        groupDataListener = new GroupMainChangeListener(this);
        dataManager.registerListener(groupDataListener);
        // The group-data and room listeners are registered before requestGangGroup is called; the
        // member listener is registered after it.
        dataManager.registerListener(gangListener);
        dataManager.requestGangGroup(groupId, true);
        dataManager.registerListener(memberListener);
        setContentView(container);
        setBackButtonMode(2);
        ChatDataManager.getInstance(getContext()).findChatInfoByUin(String.valueOf(groupId));
        ChatDataManager.getInstance(getContext()).requestGroupRoles(groupId);
	}

	void onGangGroupChanged(GangGroup data) 
	{
		// Uses the gangGroup field, which must be non-null here because isAmInGroup is called on
		// it. Each component gets setGroup before refresh, so it refreshes against the same object
		// it stores.
		if(ChatDataManager.getApp().getAppType()==1)
        {
        	setTitle("");
        }
		GangPanelBase component;
		for(int i=0;i<components.size();i++)
        {
        	component=(GangPanelBase)components.get(i);
        	component.setGroup(gangGroup);
        	component.refresh(gangGroup);
        }
		// Only members get the more menu in the title bar; for non-members the title view is left
		// as it was.
		if(gangGroup.isAmInGroup())
			setupMoreButton();
	}

	@Override
	public void release() 
	{
		// Each component unregisters before the list is cleared. Each panel listener is
		// unregistered only if it is still set, then nulled so a second release skips it.
		// pageListener is unregistered on the application-context manager it was registered with.
		super.release();
		GangPanelBase panelComponent;
		if(components!=null)
		{
			for(int i=0;i<components.size();i++)
			{
				panelComponent=(GangPanelBase)components.get(i);
				if(panelComponent!=null)
				{
					panelComponent.unregister();
				}
			}
			components.clear();
		}
		if(groupDataListener!=null)
        ChatDataManager.getInstance(context).unregisterListener(groupDataListener);
		groupDataListener = null;
		if(gangListener!=null)
        ChatDataManager.getInstance(context).unregisterListener(gangListener);
		gangListener = null;
		if(memberListener!=null)
        ChatDataManager.getInstance(context).unregisterListener(memberListener);
		
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(pageListener);
    
		memberListener = null;
	}
	
	/**
	 * 展示报表
	 */
	final void reportPageShow(){
        // A null group leaves pageReported false, so a later call can still report. The owner
        // check comes before the membership check, so an owner gets the owner page code even when
        // isAmInGroup would also be true.
        if(!pageReported)
        {
            if(gangGroup != null){
                pageReported = true;
                //群主进入自己的群时
                if (gangGroup.isOwner()){
                    ReportAgent.onPageStart(1174,context);
                }
                //成员进入自己的群
                else if(gangGroup.isAmInGroup()){
                    ReportAgent.onPageStart(1175,context);
                }
                //非成员进入群
                else{
                    ReportAgent.onPageStart(1176,context);
                }

            }

        }
	}
    /**
     * 添加监听器并初始化界面
	*/
    private void initPage(Context context)
    {

        ChatDataManager dataManager = ChatDataManager.getInstance(context);
        // This replaces the groupDataListener reference; release unregisters whichever listener
        // the field holds last.
        groupDataListener = new GroupMainJoinListener(this);
        dataManager.registerListener(groupDataListener);
        dataManager.requestGangGroup(groupId, true);
        
        setContentView(R.layout.chatplug_gang_group_main);
        setupTitleBar();
        
        // Views are looked up before refreshGangGroup, because bindGroupData writes into all of
        // them.
        initViews(context);
        refreshGangGroup();

        setBackButtonMode(2);
        ChatDataManager.getInstance(getContext()).findChatInfoByUin(String.valueOf(groupId));

    }
    
    /**
     * 刷新群组
     */
    final void refreshGangGroup()
    {
        // Rereads the cached group. When the cache has none, the field becomes null and the views
        // keep their old content.
        gangGroup = ChatDataManager.getInstance(context).getGangGroup(groupId);
        LogUtil.d(TAG, "updateGangGroup:" + gangGroup);
        if (null != gangGroup)
        {
            bindGroupData();
        }
    }
    
    @Override
    public void finish()
    {
    	super.finish();

    }
    
    private void setupTitleBar()
    {

        {
            setBackButtonMode(2);
            
            setCloseVisibility(View.GONE);
        }
    }
    
    final void setupMoreButton()
    {
    	// Sets the default icon and background; app type 1 swaps both. The title container is
    	// cleared so repeated calls keep a single more button.
    	int iconId=R.drawable.more;
    	ImageView view=new ImageView(getContext());
    	view.setBackgroundResource(R.drawable.chatplug_title_field_bg_nocorners);
    	if(ChatDataManager.getApp().getAppType()==1)
        {
    		iconId=R.drawable.more_gamejoy;
    		view.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
        }
    	view.setImageResource(iconId);
    	getTitleContainer().removeAllViews();
    	addTitleView(view, new GroupMainMoreClickListener(this));
    }
    
    private void initViews(Context context)
    {
        findHeaderViews();
        findInfoViews();
        findMemberViews(context);
    }
    
    private void bindGroupData()
    {
        setTitle(gangGroup.groupName);
        
        backgroundImage.setAsyncImageUrl(gangGroup.coverUrl);
        headIcon.setAsyncImageUrl(gangGroup.faceUrl);
        nameText.setText(gangGroup.groupName);
        
        gameIcon.setAsyncImageUrl(gangGroup.gameIconUrl);
        gameNameText.setText(gangGroup.gameName);
        // An empty or null description shows a default announcement: one text for the owner and
        // another for everyone else.
        if (TextUtils.isEmpty(gangGroup.desc))
        {
            if (gangGroup.isOwner())
            {
                announcementText.setText(R.string.chatplug_gang_announcement_default);
            }
            else
            {
                announcementText.setText(R.string.chatplug_gang_announcement_guest_default);
            }
        }
        else
        {
            announcementText.setText(gangGroup.desc);
        }
        
        createTimeText.setText(gangGroup.createTimeText);
        // The text is the member label, two spaces and the member count, for example the label
        // followed by "  12".
        memberCountText.setText(getContext().getString(R.string.chatplug_gang_member) + "  " + gangGroup.members.size());
        
        // A new adapter is built on each bind, so member rows reflect the latest member list and
        // owner.
        memberAdapter = new GangMemberAdapter(context, gangGroup.members, gangGroup.ownerUid);
        
        // Collapsed, it shows up to MAX_PREVIEW_MEMBERS; expanded, it shows every member.
        showMembers(expanded ? gangGroup.members.size() : MAX_PREVIEW_MEMBERS);
        
        updateGenderStats();
    }
    
    private void updateGenderStats()
    {
        // Members with newMemberFlag 0 count as active, and members with sex 0 count toward
        // malePercent. Integer division rounds down: 3 of 7 gives 300 / 7 = 42, so the gender
        // circle gets 58. An empty member list keeps malePercent at 0, avoiding division by zero,
        // and the circle then gets 100.
        int boy = 0;
        int active = 0;
        for (GangUserInfo userInfo : (List<GangUserInfo>) gangGroup.members)
        {
            if (userInfo.newMemberFlag == 0)
            {
                active++;
            }
            if (userInfo.sex == 0)
            {
                boy++;
            }
        }
        
        int malePercent = 0;
        if (gangGroup.members.size() != 0)
        {
            malePercent = boy * 100 / gangGroup.members.size();
        }
        genderCircle.setProgress(100 - malePercent);
        
        // The first returned string is shown with a percent sign and the second as the gender
        // name.
        String[] genderStr = ChatDataUtils.formatAgeGender(malePercent);
        
        genderPercentText.setText(genderStr[0] + "%");
        genderNameText.setText(genderStr[1]);
        
        memberNumberText.setText(Integer.toString(active));
    }
    
    private void findHeaderViews()
    {
        backgroundImage = (AsyncImageView) findViewById(R.id.group_main_background);
        headIcon = (AvatarImageView) findViewById(R.id.group_main_head_icon);
        headIcon.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.group_main_name);
        clickArea = findViewById(R.id.group_main_click);
        clickArea.setOnClickListener(this);
        addButton = findViewById(R.id.group_main_add_click);
        addButton.setOnClickListener(this);
    }
    
    private void findInfoViews()
    {
        gameIcon = (AsyncImageView) findViewById(R.id.group_main_game_icon);
        gameNameText = (TextView) findViewById(R.id.group_main_game);
        
        announcementText = (TextView) findViewById(R.id.group_main_annoucement);
        
        createTimeText = (TextView) findViewById(R.id.group_main_create_time);
    }
    
    private void findMemberViews(Context context)
    {
        memberCountText = (TextView) findViewById(R.id.group_main_member_count);
        memberList = (ViewGroup) findViewById(R.id.group_main_list);
        
        genderCircle = (CircleView) findViewById(R.id.circle_gender);
        genderPercentText = (TextView) findViewById(R.id.group_gender_percent);
        genderNameText = (TextView) findViewById(R.id.group_gender_name);
        
        memberCircle = (CircleView) findViewById(R.id.circle_member);
        memberNumberText = (TextView) findViewById(R.id.group_member_number);
        // Both arcs of the member circle get the same colour.
        memberCircle.setFirstArcColor(0xFF69C873);
        memberCircle.setSendArcColor(0xFF69C873);
        
        moreButton = findViewById(R.id.group_main_more);
        moreButton.setOnClickListener(this);
    }
    
    private void showMembers(int count)
    {
        // Rebuilds the list on each call. With 8 members and count 5, five rows show and the more
        // button is visible. With 3 members, any count shows 3 rows and hides the button. Rows
        // come from memberAdapter group 0, so bindGroupData must have built the adapter first.
        memberList.removeAllViews();
        int toShow = Math.min(count, gangGroup.members.size());
        for (int i = 0; i < toShow; i++)
        {
            View view = memberAdapter.getChildView(0, i, null, memberList);
            memberList.addView(view);
        }
        
        if (gangGroup.members.size() <= MAX_PREVIEW_MEMBERS)
        {
            moreButton.setVisibility(View.GONE);
        }
        else
        {
            moreButton.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onClick(View v)
    {
        // No click has any effect until a group is loaded.
        if (null == gangGroup)
        {
            return;
        }

        if (v == clickArea || v == addButton)
        {
        }
        else if (v == moreButton)
        {
            // The more button hides itself on click; clicks on clickArea, addButton and headIcon
            // take no action in this method.
            v.setVisibility(View.GONE);
        }
        else if (v == headIcon)
        {
        }
    }
    
    @Override
    public long getGroupId()
    {
        return groupId;
    }

    @Override
    public int getTitle()
    {
        // Returns sourceType as the int title.
        return sourceType;
    }
    
    public static void handleJoinResult(Message msg, Context context)
    {
    	// Expects msg.obj to be the TBodyJoinGroupReq that was sent and msg.arg1 to be the result
    	// code, where 0 means success. A missing or different object gives the generic failure
    	// toast before the code is read.
    	if(msg.obj == null){
    		ChatDataManager.getApp().showToast("操作失败",context);
    		return;
    	}
    	if(!(msg.obj instanceof TBodyJoinGroupReq)){
    		ChatDataManager.getApp().showToast("操作失败",context);
    		return;
    	}
    	TBodyJoinGroupReq req = (TBodyJoinGroupReq)msg.obj;
    	
        if (msg.arg1 != 0)
        {
            // Any non-zero code dismisses the progress first, then picks one message per known
            // code. Unknown positive codes get the generic join-failure text.
            ChatDataManager.getApp().dismissProgress(context);
            if (msg.arg1 == 10002)
            {
                ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_over_limit, context);
            }
            else if(msg.arg1 == 800)
            {
            	// Code 800 opens the verify dialog for req.groupId only when the request carried
            	// no verify info; when it did, nothing is shown.
            	if(!req.isSendVerifyInfo){
            		ChatDataManager.getApp().showJoinVerify(context, req.groupId);
            	}
            }
            else if(msg.arg1 == 10001)
            {
            	ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_exit_game_one,context);
            }else if(msg.arg1 == 801)
            {
            	//超过10个
            	ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_over_ten,context);
            }else if(msg.arg1 == 816)
            {
            	ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_has_joined,context);
            }else if(msg.arg1 == 815)
            {
            	ChatDataManager.getApp().showToast(R.string.chatplug_gang_join_gang_has_been_del,context);
            }else if(msg.arg1 < 0)
            {
            	// Negative codes are checked after the specific positive ones and are reported as
            	// network errors.
            	ChatDataManager.getApp().showToast(R.string.chatplug_network_error,context);
            }else{
            	ChatDataManager.getApp().showToast(R.string.chatplug_join_gang_fail, context);
            }
        }
        else
        {
        	// On success the toast depends on the request: one text when verify info was sent,
        	// another when the join went through directly.
        	if(req.isSendVerifyInfo){
        		ChatDataManager.getApp().showToast(R.string.chatplug_join_gang_validate_msg_ok, context);
        	}else{
        		ChatDataManager.getApp().showToast(R.string.chatplug_join_gang_success, context);
        	}
        }
    }

	@Override
	public void closePanel() 
	{	
		// Closing from a component finishes the whole panel.
		finish();
	}
	
	@Override
	public String getPageId() 
	{	
		// Logs the panel id but returns a fixed page id.
		LogUtil.d(TAG, "mCurrentPageId getPageId = " + getPanelId());
		return "2030";
	}

	@Override
	public String getStatFrom() 
	{
		// The stat source is the panel title; getStatPage reuses getPageId.
		return title;
	}
	
	@Override
	public String getStatPage() 
	{
		return getPageId();
	}

	@Override
	public BaseFloatPanel getFloatPanel()
	{
		// Lets components reach this panel as a BaseFloatPanel.
		return this;
	}
	
    /**
     * Six consecutive request codes starting at 0x3E8.
     */
    public static final int REQ_GROUP_INFO = 0x3E8;
    public static final int REQ_GROUP_MEMBERS = 0x3E9;
    public static final int REQ_JOIN_GROUP = 0x3EA;
    public static final int REQ_QUIT_GROUP = 0x3EB;
    public static final int REQ_EDIT_GROUP = 0x3EC;
    public static final int REQ_SHARE_GROUP = 0x3ED;
}
