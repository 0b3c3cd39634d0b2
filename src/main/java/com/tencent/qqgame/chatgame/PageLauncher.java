/*
 * Defines the navigation a page host must implement: opening, closing, refreshing, showing and
 * hiding pages, panels, chats and lists, plus reporting a mode. On top of that contract sit many
 * default methods, each calling one abstract method directly, sometimes reordering, narrowing,
 * copying or dropping arguments. An implementer writes only the abstract methods. Unless an
 * implementation overrides the defaults, changing one abstract method changes every name routed to
 * it. The defaults keep no state and add no checks, except that startAddMemberPage copies its list
 * and the two-argument openGangGroup fills in -1 and nulls.
 */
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

public interface PageLauncher {
	/**
	 * The int overloads of showToast and showToastRes arrive here with the resource id as pageId.
	 */
	public void openPage(int pageId, Context from);

	/**
	 * openGroup arrives here with a group id narrowed to int and the group name as url.
	 */
	public void openPageWithUrl(int pageId, String url, Context from);

	/**
	 * The openChat overload taking a uin and a panel forwards here with its arguments unchanged.
	 */
	public void openUserPanel(long uin, Context from, BaseFloatPanel callbackPanel);

	/**
	 * Ten default names below forward here with uin, fromGang and from unchanged.
	 */
	public void openUserPage(long uin, boolean fromGang, Context from);
	
	public final static int MODE_NORMAL = 0;
	public final static int MODE_GANG = 1;
	/**
	 * Seven defaults at the end of the interface, among them getLoginStatus and getGiftSwitch,
	 * return exactly this value.
	 */
	public int getMode();
	
	public void openMainPage(Context from);

	public void openPageByType(Context from, int pageType);

	/**
	 * Abstract, and separate from the default openUserInfo(long, boolean, Context), which goes to
	 * openUserPage; the compiler picks between them by argument types.
	 */
	public void openUserInfo(Context from, long uin);

	/**
	 * openRankPage arrives here, with its arguments placed into the restore parameters in order.
	 */
	public void openGroupChat(Context from, long groupId, int restoresatkanum, int restoretaskid, ArrayList restoredcodenum, String restoredgroupname);

	/**
	 * Target of eight defaults. The two-argument form passes requestId -1 with null group and
	 * data, so implementations receive those values on that path.
	 */
	public void openGangGroup(Context from, long groupId, int requestId, GangGroup resultData, Bundle data);

	public void openFriendChat(Context from, long friendUin, String friendNickname);

	public void openGroupList(Context from, long uin, ArrayList progressMessage, int pageCounter);

	public void openGroupListWithId(Context from, long uin, ArrayList gameID, int pageCounter, long rankCounter);

	public void openMemberList(Context from, long uin, ArrayList grouplist, long groupctr);

	public void openMemberListWithType(Context from, long uin, ArrayList grouplist, long groupctr, int count);

	/**
	 * uploadAvatar and pickGroupIcon forward here unchanged, handler and maxCount included.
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
	
	public void openChatPanel(ChatInfo chatInfo, Context from, BaseFloatPanel callbackPanel);
	
	public void openFriendPage(FriendInfo info, Context from, boolean chatInGameMode);
	
	public void openNamedPage(String pageName, Context from);
	
	public void openNamedPanel(String pageName, Context from, int pageType, BaseFloatPanel callbackPanel);
	
	public void openListWithTitle(ArrayList container, int pageType, Context from, String title);
	
	public void openListPage(ArrayList data, String parent, Context from);

	public int getPageType();

	public void closePage(Context context);
	
	public void closePageByType(Context context, int pageType);
		
	public void closeUserPage(Context context, long uin);
	
	public void closeUrlPage(Context context, String pageUrl, Bundle params);
	
	/**
	 * showErrorDialog and showAlertDialog call this with their text in the title position and
	 * their title in the content position.
	 */
	public void closeTextPage(Context context, String title, String content);
	
	public void closeNamedPage(String uniqueId, Context context);

	public void refreshPage(Context context);
	
	public void refreshPageByType(Context context, int pageType);
	
	public void refreshUserPage(Context context, long uin);
	
