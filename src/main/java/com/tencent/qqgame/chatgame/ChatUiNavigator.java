/*
 * Implements PageLauncher by turning each call into one UI action on the given Context. Most
 * methods build a single dialog, layout or panel from their arguments and call show() on it at
 * once, without keeping it. Three methods instead build a FloatViewIntent for ChatDialog and hand
 * it to the caller's BaseFloatPanel, and openSelectPage launches an activity through MainPlugin's
 * plugin helper. The only shared state is static: openTextPageOption stores LoadingDialog.instance
 * for showPage to dismiss, and openSelectPage writes two ProxyPhotoChooseFragment fields. Four
 * methods have empty bodies, two return a constant 0, and three return PluginConstants values.
 */
package com.tencent.qqgame.chatgame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.addfriends.AddFriendDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.FriendInGroupDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.GroupListDialog;
import com.tencent.qqgame.chatgame.ui.addfriends.SearchFriendDialog;
import com.tencent.qqgame.chatgame.ui.friend.PersonCenterLayout;
import com.tencent.qqgame.chatgame.ui.friend.RemarkNameSettingDialog;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.FriendComfirmDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.AddCircleMember;
import com.tencent.qqgame.chatgame.ui.ganggroup.CircleInfoSetting;
import com.tencent.qqgame.chatgame.ui.ganggroup.CreateGroupLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.EditGangGroupLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.GangGroupAnnouceSettingDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.GoupMemberListView;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupCoreMemberListView;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupForbidTalkMemberListView;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupHomePageLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupListLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupMainLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupMemberGameChartLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupRoleAndAccessistLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.HeaderLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.JoinGangValidateQuestion;
import com.tencent.qqgame.chatgame.ui.ganggroup.LoadingFailedDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.MatchGameLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.RecommendGroupByDimensionLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.SearchGroupLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.ShareGroupLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.ValidateSelectLayout;
import com.tencent.qqgame.chatgame.ui.ganggroup.WebViewPanel;
import com.tencent.qqgame.chatgame.ui.groupchart.GameGroupChartLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartLayout;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartTypeBean;
import com.tencent.qqgame.chatgame.ui.groupchat.GroupDetail;
import com.tencent.qqgame.chatgame.ui.groupchat.GroupNameSettingDialog;
import com.tencent.qqgame.chatgame.ui.groupchat.SelectFriendDialog;
import com.tencent.qqgame.chatgame.ui.msg.ChatDialog;
import com.tencent.qqgame.chatgame.ui.personal.PersonalRankSingleGameListLayout;
import com.tencent.qqgame.chatgame.ui.personal.PersonalRankTotalBriefListLayout;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalGameBean;
import com.tencent.qqgame.chatgame.ui.widget.ChatToast;
import com.tencent.qqgame.chatgame.ui.widget.LoadingDialog;
import com.tencent.qqgame.chatgame.ui.widget.ProxyPhotoChooseFragment;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

import java.util.ArrayList;
import java.util.List;

public class ChatUiNavigator implements PageLauncher {

    /**
     * Shows a ChatToast made from the resource id, with 1000 as its duration argument;
     * openNamedPage does the same with literal text.
     */
    @Override
    public void openPage(int resId, Context activity) {
        ChatToast.makeTextFromRes(activity, resId, 1000).show();
    }

    @Override
    public void openNamedPage(String name, Context activity) {
        ChatToast.makeText(activity, name, 1000).show();
    }

    /**
     * Builds the panel intent shared with openChatPanel and openUserPanel: ChatDialog as the
     * target and mode 3, with only the extras differing, here dialogId plus chatType. A null panel
     * throws a NullPointerException when the intent is started.
     */
    @Override
    public void openNamedPanel(String dialogId, Context context, int chatType, BaseFloatPanel panel) {
        FloatViewIntent intent = new FloatViewIntent();
        intent.setClass(context, ChatDialog.class);
        intent.setMode(3);
        intent.putExtra("dialogId", dialogId);
        intent.putExtra("chatType", chatType);
        panel.startFloatPanel(intent);
    }

    /**
     * Opens the person-center layout from a bare uin and the flag, whereas openFriendPage passes a
     * whole FriendInfo.
     */
    @Override
    public void openUserPage(long uin, boolean flag, Context context) {
        PersonCenterLayout layout = new PersonCenterLayout(context, uin, flag);
        layout.show();
    }

    @Override
    public void openFriendPage(FriendInfo info, Context activity, boolean flag) {
        PersonCenterLayout layout = new PersonCenterLayout(activity, info);
        layout.show();
    }

