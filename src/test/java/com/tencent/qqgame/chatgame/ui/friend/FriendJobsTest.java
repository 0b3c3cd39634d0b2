/*
 * Drives the friend features through the views a user touches. Each test waits for the friends tab
 * and then taps or types through ScreenDump's helpers. Because answers come later, the tests wait
 * on windows and texts rather than on calls. Windows are taken as the one added last, so every
 * step that opens one must let it appear before topWindow is read. The server's records carry over
 * from test to test: an accepted, ignored or deleted request, or a sent invitation, is seen by
 * tests that run later, so some checks accept either order.
 */
package com.tencent.qqgame.chatgame.ui.friend;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tapRow;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The friend jobs as a user does them: from the friends tab of the plugin's dialog, against the
 * server stand-in (each test starts the plugin afresh; the server keeps its state for the class).
 */
public class FriendJobsTest extends ChatServerTestSupport {
    private MainPlugin plugin;
    /**
     * Found again by each startPlugin, by walking the dialog's views.
     */
    private FriendListLayout friends;

    @Before
    public void startPlugin() {
        plugin = PluginTestHost.create(RuntimeEnvironment.getApplication());
        plugin.onStart();
        // The assignment inside the condition keeps the layout once it is found. At least three
        // names means the tab holds the server's friends.
        waitFor("the friends tab", () -> ChatMainDialog.instance != null
                && (friends = friendList(PluginTestHost.dialogWindow())) != null
                && texts(friends, R.id.friend_list_friend_name).size() >= 3);
    }

    @After
    public void stopPlugin() {
        plugin.onStop();
    }