	/**
	 * Fifteen defaults forward here, not only the dismiss names but also the refresh names,
	 * onResponseReceived and onGroupCreated.
	 */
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
	
	/**
	 * report, openBlackList and recordPage arrive here with only their Context.
	 */
	public void resetPage(Context context);

	/**
	 * openMemberPermission forwards here with groupId unchanged.
	 */
	public void openGroupRolePage(Context from, long groupId);

	/*
	 * The names below are those the pages call; each one does the job of the method it calls.
	 */

	/** Profile of a user: openUserPage. */
	public default void addFriendDirect(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	/**
	 * Each name in this group, like addFriendDirect above, passes all three arguments in the same
	 * order, so changing openUserPage changes all of them.
	 */
	public default void openMemberDetail(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void openMemberProfile(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void openPersonCenter(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void openUserCard(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void openUserInfo(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void openUserProfile(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void setUserNotify(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void showProfileCard(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }
	public default void showUserInfo(long uin, boolean fromGang, Context from) { openUserPage(uin, fromGang, from); }

	/** Profile of a friend: openFriendPage. */
	public default void openChat(FriendInfo info, Context from, boolean chatInGameMode) { openFriendPage(info, from, chatInGameMode); }
	/**
	 * This and the FriendInfo openChat above go to openFriendPage; the parameter types keep them
	 * apart from the other openChat overloads.
	 */
	public default void openFriendInfo(FriendInfo info, Context from, boolean chatInGameMode) { openFriendPage(info, from, chatInGameMode); }

	/** Chats: openUserPanel, openChatPanel, openNamedPanel, openListPage. */
	public default void openChat(long uin, Context from, BaseFloatPanel callbackPanel) { openUserPanel(uin, from, callbackPanel); }
	/**
	 * The uin form above goes to openUserPanel, while this ChatInfo form goes to openChatPanel.
	 */
	public default void openChat(ChatInfo chatInfo, Context from, BaseFloatPanel callbackPanel) { openChatPanel(chatInfo, from, callbackPanel); }
	/**
	 * dialogId becomes the page name and chatType the page type of openNamedPanel.
	 */
	public default void enterGroupChat(String dialogId, Context from, int chatType, BaseFloatPanel callbackPanel) { openNamedPanel(dialogId, from, chatType, callbackPanel); }
	/**
	 * The member list becomes data and dialogId becomes parent.
	 */
	public default void openGroupMembers(ArrayList members, String dialogId, Context from) { openListPage(members, dialogId, from); }
	/**
	 * type moves to second position, as the pageType of openListWithTitle.
	 */
	public default void saveMembers(ArrayList members, int type, Context from, String title) { openListWithTitle(members, type, from, title); }
	/**
	 * The name is passed to closeNamedPage as its uniqueId.
	 */
	public default void showGroupNameDialog(String name, Context from) { closeNamedPage(name, from); }

	/** Home of a gang: openGangGroup. */
	public default void openGangGroup(Context from, long groupId) { openGangGroup(from, groupId, -1, null, null); }
	/**
	 * This form and the five after it pass all five arguments through unchanged.
	 */
	public default void openGangChat(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void openGroupChat(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void openGroupDetail(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void openGroupInfo(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void openGroupProfile(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void joinGroup(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }
	public default void joinGang(Context from, long groupId, int requestId, GangGroup group, Bundle data) { openGangGroup(from, groupId, requestId, group, data); }

	/** Gang pages. */
	public default void openGroupHome(Context from, long uin) { closeUserPage(from, uin); }
	/**
	 * This and openGroupHome pass uin straight to closeUserPage.
	 */
	public default void getGangMemberCount(Context from, long uin) { closeUserPage(from, uin); }
	public default void openVerifyMessages(Context from, int pageType) { openPageByType(from, pageType); }
	public default void openFriendRequests(Context from, int pageType) { openPageByType(from, pageType); }
	/**
	 * content and title keep their order when passed to openTextPage.
	 */
	public default void openGroupSearch(Context from, String content, String title) { openTextPage(from, content, title); }
	public default void openRecommendGroupList(Context from, String content, String title) { openTextPage(from, content, title); }
	public default void openGameMatch(Context from, String url) { openUrl(from, url); }
	public default void openGame(Context from, String url) { openUrl(from, url); }
	public default void openWebPage(Context from, String url, Bundle bundle) { openUrlWithBundle(from, url, bundle); }
	/**
	 * url becomes pageUrl and bundle becomes params of closeUrlPage.
	 */
	public default void viewImage(Context from, String url, Bundle bundle) { closeUrlPage(from, url, bundle); }
	/**
	 * Only from is used.
	 */
	public default void showCreateSuccess(Context from) { hidePage(from); }
	/**
	 * This and editField pass the group id as friendUin and the text as friendNickname.
	 */
	public default void openGroupEditDialog(Context from, long groupId, String text) { openFriendChat(from, groupId, text); }
	public default void editField(Context from, long groupId, String text) { openFriendChat(from, groupId, text); }
	public default void showValidateOptions(Context from, int pageType) { closePageByType(from, pageType); }
	public default void openValidateSetting(Context from, int pageType) { closePageByType(from, pageType); }
	public default void uploadAvatar(Context from, Handler handler, int maxCount) { openSelectPage(from, handler, maxCount); }
	public default void pickGroupIcon(Context from, Handler handler, int maxCount) { openSelectPage(from, handler, maxCount); }
	/**
	 * groupId is passed where refreshUserPage takes a uin; showJoinVerify does the same with
	 * hideUserPage.
	 */
	public default void shareGangGroup(Context from, long groupId) { refreshUserPage(from, groupId); }
	public default void showJoinVerify(Context from, long groupId) { hideUserPage(from, groupId); }
	public default void openMemberPermission(Context from, long groupId) { openGroupRolePage(from, groupId); }
	/**
	 * This and saveGroup pass the members as progressMessage and type as pageCounter.
	 */
	public default void openAddMember(Context from, long groupId, ArrayList members, int type) { openGroupList(from, groupId, members, type); }
	public default void saveGroup(Context from, long groupId, ArrayList members, int type) { openGroupList(from, groupId, members, type); }
	/**
	 * A non-null list is copied into a new ArrayList, so changes the receiver makes do not reach
	 * the caller's list. For example, a three-element List becomes a new ArrayList of the same
	 * three elements; null stays null.
	 */
	public default void startAddMemberPage(Context from, long groupId, List members, int type) { openGroupList(from, groupId, members == null ? null : new ArrayList(members), type); }
	/**
	 * roles go in as gameID, count as pageCounter and selfUin as rankCounter.
	 */
	public default void inviteMembers(Context from, long groupId, ArrayList roles, int count, long selfUin) { openGroupListWithId(from, groupId, roles, count, selfUin); }
	/**
	 * roles become grouplist and selfUin becomes groupctr.
	 */
	public default void manageMembers(Context from, long groupId, ArrayList roles, long selfUin) { openMemberList(from, groupId, roles, selfUin); }
	/**
	 * Overload chosen by its fifth int argument: ownerUin becomes groupctr and listType becomes
	 * count.
	 */
	public default void openMemberList(Context from, long groupId, ArrayList members, long ownerUin, int listType) { openMemberListWithType(from, groupId, members, ownerUin, listType); }
	public default void openChatWithMember(Context from, long groupId, ArrayList members, long ownerUin, int listType) { openMemberListWithType(from, groupId, members, ownerUin, listType); }
	/**
	 * chatSource, subChartId, models and gamePkgName fill restoresatkanum, restoretaskid,
	 * restoredcodenum and restoredgroupname, in that order.
	 */
	public default void openRankPage(Context from, long groupId, int chatSource, int subChartId, ArrayList models, String gamePkgName) { openGroupChat(from, groupId, chatSource, subChartId, models, gamePkgName); }
	public default void openChartCategory(Context from, int pageType) { refreshPageByType(from, pageType); }
	public default void setChatState(Context from, int pageType) { refreshPageByType(from, pageType); }
	/**
	 * Passes an empty sizeKey, the String groupId as chartType and gameId as showCount.
	 */
	public default void openChartPage(Context from, String groupId, GroupChartTypeBean type, int chartId, int gameId, List models) { openGroupChart(from, "", type, groupId, gameId, models); }
	public default void removeChat(Context from) { stopPage(from); }
	public default void loadGangCache(Context from) { closePage(from); }
	public default void refreshGroups(Context from) { refreshPage(from); }
	/**
	 * The cast keeps only the low 32 bits of groupId: 3000000000 becomes -1294967296, and
	 * 4294967297 becomes 1.
	 */
	public default void openGroup(long groupId, String groupName, Context from) { openPageWithUrl((int) groupId, groupName, from); }

	/** Toasts: openNamedPage (text) and openPage (string resource). */
	public default void showToast(String text, Context from) { openNamedPage(text, from); }
	/**
	 * A String goes to openNamedPage as pageName; a call with an int argument picks the int
	 * showToast below instead.
	 */
	public default void showError(String text, Context from) { openNamedPage(text, from); }
	public default void showToast(int resId, Context from) { openPage(resId, from); }
	public default void showToastRes(int resId, Context from) { openPage(resId, from); }

	/** Error dialog: closeTextPage. */
	public default void showErrorDialog(Context from, String text, String title) { closeTextPage(from, text, title); }
	/**
	 * text lands in closeTextPage's title parameter and title in its content parameter.
	 */
	public default void showAlertDialog(Context from, String text, String title) { closeTextPage(from, text, title); }

	/** Loading dialog: openTextPageOption shows it, showPage closes it. */
	public default void showLoading(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	/**
	 * Like every name in this group, title goes into openTextPageOption's content parameter, msg
	 * into its title parameter and cancelable into hasOption.
	 */
	public default void showLoadingDialog(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void showProgressDialog(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void showProgress(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void showMessage(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void showDialog(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void startChat(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void refreshFriendList(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void refreshProfile(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void requestGroupList(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void requestGroupHomeData(Context from, String title, String msg, boolean cancelable) { openTextPageOption(from, title, msg, cancelable); }
	public default void dismissLoading(Context from) { showPage(from); }
	public default void dismissLoadingDialog(Context from) { showPage(from); }
	public default void dismissProgress(Context from) { showPage(from); }
	public default void dismissProgressDialog(Context from) { showPage(from); }
	public default void hideLoading(Context from) { showPage(from); }
	public default void hideProgressDialog(Context from) { showPage(from); }
	/**
	 * The refresh names from here to the end of the group also only call showPage.
	 */
	public default void refreshData(Context from) { showPage(from); }
	public default void refreshChatList(Context from) { showPage(from); }
	public default void refreshCache(Context from) { showPage(from); }
	public default void refreshGangData(Context from) { showPage(from); }
	public default void refreshGroupHomeData(Context from) { showPage(from); }
	public default void refreshUserInfo(Context from) { showPage(from); }
	public default void refreshPlayedGames(Context from) { showPage(from); }
	public default void onResponseReceived(Context from) { showPage(from); }
	public default void onGroupCreated(Context from) { showPage(from); }

	/** The plugin has no report, block-list or page-record page of its own: like resetPage, these do nothing. */
	public default void report(Object target, int type, Context from, Object extra) { resetPage(from); }
	/**
	 * target, type and extra are dropped, and only from reaches resetPage.
	 */
	public default void openBlackList(Context from) { resetPage(from); }
	/**
	 * pageName and extra are dropped.
	 */
	public default void recordPage(Context from, String pageName, String extra) { resetPage(from); }

	/** Gift page URL (config 7): getPageName. */
	public default String getGiftUrl(Context context) { return getPageName(context); }

	/** Sign-in history URL (config 8): getPageUrl. */
	public default String getSignHistoryUrl(Context context) { return getPageUrl(context); }

	/** The mode (MODE_NORMAL or MODE_GANG) under the names the pages ask for. */
	public default int getAppType() { return getMode(); }
	/**
	 * These and getAppType above return getMode's value with no conversion.
	 */
	public default int getDisplayMode() { return getMode(); }
	public default int getThemeMode() { return getMode(); }
	public default int getThemeType() { return getMode(); }
	public default int getViewMode() { return getMode(); }
	/**
	 * getLoginStatus and getGiftSwitch also take their value from getMode.
	 */
	public default int getLoginStatus() { return getMode(); }
	public default int getGiftSwitch() { return getMode(); }
}