    /**
     * Opens a GroupDetail, passing the list and text straight through.
     */
    @Override
    public void openListPage(ArrayList list, String text, Context context) {
        GroupDetail groupDetail = new GroupDetail(context, list, text);
        groupDetail.show();
    }

    /**
     * Opens a SearchFriendDialog on the context; nothing is dismissed.
     */
    @Override
    public void closePage(Context activity) {
        SearchFriendDialog sfd = new SearchFriendDialog(activity);
        sfd.show();
    }

    /**
     * Opens a GroupNameSettingDialog seeded with name; nothing is closed.
     */
    @Override
    public void closeNamedPage(String name, Context activity) {
    	GroupNameSettingDialog gds = new GroupNameSettingDialog(activity, name);
    	gds.show();
    }

    /**
     * Opens a GroupListDialog; no existing page is refreshed.
     */
    @Override
    public void refreshPage(Context activity) {
    	GroupListDialog gld = new GroupListDialog(activity);
    	gld.show();
    }

    /**
     * Opens a CreateGroupLayout; nothing is hidden.
     */
    @Override
    public void hidePage(Context activity) {
        CreateGroupLayout gld = new CreateGroupLayout(activity);
        gld.show();
    }

    @Override
    public void openTextPage(Context context, String name, String activity) {
        SearchGroupLayout s = new SearchGroupLayout(context, name, activity);
        s.show();
    }

    /**
     * Opens a LoadingFailedDialog, passing both strings through.
     */
    @Override
    public void closeTextPage(Context activity, String text, String msg) {
        LoadingFailedDialog d = new LoadingFailedDialog(activity, text, msg);
        d.show();
    }

    /**
     * Empty body, like startUserPage, resetPage and openChat: calling any of them changes nothing.
     */
    @Override
    public void startPage(Context context) {
    }

    @Override
    public void startUserPage(Context context, long uin) {
    }

    /**
     * Opens a FriendInGroupDialog for the type and source; no URL is loaded here.
     */
    @Override
    public void openPageWithUrl(int type, String source, Context context) {
        FriendInGroupDialog fir = new FriendInGroupDialog(context, type, source);
        fir.show();
    }

    @Override
    public void openSelectPage(Context context, final Handler handler, int type) {
        // The handler and type reach ProxyPhotoChooseFragment through its static fields, not
        // through the Intent, so they must be written before the launch below. A second call
        // overwrites both for whatever reads them next.
        ProxyPhotoChooseFragment.outHandler=handler;
        ProxyPhotoChooseFragment.sharpType=type;
        Intent intent = new Intent(context, ProxyPhotoChooseFragment.class);
        // Goes through the plugin helper of the static MainPlugin.mainPlugin and passes the plugin
        // itself; if that field is null, this line throws.
        MainPlugin.mainPlugin.getPluginHelper().startActivity(context, MainPlugin.mainPlugin, intent);
    }

    @Override
    public void openFriendSelect(Context context, final Handler handler, FriendInfo info) {
        // info is dereferenced for uin and nickName before the dialog exists, so a null info
        // throws here; the handler is handed to the dialog unchanged.
        RemarkNameSettingDialog dialog = new RemarkNameSettingDialog(context, handler, info.uin, info.nickName);
        dialog.show();
    }

    /**
     * Opens a SelectFriendDialog, with the list, type and flag reordered to fit its constructor.
     */
    @Override
    public void openListWithTitle(ArrayList list, int type, Context context, String flag) {
        SelectFriendDialog dialog = new SelectFriendDialog(context, list, type, flag);
        dialog.show();
    }

    @Override
    public void resetPage(Context context) {}

    /**
     * Opens a GangGroupAnnouceSettingDialog for the uin and circle name; no chat starts.
     */
    @Override
    public void openFriendChat(Context context, long Uin, String circleName) {
        GangGroupAnnouceSettingDialog dialog = new GangGroupAnnouceSettingDialog(context, Uin, circleName);
        dialog.show();
    }

    /**
     * Opens a MatchGameLayout with the url.
     */
    @Override
    public void openUrl(Context context, String url) {
        MatchGameLayout mgl = new MatchGameLayout(context, url);
        mgl.show();
    }

    /**
     * Opens a GroupListLayout for the uin; nothing is closed.
     */
    @Override
    public void closeUserPage(Context context, long Uin) {
        GroupListLayout gll = new GroupListLayout(context, Uin);
        gll.show();
    }

    /**
     * Opens a GroupMainLayout with all four values, including the Bundle, passed unchanged.
     */
    @Override
    public void openGangGroup(Context context, long Uin, int listType, GangGroup group, Bundle bundle) {
        GroupMainLayout gml = new GroupMainLayout(context, Uin, listType, group, bundle);
        gml.show();
    }
    
