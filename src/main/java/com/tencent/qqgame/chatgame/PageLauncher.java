package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalGameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation calls for chat pages and float panels. Each takes the Context to open from or act on.
 */
public interface PageLauncher {
	public void openPage(int pageId, Context from);

	public void openPageWithUrl(int pageId, String url, Context from);

	public void openUserPanel(long uin, Context from, BaseFloatPanel callbackPanel);

	public void openUserPage(long uin, boolean fromGang, Context from);
	
	/**
	 * Interface constants are implicitly public static final; compare getMode() results against
	 * these.
	 */
	public final static int MODE_NORMAL = 0;
	public final static int MODE_GANG = 1;
	public int getMode();
	
	public void openMainPage(Context from);

	public void openPageByType(Context from, int pageType);

	public void openUserInfo(Context from, long uin);

	/**
	 * Raw ArrayList: element types are not checked at compile time, so callers and implementers
	 * must agree on them.
	 */
	public void openGroupChat(Context from, long groupId, int restoresatkanum, int restoretaskid, ArrayList restoredcodenum, String restoredgroupname);

	public void openGangGroup(Context from, long groupId, int requestId, GangGroup resultData, Bundle data);

	public void openFriendChat(Context from, long friendUin, String friendNickname);

	/**
	 * Raw lists again: the element type is a convention between caller and implementer, not
	 * enforced.
	 */
	public void openGroupList(Context from, long uin, ArrayList progressMessage, int pageCounter);

	public void openGroupListWithId(Context from, long uin, ArrayList gameID, int pageCounter, long rankCounter);

	public void openMemberList(Context from, long uin, ArrayList grouplist, long groupctr);

	public void openMemberListWithType(Context from, long uin, ArrayList grouplist, long groupctr, int count);

	/**
	 * The Handler is passed to the page along with the request.
	 */
	public void openSelectPage(Context from, Handler handler, int maxCount);

	public void openFriendSelect(Context from, Handler handler, FriendInfo friendInfo);

	public void openChat(Context from, ChatInfo info);

	public void openRecommendGroup(Context from, RecommendGroupDimension dimension);

	public void openPersonalGame(Context from, PersonalGameBean gameInfo);

	public void openUrl(Context from, String url);
	
	public void openUrlWithBundle(Context from, String url, Bundle bundle);

	public void openGroupChart(Context from, String sizeKey, GroupChartTypeBean type, String chartType, int showCount, List dataList);

	public void openTextPage(Context from, String content, String title);
	
	public void openTextPageOption(Context from, String content, String title, boolean hasOption);

	public void openList(Context from, ArrayList listContainer);
	
	/**
	 * callbackPanel is the BaseFloatPanel passed along with the request.
	 */
	public void openChatPanel(ChatInfo chatInfo, Context from, BaseFloatPanel callbackPanel);
	
	public void openFriendPage(FriendInfo info, Context from, boolean chatInGameMode);
	
	public void openNamedPage(String pageName, Context from);
	
	public void openNamedPanel(String pageName, Context from, int pageType, BaseFloatPanel callbackPanel);
	
	public void openListWithTitle(ArrayList container, int pageType, Context from, String title);
	
	public void openListPage(ArrayList data, String parent, Context from);

	public int getPageType();

	/**
	 * The close, refresh, show, hide, start and stop calls below act on the page tied to the given
	 * Context, optionally narrowed by type, uin, URL or name.
	 */
	public void closePage(Context context);
	
	public void closePageByType(Context context, int pageType);
		
	public void closeUserPage(Context context, long uin);
	
	public void closeUrlPage(Context context, String pageUrl, Bundle params);
	
	public void closeTextPage(Context context, String title, String content);
	
	public void closeNamedPage(String uniqueId, Context context);

	public void refreshPage(Context context);
	
	public void refreshPageByType(Context context, int pageType);
	
	public void refreshUserPage(Context context, long uin);
	
	public void showPage(Context context);
	
	public void showUserPage(Context context, long uin);
	
	public void hidePage(Context context);
	
	public void hideUserPage(Context context, long uin);
	
	public void startPage(Context context);
	
	public void startUserPage(Context context, long uin);
	
	public String getPageTitle(Context context);
	
	public String getPageUrl(Context context);
	
	public void stopPage(Context context);
	
	public String getPageName(Context context);
	
	public void resetPage(Context context);
}
