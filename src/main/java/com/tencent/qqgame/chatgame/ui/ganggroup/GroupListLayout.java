/*
 * Shows the group list of either the signed-in user or another user, identified by groupId, inside
 * a float panel with a pull-to-refresh list. The constructor fixes groupId and isOtherUserList
 * first. setupView and initViews then bind the adapter and register a change listener; when the
 * adapter starts empty, they show progress and ask ChatDataManager for the list.
 * handleGroupListRsp passes each non-null response to a background GroupListRefreshTask.
 * refreshNotMeData then redraws the adapter and, for the user's own list, calls initEmptyViews to
 * wire an empty view that holds recommended groups, fetched through handler8 and swapped in by
 * appendPage. release unregisters both listeners registered here.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetMyGroupListReq;
import BelbeRa.TBodyGetMyGroupListRsp;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.RecommendGroupResult;
import com.tencent.qqgame.chatgame.ui.ganggroup.b.RecommendGroupListView;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

public class GroupListLayout extends BaseFloatPanel implements GroupInfoProvider
{
	private static final String TAG = "GroupListLayout";
	private static final int DEFAULT_INDEX = 0;
    
	Context context;
    private BaseDataObserver groupDataListener;
    /**
     * isLoaded turns true at the first hideLoading after progress was shown. From then on
     * showLoading shows nothing, so only the first load gets the progress dialog.
     */
    private boolean isLoading = false;
    private boolean isLoaded = false;
    
	QQGamePullToRefreshListView listView;
	GroupListAdapter adapter;
	
	/**
	 * Field initialisers run before the constructor body, so groupId starts as the signed-in uin
	 * and is replaced only by a positive vid.
	 */
	long groupId = PluginConstants.getUin();
	boolean isOtherUserList = false;
    
	ProgressBar progressBar;
	TextView changeAnotherText;
	String keyword;
	/**
	 * Limits initEmptyViews to one run, so the empty view, the first recommendation page and its
	 * request are set up only once.
	 */
	private boolean isEmptyViewSet = false;
	
	private RecommendGroupListView pageView = null;
	/**
	 * Page number sent by requestGroupList and compared in appendPage. It starts at DEFAULT_INDEX
	 * and grows by one for each accepted page.
	 */
	int pageIndex = DEFAULT_INDEX;
	
	/**
	 * Passed to requestRecommendGroup as the handler for the recommendation answer.
	 */
	private Handler handler8 = new GroupListHandler(this);
	private LinearLayout pageContainer = null;
	private LeaveObserver groupChangeListener;
	
    
    public GroupListLayout(Context context,long vid)
    {
    	super(context);
    	// A vid of 0 or below keeps the uin. A vid equal to the uin also counts as the user's own
    	// list; for example, vid 0 gives groupId = uin and isOtherUserList false.
    	if(vid > 0)groupId=vid;
        if (groupId == PluginConstants.getUin())
        {
            isOtherUserList = false;
        }
        else
        {
            isOtherUserList = true;
        }
        keyword = "";
        // isOtherUserList must be set before this call, because setupView picks the title from it.
        setupView(context);

        groupChangeListener=new GroupListRefreshObserver(this);
        ChatDataManager.getInstance(PluginConstants.appContext).registerListener(groupChangeListener);
    }
    
	private void setupView(Context context)
    {
        this.context = context;
        setContentView(R.layout.chatplug_gang_group_list);
        if (isOtherUserList)
        {
            setTitleRes(R.string.chatplug_gang_grouplist_he_title);
        }
        else
        {
            setTitleRes(R.string.chatplug_gang_grouplist_title);
        }
        setBackButtonMode(2);
        initViews();
        ReportAgent.onPageStart(1170, this
                .getContext());
    }

	@Override
	public String getPageId() {
		
		return "2008";
	}

	@Override
	public String getSubtitle() {
		
		return title;
	}
	
	@Override
	public String getTitle() {
		return getPageId();
	}
	
	private void initViews()
    {
        // listView must be found before setupRefresh runs, because setupRefresh calls setMode on
        // it through setKeyword.
        listView = (QQGamePullToRefreshListView) findViewById(R.id.group_list_view);
        setupRefresh();
        adapter = new GroupListAdapter(context, groupId);
        ((ListView) listView.getRefreshableView()).setAdapter(adapter);
        ((ListView) listView.getRefreshableView()).setOnItemClickListener(new GroupListItemClickListener(this));
        
        ChatDataManager dataManager = ChatDataManager.getInstance(context);
        
        groupDataListener = new GroupListChangeListener(this);
        dataManager.registerListener(groupDataListener);
        // An empty adapter means there is nothing to show yet, so progress appears and the list is
        // requested with "0" and groupId. Otherwise the content is shown at once.
        if (adapter.isEmpty())
        {
            showLoading();
            ChatDataManager.getInstance(PluginConstants.appContext).requestMyGroupList("0", groupId);
        }
        else
        {
            this.listView.showContent();
        }
        // The list's own empty handling is turned off here; initEmptyViews attaches the empty view
        // later.
        listView.setEmptyEnabled(false);
        setupTitleIcon(this);
    }
	
	/**
	 * A null response is dropped. Otherwise the merge flag and the response go to a
	 * GroupListRefreshTask run through ThreadUtils.postWork.
	 */
	void handleGroupListRsp(boolean needMerge,TBodyGetMyGroupListReq req,TBodyGetMyGroupListRsp rsp)
    {
        if (null != rsp)
        {
            ThreadUtils.postWork(new GroupListRefreshTask(this, needMerge, rsp));
        }
    }
	
	/**
	 * Does nothing for another user's list. For the own list it makes sure the adapter is
	 * initialised and redraws it. When the adapter holds no rows, pull-to-refresh is switched off
	 * before the empty view is set up.
	 */
	final void refreshNotMeData()
	{
		if(!isOtherUserList) 
		{
			adapter.ensureInitialized();
            adapter.notifyDataSetChanged();
            LogUtil.d(TAG, "refreshNotMeData 3 adapter.getCount() = "
            		+ adapter.getCount());
            if(adapter.getCount() == 0) 
            {
            	listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            initEmptyViews();
		}
		
	}
    
    /**
     * Static so any BaseFloatPanel can get the same title icon; a null panel is ignored. The title
     * container is cleared first, so repeated calls leave a single icon. App type 1 also gets a
     * click selector background.
     */
    public static void setupTitleIcon(BaseFloatPanel floatPanel)
    {
        if (null == floatPanel)
        {
            return;
        }
        
        final ImageView iv = new ImageView(floatPanel.getContext());
        if(ChatDataManager.getApp().getAppType()==1)
        {
        	iv.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
        }
        iv.setImageResource(R.drawable.chatplug_conversation_icon);
        floatPanel.getTitleContainer().removeAllViews();
        floatPanel.addTitleView(iv, new PanelMenuClickListener(floatPanel));
    }
    
    @Override
    public void show()
    {
    	super.show();
    	
    }

    private void showLoading()
    {
        if(!isLoaded)
        {
            ChatDataManager.getApp().showProgress(context, "加载中", "", false);
            isLoading = true;
        }
    }

    /**
     * Dismisses a progress dialog only if showLoading actually showed one, then marks the first
     * load as done.
     */
    final void hideLoading()
    {
        if (isLoading)
        {
        	ChatDataManager.getApp().dismissProgress(context);
        	isLoaded = true;
        	
        }
    }
    
    /**
     * Drops results older than the page shown. With pageIndex 1, a result with index 0 is ignored,
     * while index 1 replaces the current page and moves pageIndex to 2. pageView and pageContainer
     * come from initEmptyViews, which must have run first. Null data does nothing.
     */
    void appendPage(RecommendGroupResult data){
        //防止后来滞后的数据刷新已有的数据
        if(data != null ){
            if(pageIndex > data.index){
                LogUtil.d(TAG, "return for curpage:" + pageIndex + ",index:" +data.index);
                return;
            }else{
                pageView.removeAllViews();
                pageContainer.removeView(pageView);
                pageIndex++;
                pageView = new RecommendGroupListView(this.getContext(), this);
                pageView.setData(data.groups);
                pageContainer.addView(pageView);
            }
        }
       
    }
    final void initEmptyViews()
    {
        if (isEmptyViewSet)
        {
            return;
        }
        isEmptyViewSet = true;
        
        listView.setEmptyView(findViewById(R.id.empty_view));
        final View searchButton = findViewById(R.id.empty_button);
        pageContainer = (LinearLayout) findViewById(R.id.linearview);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        final View changeLayout = findViewById(R.id.chang_another_layout);
        changeAnotherText = (TextView) changeLayout.findViewById(R.id.chang_another_text);
        // pageContainer is found first so the first recommendation page has a parent.
        // requestGroupList then asks for page pageIndex, which is 0 on the first call.
        pageView = new RecommendGroupListView(this.getContext(), this);
        pageContainer.addView(pageView);
        requestGroupList();
        searchButton.setOnClickListener(new GroupSearchClickListener(this));
        changeLayout.setOnClickListener(new SearchCancelClickListener(this));
    }
    
    @Override
    public void release()
    {
    	super.release();
        // Unregisters the listeners added in initViews and in the constructor, after the base
        // release.
        ChatDataManager.getInstance(context).unregisterListener(groupDataListener);
        ChatDataManager.getInstance(context).unregisterListener(groupChangeListener);
    }
    
    final void requestGroupList()
    {
        // Tablets send an empty package name; other devices send the current game's package name.
        String pkgName = DensityUtil.isTablet() ? "" : PluginConstants.getGamePackageName();
        ChatDataManager.getInstance(context).requestRecommendGroup(handler8, 0, pkgName , pageIndex,0,0);
    }
    
    @Override
    public void finish()
    {
		super.finish();
		
    }
	
	private void setupRefresh()
    {
        // Starts with an empty keyword, which leaves only pull-down refresh enabled.
        setKeyword("");
        listView.setOnRefreshListener(new GroupListPullListener(this));
    }
    
    void setKeyword(String newKeyword)
    {
        keyword = newKeyword;
        // An empty or null keyword allows pull-down only; any other keyword enables pulling in
        // both directions.
        if (TextUtils.isEmpty(keyword))
        {
            listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        }
        else
        {
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }
}