    /**
     * A depth-first search that includes the view itself and returns the first FriendListLayout,
     * or null when there is none.
     */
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
        // The profile's window once it shows the text: a loading dialog comes and goes over it
        View[] profile = new View[1];
        // The top window is read again on every poll. Waiting for shownText, and not only the
        // nickname field, means the server's data has filled the page.
        waitFor(name + "'s profile", () -> (profile[0] = topWindow()).findViewById(R.id.me_user_info_nick) != null
                && find(profile[0], shownText) != null);
        return profile[0];
    }

    /** The main dialog's title button: the add-friend menu. */
    private static View openAddFriendMenu() {
        tap(PluginTestHost.dialogWindow().findViewById(R.id.title_menu));
        // The top window is read right after the tap, so the menu must open during the click
        // itself.
        return topWindow();
    }

    private static View searchFor(String text) {
        // The search-by-number item opens the search window, which becomes the new top window.
        tap(find(openAddFriendMenu(), "按QQ号查找"));
        View search = topWindow();
        ((EditText) search.findViewById(R.id.friend_search_bar_input)).setText(text);
        // The search is only started here; callers wait for its results themselves.
        tap(search.findViewById(R.id.friend_search_bar_search_btn));
        return search;
    }

    private static View openQQGroups() {
        tap(find(openAddFriendMenu(), "从QQ群中找好友"));
        // A group name must arrive from the server before the list window is returned.
        waitFor("the QQ groups", () -> find(topWindow(), "Classmates") != null);
        return topWindow();
    }

    private View openRequests(String shownName) {
        tap(friends.findViewById(R.id.friend_request_guide));
        // shownName is what shows that the page's request list has loaded.
        waitFor("the requests", () -> find(topWindow(), shownName) != null);
        return topWindow();
    }

    @Test
    public void searchBarFiltersTheFriendsLocally() {
        ((EditText) friends.findViewById(R.id.friend_search_bar_input)).setText("bo");
        // The condition is true from the start; the call is there for the main looper work that
        // waitFor runs, which applies the filter.
        waitFor("the filter", () -> true);
        View results = friends.findViewById(R.id.search_friend_list);
        assertEquals(Arrays.asList("Bob"), texts(results, R.id.friend_list_friend_name));
        tap(friends.findViewById(R.id.friend_search_bar_clear));
        assertEquals(View.INVISIBLE, results.getVisibility());
    }

    @Test
    public void tappingAFriendOpensTheProfileWithTheServersInfo() {
        // tapRow goes through the list's item click, as a finger on the row would.
        tapRow(find(friends, "Bob"), false);
        // The friend's button comes with the server's answer
        View profile = openProfileOf("Bob", "发消息");
        assertEquals(Arrays.asList("Bob"), texts(profile, R.id.me_user_info_nick));
        assertEquals(Arrays.asList("Beijing"), texts(profile, R.id.me_user_info_city));
        assertEquals(Arrays.asList("27"), texts(profile, R.id.me_perinfo_age));
        assertEquals(Arrays.asList("afk"), texts(profile, R.id.me_perinfo_xinqing));
    }

    @Test
    public void titleButtonOpensTheAddFriendMenuWithSearchAndQQGroups() {
        assertEquals(Arrays.asList("按QQ号查找", "从QQ群中找好友"), texts(openAddFriendMenu(), R.id.af_menuStr));
    }

    @Test
    public void searchingAQQNumberOpensThatUsersProfile() {
        searchFor("10004");
        // The account found by number is not a friend, so the profile offers 加为好友 where a friend's
        // profile offers 发消息.
        View profile = openProfileOf("Carol", "Shanghai");
        assertEquals(Arrays.asList("Carol"), texts(profile, R.id.me_user_info_nick));
        assertNotNull(find(profile, "加为好友"));
    }

    @Test
    public void qqGroupsListTheirMembersAndAMemberOpensItsProfile() {
        View groups = openQQGroups();
        assertEquals(Arrays.asList("Classmates", "Colleagues"), texts(groups, R.id.groupname));
        tapRow(find(groups, "Classmates"), false);
        // Exactly three members must load, and their tips show three different states.
        waitFor("the members", () -> texts(topWindow(), R.id.qqgroup_friendlist_name).size() == 3);
        assertEquals(Arrays.asList("加好友", "已添加", "邀请"), texts(topWindow(), R.id.qqgroup_friendlist_tip));
        // Here the member is tapped with tap, not tapRow, so the row's own click opens the
        // profile.
        tap(find(topWindow(), "Carol"));
        openProfileOf("Carol", "Shanghai");
    }

    @Test
    public void profileAddFriendAsksForAMessageAndSendsTheRequest() {
        searchFor("10004");
        tap(openProfileOf("Carol", "Shanghai").findViewById(R.id.btn_addfriend));
        // The confirm dialog is recognised by its input field; OK sends the request with the typed
        // text.
        waitFor("the message dialog", () -> topWindow().findViewById(R.id.confirm_friend_input) != null);
        View dialog = topWindow();
        ((EditText) dialog.findViewById(R.id.confirm_friend_input)).setText("Hi Carol");
        tap(dialog.findViewById(R.id.AlertButtonOKSubmit));
        // The confirmation is read through ShadowToast, because it is a plain Toast, unlike the
        // expiry toast that is a dialog.
        waitFor("the toast", () -> "好友请求已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void requestGuideListsTheIncomingRequestsAndARowOpensTheProfile() {
        View requests = openRequests("Dave");
        // A set is used, so the rows may come in any order.
        Set<String> names = new HashSet<>(texts(requests, R.id.friend_request_friend_name));
        names.remove("Brad"); // ignored by another test, when it runs first
        assertEquals(new HashSet<>(Arrays.asList("Erin", "Dave")), names);
        assertNotNull(find(requests, "验证信息:Saw you in Example Game, add me?"));
        tapRow(find(requests, "Dave"), false);
        openProfileOf("Dave", "Shenzhen");
    }

    /** Dave's request waits (the other tests leave it so): his profile offers to accept it. */
    @Test
    public void acceptingARequestMakesThemAFriend() {
        tapRow(find(openRequests("Dave"), "Dave"), false);
        waitFor("the verify buttons", () -> find(topWindow(), "通过验证") != null);
        assertNotNull(find(topWindow(), "忽略"));
        // Both verify buttons must show before the accept is tapped.
        tap(find(topWindow(), "通过验证"));
        // Accepting updates the open friends tab without reopening it.
        waitFor("Dave in the friend list",
                () -> texts(friends, R.id.friend_list_friend_name).contains("Dave"));
    }

    @Test
    public void profileSendMessageOpensTheChat() {
        tapRow(find(friends, "Bob"), false);
        tap(openProfileOf("Bob", "发消息").findViewById(R.id.btn_sendmessage));
        // The chat window is recognised by its send button, and its title must be the friend's
        // name.
        waitFor("the chat", () -> topWindow().findViewById(R.id.sendbutton) != null);
        assertEquals(Arrays.asList("Bob"), texts(topWindow(), R.id.chatplug_title_text));
    }

    @Test
    public void profileMoreMenuOpensTheRemarkNameDialog() {
        tapRow(find(friends, "Bob"), false);
        View profile = openProfileOf("Bob", "Beijing");
        // The profile's title button opens its menu, and 设置备注名 opens the remark dialog.
        tap(profile.findViewById(R.id.title_menu));
        waitFor("the menu", () -> find(topWindow(), "设置备注名") != null);
        tap(find(topWindow(), "设置备注名"));
        waitFor("the remark dialog", () -> topWindow().findViewById(R.id.group_name_setting_edit) != null);
    }

    @Test
    public void longPressingARequestDeletesIt() {
        // Both list fetches (the tab's at start, the page's when it opens) answer before the delete
        ChatDataManager data = ChatDataManager.getInstance(friends.getContext());
        // The tab's fetch has filled getFriendConfirms before the listener is registered, so its
        // notification is not counted.
        waitFor("the tab's requests", () -> !data.getFriendConfirms().isEmpty());
        int[] lists = { 0 };
        data.registerListener(new ChatDataCallback() {
            @Override
            public void onNotify(Object event) {
                // Only Message events whose what is 1000 are counted, and the page must bring
                // exactly one.
                lists[0] += event instanceof Message && ((Message) event).what == 1000 ? 1 : 0;
            }
        });
        View requests = openRequests("Erin");
        waitFor("the page's list", () -> lists[0] == 1);
        tapRow(find(requests, "Erin"), true);
        // The delete dialog is detected only as some window other than the requests page being on
        // top.
        waitFor("the delete dialog", () -> topWindow() != requests);
        tap(find(topWindow(), "删除该验证消息"));
        waitFor("Erin's row to go", () -> find(requests, "Erin") == null);
        // Only the long-pressed row goes; the other request stays.
        assertNotNull(find(requests, "Dave"));
    }

    @Test
    public void invitingAQQFriendWhoDoesNotUseTheAppReachesTheServer() {
        View groups = openQQGroups();
        tapRow(find(groups, "Colleagues"), false);
        waitFor("the members", () -> find(topWindow(), "Gina") != null);
        // A one-element array lets the lambda below swap in a freshly opened members window.
        View[] members = { topWindow() };
        assertTrue(texts(members[0], R.id.qqgroup_friendlist_tip).contains("邀请"));
        tap(find(members[0], "Gina"));
        waitFor("the invite dialog", () -> find(topWindow(), "发送邀请") != null);
        tap(find(topWindow(), "发送邀请"));
        // The server answers from what it recorded: Gina is invited (a list asked for before the
        // invitation arrived still says 邀请, so the group opens again until the answer tells)
        waitFor("Gina invited", () -> {
            if (texts(members[0], R.id.qqgroup_friendlist_tip).contains("邀请")) {
                tapRow(find(groups, "Colleagues"), false);
                // Reopening puts a new members window on top, and later polls read that one.
                members[0] = topWindow();
            }
            return texts(members[0], R.id.qqgroup_friendlist_tip).contains("已邀请");
        });
    }

    @Test
    public void searchingANameThatSeveralUsersHaveListsThemAndARowOpensTheProfile() {
        View search = searchFor("ra");
        waitFor("the results", () -> !texts(search, R.id.qqgroup_friendlist_name).isEmpty());
        assertEquals(Arrays.asList("Grace", "Brad"), texts(search, R.id.qqgroup_friendlist_name));
        // A result row is tapped with tap, so the row's own click opens the profile.
        tap(find(search, "Grace"));
        openProfileOf("Grace", "Chengdu");
    }

    /**
     * Brad's profile settles once its request list is in, and his ignored request stays ignored
     * after a restart.
     */
    @Test
    public void ignoringARequestFromTheProfileKeepsItIgnored() {
        tapRow(find(openRequests("Brad"), "Brad"), false);
        waitFor("the verify buttons", () -> find(topWindow(), "忽略") != null);
        View profile = topWindow();
        // The first settle lets the request list come in; reading the same nickname view after a
        // second settle shows the page has not been rebuilt since.
        View nick = settled(profile).findViewById(R.id.me_user_info_nick);
        assertSame("the profile is not rebuilt again and again", nick, settled(profile).findViewById(R.id.me_user_info_nick));
        tap(find(profile, "忽略"));
        // After the ignore, the profile turns its verify buttons into 加为好友.
        waitFor("the add-friend button", () -> find(profile, "加为好友") != null);
        plugin.onStop();
        // Stopping and calling startPlugin directly restarts the plugin within the test, so the
        // requests are loaded from the server again.
        startPlugin();
        // Only the request's own row is searched, so 已忽略 and 同意 are checked there and nowhere
        // else.
        View row = rowOf(find(openRequests("Brad"), "Brad"));
        assertNotNull(find(row, "已忽略"));
        assertNull(find(row, "同意"));
    }

    /** The view after half a second of the main looper running. */
    private static View settled(View view) {
        // A wall-clock deadline makes this half a second of real time, spent inside waitFor.
        long until = System.currentTimeMillis() + 500;
        waitFor("half a second", () -> System.currentTimeMillis() > until);
        return view;
    }

    private static View rowOf(View view) {
        // The view must sit inside an AdapterView; the climb stops at the list's direct child,
        // which is the row.
        while (!(view.getParent() instanceof AdapterView))
            view = (View) view.getParent();
        return view;
    }
}
