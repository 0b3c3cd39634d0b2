/*
 * Drives MainPlugin end to end against the chat server from ChatServerTestSupport. Each test gets
 * a plugin newly made by PluginTestHost and starts it. It waits until the chat dialog lists its
 * conversations, then taps tabs and list entries through the ScreenDump helpers. The tests cover
 * sign-in before the dialog, the messages, friends and square tabs, tab colours, background and
 * resume, teardown and the host's unread badge. An After method stops the plugin unless the test
 * already did so.
 */
package com.tencent.qqgame.chatgame;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.frame;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.net.ProtocolManager;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.chat.MessageListLayout;
import com.tencent.qqgame.chatgame.ui.friend.FriendListLayout;
import com.tencent.qqgame.chatgame.ui.square.SquareListLayout;
import com.tencent.qqgamemi.login.LoginCallBack;
import com.tencent.qqgamemi.plugin.api.QMiApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/**
 * The plugin as the QMi host runs it, driven through its screens as a user would (drawn natively:
 * the pager scrolls as the display draws its frames).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainPluginTest extends ChatServerTestSupport {
    private Context context;
    private MainPlugin plugin;
    /**
     * Set when a test calls onStop itself, so stopPlugin does not stop the plugin a second time.
     */
    private boolean stopped;

    @Before
    public void createPlugin() {
        context = RuntimeEnvironment.getApplication();
        plugin = PluginTestHost.create(context);
    }

    @After
    public void stopPlugin() {
        if (!stopped)
            plugin.onStop();
    }

    /**
     * Calls onStart and waits until the dialog exists and its list shows three conversation names,
     * none of them empty, so the rows are filled in and not just created. Returns the dialog's
     * window.
     */
    private View start() {
        plugin.onStart();
        waitFor("the conversations", () -> ChatMainDialog.instance != null
                && texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).size() == 3
                && !texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).contains(""));
        return PluginTestHost.dialogWindow();
    }

    /** The page of the tab bar's pager that is on screen. */
    private static View shownPage(View window) {
        // The shown page is the child whose left edge equals the pager's scroll offset. While the
        // pager is between pages no child matches and null is returned, which the callers treat as
        // not there yet.
        ViewPager pager = (ViewPager) window.findViewById(R.id.vPager);
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX())
                return pager.getChildAt(i);
        return null;
    }

    /**
     * Taps the tab with the given title, then draws frames inside the wait, because the pager only
     * moves as frames are drawn. It returns once the pager rests on a page of the given class.
     */
    private static View tapTab(View window, String title, Class<?> page) {
        tap(find(window.findViewById(R.id.tab_layout), title));
        waitFor("the " + title + " tab", () -> {
            frame(window);
            return page.isInstance(shownPage(window));
        });
        return shownPage(window);
    }

    @Test
    public void signedOutStartLogsInFirstThenShowsTheDialog() {
        // While signed out, onStart does not open the dialog yet.
        plugin.onStart();
        assertFalse(QMiApi.isLogined());
        assertNull(ChatMainDialog.instance);
        // start calls onStart again and waits for the dialog. By then the host reports signed in
        // and exactly one float view is visible.
        start();
        assertTrue(QMiApi.isLogined());
        assertEquals(1, plugin.getFloatViewManager().getVisibleFloatViewSize());
    }

    @Test
    public void signedInStartShowsTheDialogAtOnce() {
        // Signing in through the host first lets the following onStart create the dialog at once,
        // as the assertNotNull right after it requires.
        QMiApi.getInstance(context).login(new LoginCallBack() {
            public void onLoginSuccess() {
            }

            public void onLoginCancel() {
            }

            public void onLoginClose() {
            }
        });
        waitFor("the host's login", QMiApi::isLogined);
        plugin.onStart();
        assertNotNull(ChatMainDialog.instance);
        start();
    }

    @Test
    public void messagesTabListsTheConversationsWithLastMessageAndUnreadCount() {
        View list = start().findViewById(R.id.message_list_view);
        assertEquals(Arrays.asList("Alice", "Weekend squad", "Night Owls"), texts(list, R.id.chat_member_name));
        assertEquals(Arrays.asList("Ally:OK, ping me", "Bob:Saturday 8pm?", "Alice:Welcome to the gang!"),
                texts(list, R.id.chat_member_last_msg));
        // Alice's chat was read up to its second message of three
        assertEquals(Arrays.asList("1", "1", "1"), texts(list, R.id.notify_dot_count_textView));
    }

    @Test
    public void friendsTabListsTheFriendsAndThePendingRequestDot() {
        View window = start();
        // Friends load only after the tab is shown, so their names are awaited before the exact
        // list is compared.
        View friends = tapTab(window, "好友", FriendListLayout.class);
        waitFor("the friends", () -> texts(friends, R.id.friend_list_friend_name).size() == 3);
        assertEquals(Arrays.asList("Ally", "Bob", "Erin"), texts(friends, R.id.friend_list_friend_name));
        // The tab fetches the requests with the friends: the dot counts the two waiting ones at once
        View dot = friends.findViewById(R.id.friend_request_dot_view);
        waitFor("the dot", () -> texts(dot, R.id.notify_dot_count_textView).equals(Arrays.asList("2")));
        // Tapping the request guide opens a new top window listing the requesters. The title bar's
        // back control closes it again, and the wait ends when the float view count is back to
        // one.
        tap(friends.findViewById(R.id.friend_request_guide));
        waitFor("the requests", () -> find(topWindow(), "Dave") != null);
        assertNotNull(find(topWindow(), "同意"));
        tap(topWindow().findViewById(R.id.chatplug_title_back_field));
        waitFor("back on the tab", () -> plugin.getFloatViewManager().getFloatViewSize() == 1);
    }

    @Test
    public void squareTabShowsTheRecommendedGangsOfTheGame() {
        // The square page loads its gangs on its own, so any name is awaited before the exact list
        // is compared.
        View square = tapTab(start(), "广场", SquareListLayout.class);
        waitFor("the gangs", () -> !texts(square, R.id.group_list_item_name).isEmpty());
        assertEquals(Arrays.asList("Night Owls", "Casual Corner"), texts(square, R.id.group_list_item_name));
    }

    @Test
    public void squareLoadsMoreWithoutRepeatsAndStopsAtTheEnd() {
        View square = tapTab(start(), "广场", SquareListLayout.class);
        // The first page ends in a load-more entry. Tapping it must end at the end-of-list entry
        // while the names stay the same two, so the further fetch adds no repeats.
        waitFor("the first page", () -> find(square, "点击加载更多") != null);
        tap(find(square, "点击加载更多"));
        waitFor("the end", () -> find(square, "没有更多了") != null);
        assertEquals(Arrays.asList("Night Owls", "Casual Corner"), texts(square, R.id.group_list_item_name));
    }

    @Test
    public void tappingATabShowsItsPageAndMarksTheTab() {
        View window = start();
        // The messages page is shown right after start. After the square tab the dialog reports
        // panel id 2002. The tour then ends on messages, and only that tab's text may carry the
        // selected colour.
        assertTrue(shownPage(window) instanceof MessageListLayout);
        tapTab(window, "广场", SquareListLayout.class);
        assertEquals("2002", ChatMainDialog.instance.getPanelId());
        tapTab(window, "好友", FriendListLayout.class);
        tapTab(window, "消息", MessageListLayout.class);
        int selected = context.getResources().getColor(R.color.chatplug_second_tab_selected_color);
        int unselected = context.getResources().getColor(R.color.chatplug_second_tab_unselected_color);
        View tabs = window.findViewById(R.id.tab_layout);
        assertEquals(selected, ((TextView) find(tabs, "消息")).getCurrentTextColor());
        assertEquals(unselected, ((TextView) find(tabs, "好友")).getCurrentTextColor());
        assertEquals(unselected, ((TextView) find(tabs, "广场")).getCurrentTextColor());
    }

    @Test
    public void backgroundDropsTheSocketAndHidesResumeReconnectsStopTearsDown() {
        View window = start();
        // The socket connects some time after the dialog appears, so it is awaited before the
        // plugin goes to the background.
        waitFor("the connection", () -> ProtocolManager.getInstance().isConnected());
        plugin.onEnterBackground();
        waitFor("the drop", () -> !ProtocolManager.getInstance().isConnected());
        assertEquals(0, plugin.getFloatViewManager().getVisibleFloatViewSize());
        assertEquals(View.GONE, window.getVisibility());

        // Resuming with a game's package brings back the socket, the visible float view and the
        // window.
        plugin.performGameResume("com.example.game");
        waitFor("the reconnect", () -> ProtocolManager.getInstance().isConnected());
        assertEquals(1, plugin.getFloatViewManager().getVisibleFloatViewSize());
        assertEquals(View.VISIBLE, window.getVisibility());

        plugin.onStop();
        stopped = true;
        // onStop drops the socket asynchronously. Afterwards no float view remains and the dialog
        // instance is cleared.
        waitFor("the teardown", () -> !ProtocolManager.getInstance().isConnected());
        assertEquals(0, plugin.getFloatViewManager().getFloatViewSize());
        assertNull(ChatMainDialog.instance);

        // The host signs out; the next start logs in again and opens the chat
        ReflectionHelpers.setStaticField(QMiApi.class, "logined", false);
        // Cleared so that the After method stops the plugin started again below.
        stopped = false;
        start();
    }

    @Test
    public void unreadCountReachesTheHostBadge() {
        start();
        // The badge must reach 3, the sum of the one unread message in each of the three
        // conversations on the messages tab.
        waitFor("the badge", () -> plugin.getPluginUndealCountManager().getUndealCount() == 3);
    }
}