    /**
     * Opens an EditGangGroupLayout for the uin.
     */
    @Override
    public void openUserInfo(Context context, long Uin) {
        EditGangGroupLayout eggl = new EditGangGroupLayout(context, Uin);
        eggl.show();
    }

    @Override
    public void openChat(Context activity, ChatInfo chatInfo) {}

    /**
     * Returns a fixed 0 whatever the state; getPageType does the same.
     */
    @Override
    public int getMode() {
        return 0;
    }

    /**
     * Same intent as openNamedPanel, but its one extra is the ChatInfo under the key chatInfo.
     */
    @Override
    public void openChatPanel(ChatInfo info, Context activity, BaseFloatPanel dialog) {
        FloatViewIntent intent = new FloatViewIntent();
        intent.setClass(activity, ChatDialog.class);
        intent.setMode(3);
        intent.putExtra("chatInfo", info);
        dialog.startFloatPanel(intent);
    }

    /**
     * Dismisses the shared LoadingDialog only if one exists and is showing, so a call with none
     * open does nothing; afterwards the static field still points at the dismissed dialog.
     */
    @Override
    public void showPage(Context context)
    {
        if ((LoadingDialog.instance != null) && (LoadingDialog.instance.isShowing()))
            LoadingDialog.instance.dismiss();
    }

    /**
     * Opens an AddFriendDialog.
     */
    @Override
    public void openMainPage(Context context){
        AddFriendDialog addFriendDialog = new AddFriendDialog(context);
        addFriendDialog.show();
    }

    /**
     * Same intent as openNamedPanel, with the long uin as its only extra, under the key uin.
     */
    @Override
    public void openUserPanel(long uin, Context activity, BaseFloatPanel dialog) {
        FloatViewIntent intent = new FloatViewIntent();
        intent.setClass(activity, ChatDialog.class);
        intent.setMode(3);
        intent.putExtra("uin", uin);
        dialog.startFloatPanel(intent);
    }

    /**
     * Returns the current value of the static PluginConstants.qimei. getPageName and getPageUrl
     * read sessionKey and pushToken the same way, so each reflects the latest write to its field.
     */
    @Override
    public String getPageTitle(Context context) {
        return PluginConstants.qimei;
    }

    @Override
    public String getPageName(Context context) {
        return PluginConstants.sessionKey;
    }

    @Override
    public String getPageUrl(Context context) {
        return PluginConstants.pushToken;
    }

    /**
     * Creates and shows a WebViewPanel with the url and bundle; no reference is kept, so this
     * class cannot close it later.
     */
    @Override
    public void openUrlWithBundle(Context context, String url, Bundle bundle) {
        new WebViewPanel(context, url, bundle).show();
    }

    /**
     * Opens a HeaderLayout with the url and bundle; nothing is closed.
     */
    @Override
    public void closeUrlPage(Context context, String url, Bundle bundle) {
        HeaderLayout hl = new HeaderLayout(context, url, bundle);
        hl.show();
    }

    /**
     * Opens a GroupHomePageLayout over the list.
     */
    @Override
    public void openList(Context context, ArrayList list) {
        GroupHomePageLayout ghel = new GroupHomePageLayout(context, list);
        ghel.show();
    }

    /**
     * Opens a ShareGroupLayout for the uin; nothing is refreshed.
     */
    @Override
    public void refreshUserPage(Context context, long Uin) {
        ShareGroupLayout shareGroupLayout = new ShareGroupLayout(context, Uin);
        shareGroupLayout.show();
    }

    /**
     * Opens a RecommendGroupByDimensionLayout for the given dimension.
     */
    @Override
    public void openRecommendGroup(Context context, RecommendGroupDimension rgd) {
        RecommendGroupByDimensionLayout rgbl = new RecommendGroupByDimensionLayout(context, rgd);
        rgbl.show();
    }

    /**
     * Opens a FriendComfirmDialog for the tag.
     */
    @Override
    public void openPageByType(Context context, int tag) {
        FriendComfirmDialog fcd = new FriendComfirmDialog(context, tag);
        fcd.show();
    }

    @Override
    public void openTextPageOption(Context context, String title, String msg, boolean cancelable) {
        // Each call dismisses a showing LoadingDialog.instance through showPage before replacing
        // it, so only the most recent dialog is left for showPage to dismiss.
        showPage(context);
        // Keeping the new dialog in the static field is what lets a later showPage call, from any
        // caller, find and dismiss it.
        LoadingDialog.instance = LoadingDialog.create(context, cancelable);
        // Title and message are set before show(), so the dialog appears with both in place.
        LoadingDialog.instance.withTitle(title);
        LoadingDialog.instance.setMessage(msg);
        LoadingDialog.instance.show();
    }

