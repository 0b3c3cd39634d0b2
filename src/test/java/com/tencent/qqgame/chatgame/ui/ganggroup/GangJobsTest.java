package com.tencent.qqgame.chatgame.ui.ganggroup;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.frame;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tapRow;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

/**
 * The gang jobs, from the plugin's dialog as a user taps through them. The server is seeded once
 * for the class, so each test looks only at gangs that no other test changes in a way it sees.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GangJobsTest extends ChatServerTestSupport {
    private MainPlugin plugin;

    @Before
    public void startPlugin() {
        plugin = PluginTestHost.create(RuntimeEnvironment.getApplication());
        plugin.onStart();
        // Gangs made or joined by earlier tests add conversations: the gang's chat is the one looked for
        waitFor("the conversations", () -> ChatMainDialog.instance != null
                && texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).contains("Night Owls")
                && !texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).contains(""));
    }

    @After
    public void stopPlugin() {
        plugin.onStop();
    }

    /** Friends tab → "my gangs": the gang list panel, once it shows Night Owls. */
    private static View openMyGangs() {
        tap(PluginTestHost.dialogWindow().findViewById(R.id.ganggroup_request_guide));
        waitFor("my gangs", () -> find(topWindow(), "Night Owls") != null);
        return topWindow();
    }

    private static View openNightOwls() {
        View list = openMyGangs();
        tapRow(find(list, "Night Owls"), false);
        // The member preview comes with the server's answer for the gang: until then a tap may be
        // undone by that answer
        waitFor("the gang home", () -> topWindow() != list && find(topWindow(), "We play after midnight") != null
                && topWindow().findViewById(R.id.memberlist_ll).getVisibility() == View.VISIBLE);
        return topWindow();
    }

    /** The last title button of a panel (its menu), tapped; returns the popup. */
    private static View openTitleMenu(View panel) {
        ViewGroup titles = (ViewGroup) panel.findViewById(R.id.chatplug_title_ll_container);
        tap(titles.getChildAt(titles.getChildCount() - 1));
        waitFor("the menu", () -> topWindow() != panel);
        return topWindow();
    }

    /** Time passes as between two taps of a person (buttons drop a second tap within 500 ms). */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void myGangsListsTheJoinedGangsWithTheirGame() {
        View list = openMyGangs();
        assertEquals("我的圈子", text(list, R.id.chatplug_title_text));
        View row = (View) find(list, "Night Owls").getParent().getParent().getParent();
        assertEquals("Example Game", text(row, R.id.group_list_item_game));
    }

    @Test
    public void tappingAGangShowsItsHomeWithHeaderAndMembers() {
        View home = openNightOwls();
        waitFor("the members", () -> texts(home, R.id.group_member_list_name).size() == 4);
        assertEquals("Night Owls", text(home, R.id.group_main_name));
        assertEquals("ID  5001", text(home, R.id.group_main_gang_id));
        assertEquals("Example Game", text(home, R.id.group_main_game));
        assertEquals("Alice", text(home, R.id.group_main_gang_owner));
        assertEquals("4", text(home, R.id.gang_members_number));
        assertEquals(Arrays.asList("Alice", "Tester", "Bob", "Carol"), texts(home, R.id.group_member_list_name));
    }

    @Test
    public void signInTurnsTheButtonIntoSigned() {
        View home = openNightOwls();
        tap(home.findViewById(R.id.group_main_sign_click));
        waitFor("signed", () -> home.findViewById(R.id.gang_sign_ready_rl).getVisibility() == View.VISIBLE);
        assertNull(find(home, "签到"));
    }

    @Test
    public void enterChatOpensTheGangChatWithItsMessages() {
        View home = openNightOwls();
        tap(find(home, "进入聊天"));
        waitFor("the gang chat", () -> find(topWindow(), "Welcome to the gang!") != null);
        assertEquals("Night Owls", text(topWindow(), R.id.chatplug_title_text));
    }

    @Test
    public void memberListSortsByJoinTime() {
        View home = openNightOwls();
        tap(home.findViewById(R.id.chatplug_gang_members_more));
        waitFor("all members", () -> find(topWindow(), "圈子成员  4") != null);
        View members = topWindow();
        tap(openTitleMenu(members).findViewById(R.id.menu_time_down));
        waitFor("the sorted list", () -> find(members, "最晚加入的成员在前面") != null);
        // The owner heads the list; then Bob (2 days), T (Tester's gang nickname, 10 days), Carol.
        // The list is built again as the members' roles come from the server
        waitFor("the sorted members", () -> texts(members, R.id.group_member_list_name).size() >= 4
                && texts(members, R.id.group_member_list_name).subList(0, 4).equals(Arrays.asList("Alice", "Bob", "T", "Carol")));
    }

    /** The gang list's search button: the search page, with the game's recommended gangs. */
    private static View openSearch() {
        View list = openMyGangs();
        tap(list.findViewById(R.id.empty_button));
        waitFor("the search page", () -> find(topWindow(), "推荐圈子") != null);
        return topWindow();
    }

    @Test
    public void searchPageRecommendsGangsOfTheGame() {
        View search = openSearch();
        waitFor("the recommended gangs", () -> !texts(search, R.id.gang_request_friend_name).isEmpty());
        assertEquals(Arrays.asList("Night Owls", "Casual Corner"), texts(search, R.id.gang_request_friend_name));
    }

    @Test
    public void searchListsTheGangsMatchingTheKeyword() {
        View search = openSearch();
        ((TextView) search.findViewById(R.id.match_game_input)).setText("Speed");
        pause();
        tap(search.findViewById(R.id.match_game_btn));
        waitFor("the results", () -> find(search, "Speed Freaks") != null);
        assertEquals(Arrays.asList("Speed Freaks"), texts(search, R.id.gang_request_friend_name));
    }

    @Test
    public void applyJoinsAGangWithoutVerification() {
        View window = PluginTestHost.dialogWindow();
        tap(find(window.findViewById(R.id.tab_layout), "广场"));
        waitFor("the square's gangs", () -> {
            frame(window);
            return find(window, "Casual Corner") != null;
        });
        tapRow(find(window, "Casual Corner"), false);
        waitFor("the gang home", () -> find(topWindow(), "No pressure") != null);
        View home = topWindow();
        tap(find(home, "申请加入"));
        waitFor("the member's buttons and the toast", () -> find(home, "进入聊天") != null
                && "加入圈子成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void createGangWithAGameOpensItsHome() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        View list = openMyGangs();
        tap(openTitleMenu(list).findViewById(R.id.menu_4));
        waitFor("the create page", () -> topWindow().findViewById(R.id.create_group_click) != null);
        View create = topWindow();
        tap(create.findViewById(R.id.create_group_match_game_layout));
        waitFor("the installed games", () -> find(topWindow(), "Example Game") != null);
        tapRow(find(topWindow(), "Example Game"), false);
        waitFor("back on the create page", () -> topWindow() == create);
        ((TextView) create.findViewById(R.id.create_group_name)).setText("Lunch Break");
        pause();
        tap(create.findViewById(R.id.create_group_click));
        // The home opens on what the create page knows; the owner comes with the server's answer
        waitFor("the new gang's home", () -> topWindow() != create && find(topWindow(), "Lunch Break") != null
                && "Tester".equals(text(topWindow(), R.id.group_main_gang_owner)));
        assertEquals("Example Game", text(topWindow(), R.id.group_main_game));
    }

    @Test
    public void acceptingAGangInvitationJoinsTheGang() {
        View window = PluginTestHost.dialogWindow();
        tap(window.findViewById(R.id.friend_request_guide));
        waitFor("the requests", () -> find(topWindow(), "圈子消息") != null);
        View requests = topWindow();
        tap(find(requests, "圈子消息"));
        waitFor("the gang messages", () -> find(requests, "邀请你加入") != null);
        tap(requests.findViewById(R.id.ganggroup_request_accept_invite_btn));
        waitFor("accepted", () -> find(requests, "已接受") != null);
        tap(requests.findViewById(R.id.chatplug_title_back_field));
        assertNotNull(find(openMyGangs(), "Speed Freaks"));
    }

    @Test
    public void shareSendsTheGangWithAMessage() {
        View home = openNightOwls();
        tap(home.findViewById(R.id.title_close_field));
        waitFor("the gang menu", () -> topWindow() != home);
        tap(topWindow().findViewById(R.id.menu_2));
        waitFor("the share page", () -> find(topWindow(), "分享圈子") != null);
        View share = topWindow();
        assertEquals("We play after midnight", text(share, R.id.group_list_item_annoucement));
        ((TextView) share.findViewById(R.id.group_name_share_edit)).setText("Join us tonight");
        tap(find(share, "分享"));
        waitFor("the toast", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotSame(share, topWindow());
    }

    /**
     * The gang home's rank panel, once it shows, and its "more": the member chart on the shown mode.
     * Carol also scores in another game, whose modes stay out of both.
     */
    private static View openMemberChart() {
        View home = openNightOwls();
        waitFor("the rank panel", () -> texts(home, R.id.gang_rank_member_name).equals(Arrays.asList("Carol", "Bob")));
        assertEquals("Arena", text(home, R.id.chatplug_rank_jindian_tv));
        // A GETGROUP answer after the member charts redraws the panel from the rows it keeps
        GroupMainLayout layout = ReflectionHelpers.getField(home, "listener");
        layout.onGangGroupChanged(layout.gangGroup);
        assertEquals(Arrays.asList("Carol", "Bob"), texts(home, R.id.gang_rank_member_name));
        tap(home.findViewById(R.id.chatplug_gang_rank_more));
        waitFor("the member chart", () -> topWindow() != home && texts(topWindow(), R.id.name).equals(Arrays.asList("Carol", "Bob")));
        assertEquals(Arrays.asList("Ranked", "Arena"), texts(topWindow().findViewById(R.id.header), View.NO_ID));
        // The chart set up before the modes came is replaced by the shown mode's, not kept beneath it
        assertEquals(1, ((ViewGroup) topWindow().findViewById(R.id.container)).getChildCount());
        return topWindow();
    }

    @Test
    public void rankPanelShowsTheBestMembersAndOpensTheMemberChart() {
        assertEquals("成员排行", text(openMemberChart(), R.id.chatplug_title_text));
    }

    @Test
    public void memberChartModelTabLoadsItsRanking() {
        View chart = openMemberChart();
        tap(find(chart, "Ranked"));
        // T is Tester's nickname in the gang
        waitFor("the Ranked scores", () -> texts(chart, R.id.name).equals(Arrays.asList("Alice", "T", "Bob")));
        assertEquals(Arrays.asList("4100", "3200", "2800"), texts(chart, R.id.score));
    }

    @Test
    public void chartStripItemsShowTheirTitlesAndTheGameChartOpensItsGangs() {
        View home = openNightOwls();
        waitFor("the strip", () -> !texts(home, R.id.chatplut_changer_rang_title).isEmpty());
        // The gang's game chart, its activity and its money chart
        assertEquals(Arrays.asList("Game chart", "Most active", "Big spenders"), texts(home, R.id.chatplut_changer_rang_title));
        tap(find(home, "Game chart"));
        waitFor("the game's gangs", () -> topWindow() != home && find(topWindow(), "Casual Corner") != null);
        // Night Owls' members' scores in all modes of the game
        assertNotNull(find(topWindow(), "总1.2万"));
    }

    @Test
    public void allGamesScoreChartOpensTheGangsOfAGame() {
        View home = openNightOwls();
        waitFor("the strip", () -> find(home, "Most active") != null);
        tap(find(home, "Most active"));
        waitFor("the gang charts", () -> find(topWindow(), "圈子排行") != null);
        View charts = topWindow();
        tap(find(charts.findViewById(R.id.tab_custom), "积分"));
        waitFor("a row for each game", () -> {
            frame(charts);
            return texts(charts, R.id.nav_game).equals(Arrays.asList("Example Game", "Example Racer", "Example Puzzle"));
        });
        tap(charts.findViewById(R.id.nav_game));
        waitFor("the game's gangs", () -> topWindow() != charts && find(topWindow(), "Casual Corner") != null);
        assertEquals("Example Game积分", text(topWindow(), R.id.chatplug_title_text));
        assertNotNull(find(topWindow(), "Night Owls"));
    }
}
