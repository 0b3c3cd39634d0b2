package com.tencent.qqgame.chatgame.ui.friend;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tapRow;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

/**
 * The friend jobs as a user does them: from the friends tab of the plugin's dialog, against the
 * server stand-in (each test starts the plugin afresh; the server keeps its state for the class).
 */
public class FriendJobsTest extends ChatServerTestSupport {
    private MainPlugin plugin;
    private FriendListLayout friends;

    @Before
    public void startPlugin() {
        plugin = PluginTestHost.create(RuntimeEnvironment.getApplication());
        plugin.onStart();
        waitFor("the friends tab", () -> ChatMainDialog.instance != null
                && (friends = friendList(PluginTestHost.dialogWindow())) != null
                && texts(friends, R.id.friend_list_friend_name).size() >= 3);
    }

    @After
    public void stopPlugin() {
        plugin.onStop();
    }

    private static FriendListLayout friendList(View view) {
        if (view instanceof FriendListLayout)
            return (FriendListLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FriendListLayout found = friendList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    private static View openProfileOf(String name, String shownText) {
        waitFor(name + "'s profile", () -> find(topWindow(), shownText) != null);
        return topWindow();
    }

    private static View searchByNumber(String number) {
        ChatDataManager.getApp().openMainPage(PluginTestHost.dialogWindow().getContext());
        tap(find(topWindow(), "按QQ号查找"));
        View search = topWindow();
        ((EditText) search.findViewById(R.id.friend_search_bar_input)).setText(number);
        tap(search.findViewById(R.id.friend_search_bar_search_btn));
        return search;
    }

    @Test
    public void searchBarFiltersTheFriendsLocally() {
        ((EditText) friends.findViewById(R.id.friend_search_bar_input)).setText("bo");
        waitFor("the filter", () -> true);
        View results = friends.findViewById(R.id.search_friend_list);
        assertEquals(Arrays.asList("Bob"), texts(results, R.id.friend_list_friend_name));
        tap(friends.findViewById(R.id.friend_search_bar_clear));
        assertEquals(View.INVISIBLE, results.getVisibility());
    }

    @Test
    public void tappingAFriendOpensTheProfileWithTheServersInfo() {
        tapRow(find(friends, "Bob"), false);
        View profile = openProfileOf("Bob", "Beijing");
        // The profile fills in as the server's answers come
        waitFor("the nickname", () -> texts(profile, R.id.me_user_info_nick).equals(Arrays.asList("Bob")));
        assertEquals(Arrays.asList("27"), texts(profile, R.id.me_perinfo_age));
        assertEquals(Arrays.asList("afk"), texts(profile, R.id.me_perinfo_xinqing));
        assertNotNull(find(profile, "发消息"));
    }

    @Test
    public void addFriendMenuOffersSearchAndQQGroups() {
        ChatDataManager.getApp().openMainPage(PluginTestHost.dialogWindow().getContext());
        assertEquals(Arrays.asList("按QQ号查找", "从QQ群中找好友"), texts(topWindow(), R.id.af_menuStr));
    }

    @Test
    public void searchingAQQNumberOpensThatUsersProfile() {
        searchByNumber("10004");
        View profile = openProfileOf("Carol", "Shanghai");
        assertEquals(Arrays.asList("Carol"), texts(profile, R.id.me_user_info_nick));
        assertNotNull(find(profile, "加为好友"));
    }

    @Test
    public void qqGroupsListTheirMembersAndAMemberOpensItsProfile() {
        ChatDataManager.getApp().openMainPage(PluginTestHost.dialogWindow().getContext());
        tap(find(topWindow(), "从QQ群中找好友"));
        waitFor("the QQ groups", () -> find(topWindow(), "Classmates") != null);
        assertEquals(Arrays.asList("Classmates", "Colleagues"), texts(topWindow(), R.id.groupname));
        tapRow(find(topWindow(), "Classmates"), false);
        waitFor("the members", () -> texts(topWindow(), R.id.qqgroup_friendlist_name).size() == 3);
        assertEquals(Arrays.asList("加好友", "已添加", "邀请"), texts(topWindow(), R.id.qqgroup_friendlist_tip));
        tap(find(topWindow(), "Carol"));
        openProfileOf("Carol", "Shanghai");
    }

    @Test
    public void profileAddFriendAsksForAMessageAndSendsTheRequest() {
        searchByNumber("10004");
        tap(openProfileOf("Carol", "Shanghai").findViewById(R.id.btn_addfriend));
        waitFor("the message dialog", () -> topWindow().findViewById(R.id.confirm_friend_input) != null);
        View dialog = topWindow();
        ((EditText) dialog.findViewById(R.id.confirm_friend_input)).setText("Hi Carol");
        tap(dialog.findViewById(R.id.AlertButtonOKSubmit));
        waitFor("the toast", () -> "好友请求已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void requestGuideListsTheIncomingRequestsAndARowOpensTheProfile() {
        tap(friends.findViewById(R.id.friend_request_guide));
        waitFor("the requests", () -> find(topWindow(), "Dave") != null);
        View requests = topWindow();
        assertEquals(new HashSet<>(Arrays.asList("Erin", "Dave")),
                new HashSet<>(texts(requests, R.id.friend_request_friend_name)));
        assertNotNull(find(requests, "验证信息:Saw you in Example Game, add me?"));
        tapRow(find(requests, "Dave"), false);
        openProfileOf("Dave", "Shenzhen");
    }

    /** Dave's request waits (the other tests leave it so): his profile offers to accept it. */
    @Test
    public void acceptingARequestMakesThemAFriend() {
        tap(friends.findViewById(R.id.friend_request_guide));
        waitFor("the requests", () -> find(topWindow(), "Dave") != null);
        tapRow(find(topWindow(), "Dave"), false);
        waitFor("the verify buttons", () -> find(topWindow(), "通过验证") != null);
        assertNotNull(find(topWindow(), "忽略"));
        tap(find(topWindow(), "通过验证"));
        waitFor("Dave in the friend list",
                () -> texts(friends, R.id.friend_list_friend_name).contains("Dave"));
    }

    @Test
    public void profileSendMessageOpensTheChat() {
        tapRow(find(friends, "Bob"), false);
        tap(openProfileOf("Bob", "Beijing").findViewById(R.id.btn_sendmessage));
        waitFor("the chat", () -> topWindow().findViewById(R.id.sendbutton) != null);
        assertEquals(Arrays.asList("Bob"), texts(topWindow(), R.id.chatplug_title_text));
    }
}