    /**
     * Opens a ValidateSelectLayout for the tag; nothing is closed.
     */
    @Override
    public void closePageByType(Context context, int tag) {
        ValidateSelectLayout vsl = new ValidateSelectLayout(context, tag);
        vsl.show();
    }

    /**
     * Opens a CircleInfoSetting for the uin.
     */
    @Override
    public void showUserPage(Context context, long Uin) {
        CircleInfoSetting circleInfoSetting = new CircleInfoSetting(context, Uin);
        circleInfoSetting.show();
    }

    /**
     * Opens an AddCircleMember with the uin, list and roleId.
     */
    @Override
    public void openGroupList(Context context, long Uin, ArrayList list, int roleId) {
        AddCircleMember acm = new AddCircleMember(context, Uin, list, roleId);
        acm.show();
    }

    /**
     * Opens a GroupChartLayout for the tag.
     */
    @Override
    public void refreshPageByType(Context context, int tag) {
        GroupChartLayout groupChartLayout = new GroupChartLayout(context, tag);
        groupChartLayout.show();
    }

    /**
     * Opens a PersonalRankTotalBriefListLayout; nothing is stopped.
     */
    @Override
    public void stopPage(Context context) {
        PersonalRankTotalBriefListLayout playout = new PersonalRankTotalBriefListLayout(context);
        playout.show();
    }

    /**
     * Opens a PersonalRankSingleGameListLayout for the PersonalGameBean.
     */
    @Override
    public void openPersonalGame(Context context, PersonalGameBean pgb) {
        PersonalRankSingleGameListLayout player = new PersonalRankSingleGameListLayout(context, pgb);
        player.show();
    }

    /**
     * Opens a GroupForbidTalkMemberListView; openMemberListWithType below opens GoupMemberListView
     * instead and also passes listType.
     */
    @Override
    public void openMemberList(Context context, long Uin, ArrayList memberList, long permission) {
        GroupForbidTalkMemberListView gmlvl = new GroupForbidTalkMemberListView(context, Uin, memberList, permission);
        gmlvl.show();
    }

    @Override
    public void openMemberListWithType(Context context, long Uin, ArrayList memberList, long permission, int listType) {
        GoupMemberListView gmlv = new GoupMemberListView(context, Uin, memberList, permission, listType);
        gmlv.show();
    }

    /**
     * Opens a GameGroupChartLayout, passing all six values through in order.
     */
    @Override
    public void openGroupChart(Context context, String rankName, GroupChartTypeBean gctb, String moreFooterText, int count, List rankDataLists) {
        GameGroupChartLayout gameGroupChartLayout = new GameGroupChartLayout(context, rankName, gctb, moreFooterText, count, rankDataLists);
        gameGroupChartLayout.show();
    }

    /**
     * Opens a JoinGangValidateQuestion for the uin; nothing is hidden.
     */
    @Override
    public void hideUserPage(Context context, long Uin) {
        JoinGangValidateQuestion jgvq = new JoinGangValidateQuestion(context, Uin);
        jgvq.show();
    }

    /**
     * Opens a GroupMemberGameChartLayout, passing chatSource, request, chatInfo and groupName
     * unchanged.
     */
    @Override
    public void openGroupChat(Context context, long Uin, int chatSource, int request, ArrayList chatInfo, String groupName) {
        GroupMemberGameChartLayout gmgcl = new GroupMemberGameChartLayout(context, Uin, chatSource, request, chatInfo, groupName);
        gmgcl.show();
    }

    /**
     * Opens a GroupCoreMemberListView, passing showId and openId as given.
     */
    @Override
    public void openGroupListWithId(Context context, long Uin, ArrayList showId, int listType, long openId) {
        GroupCoreMemberListView gcml = new GroupCoreMemberListView(context, Uin, showId, listType, openId);
        gcml.show();
    }

    /**
     * Opens a GroupRoleAndAccessistLayout for the uin.
     */
    @Override
    public void openGroupRolePage(Context context, long Uin) {
        GroupRoleAndAccessistLayout groupRoleAndAccessistLayout = new GroupRoleAndAccessistLayout(context, Uin);
        groupRoleAndAccessistLayout.show();
    }

    /**
     * Returns a fixed 0, like getMode.
     */
    @Override
    public int getPageType() {
        return 0;
    }
}
