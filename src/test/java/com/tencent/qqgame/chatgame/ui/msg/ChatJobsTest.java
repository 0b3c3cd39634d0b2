/*
 * Drives the chat plugin's messages tab through its windows the way a user would, against a chat
 * server that is restarted from its seed before each test. startPlugin restarts the server, then
 * creates and starts the plugin and waits until the three seeded conversations show. stopPlugin
 * stops the plugin after each test. Answers from the server arrive asynchronously, so each step
 * finds a view by text or id, taps it, and polls with waitFor until the next window, row or status
 * appears. The checks read bubble texts, conversation rows and the isSent status of the
 * MessageInfo that a chat row carries as its tag.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tapRow;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgame.chatgame.ui.widget.LoadingDialog;
import com.tencent.qqgame.chatgame.ui.widget.SmileyGrid;

import java.io.File;
import java.net.BindException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The conversation and group-chat jobs, run from the messages tab as a user would. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest extends ChatServerTestSupport {
    /**
     * The Robolectric application: the plugin is created with it, and the copy test reads the
     * clipboard through it.
     */
    private Context context;
    /**
     * A new plugin is made for each test in startPlugin, and stopPlugin stops it.
     */
    private MainPlugin plugin;

    @Before
    public void startPlugin() throws Exception {
        // Each test changes the server's chats: a fresh server from the seed for each (the
        // stopped server's ports may take a moment to free).
        for (int tries = 0;; tries++) {
            // Stopping before each attempt gives every start a server that is not running.
            stopServer();
            try {
                startServer();
                break;
            } catch (BindException e) {
                // Attempts run with tries from 0 to 50, so there are 51 starts with a 100 ms wait
                // between each, about 5 seconds in all, before the bind error is passed on.
                if (tries == 50)
                    throw e;
                Thread.sleep(100);
            }
        }
        context = RuntimeEnvironment.getApplication();
        plugin = PluginTestHost.create(context);
        plugin.onStart();
        // Waiting for exactly three names, none of them empty, means every test begins on a fully
        // filled list rather than on rows whose names have not been set yet.
        waitFor("the conversations", () -> ChatMainDialog.instance != null
                && texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).size() == 3
                && !texts(PluginTestHost.dialogWindow(), R.id.chat_member_name).contains(""));
    }

    @After
    public void stopPlugin() {
        plugin.onStop();
    }

    private static View messageList() {
        // The window is looked up on each call, so callers always get the list of the dialog that
        // is currently shown.
        return PluginTestHost.dialogWindow().findViewById(R.id.message_list_view);
    }

    private static View openChat(String name) {
        // The false flag is the plain tap. longPressDeletesAConversation passes true to reach the
        // row's delete item.
        tapRow(find(messageList(), name), false);
        // Requires a new top window with at least one bubble, so a chat with no messages would
        // make this wait time out.
        waitFor("the chat", () -> topWindow() != PluginTestHost.dialogWindow()
                && !texts(topWindow(), R.id.messagedetail_row_text).isEmpty());
        return topWindow();
    }

    private static List<String> bubbles(View chat) {
        // Texts of the bubble views in the order the window lists them. The tests compare them
        // oldest first, top to bottom.
        return texts(chat, R.id.messagedetail_row_text);
    }

    /** The message a bubble shows (its row holds it as tag). */
    private static MessageInfo messageOf(View view) {
        // Climbs from a bubble's text view to the row that holds the message as its tag. If no
        // ancestor has that tag, the walk fails with an exception once it leaves the view tree.
        while (!(view.getTag() instanceof MessageInfo))
            view = (View) view.getParent();
        return (MessageInfo) view.getTag();
    }

    private static void send(View chat, String text) {
        ((EditText) chat.findViewById(R.id.editText01)).setText(text);
        // Only sets the text and taps send; callers wait for the bubble or the ack themselves.
        tap(chat.findViewById(R.id.sendbutton));
    }

    private static void longPress(View view) {
        // The bubble's text view need not be long-clickable itself, so the first long-clickable
        // ancestor receives the press.
        while (!view.isLongClickable())
            view = (View) view.getParent();
        view.performLongClick();
    }

    @Test
    public void openingAChatShowsItsMessagesOldestFirst() {
        View chat = openChat("Alice");
        // The title shows the seeded name "Ally" for the row listed as "Alice", so the title is
        // not simply the row text.
        assertEquals("Ally", ((TextView) chat.findViewById(R.id.chatplug_title_text)).getText().toString());
        assertEquals(Arrays.asList("Are you online?", "Yes, one more match first", "OK, ping me"), bubbles(chat));
    }

    @Test
    public void aSentTextShowsAtTheBottomAndTheServerAcknowledgesIt() {
        View chat = openChat("Alice");
        send(chat, "See you at 9");
        waitFor("the bubble at the bottom", () -> bubbles(chat).get(bubbles(chat).size() - 1).equals("See you at 9"));
        // Sending clears the input field before the server answers.
        assertEquals("", ((EditText) chat.findViewById(R.id.editText01)).getText().toString());
        MessageInfo sent = messageOf(find(chat, "See you at 9"));
        // The bubble shows at once while its status is still sending; only the server's ack moves
        // it to success.
        waitFor("the server's ack", () -> sent.isSent == MessageInfo.STATUS_SUCCESS);
    }

    @Test
    public void aTextSentIntoAGroupChatIsAcknowledged() {
        View chat = openChat("Weekend squad");
        send(chat, "Saturday it is");
        waitFor("the bubble", () -> find(chat, "Saturday it is") != null);
        MessageInfo sent = messageOf(find(chat, "Saturday it is"));
        // Waits only until the status leaves sending, so a failure status shows up as a failed
        // assertion instead of a timeout.
        waitFor("the server's answer", () -> sent.isSent != MessageInfo.STATUS_SENDING);
        assertEquals(MessageInfo.STATUS_SUCCESS, sent.isSent);
    }

    @Test
    public void aVoiceRecordedInAGangChatWithNoMessagesYetIsSent() throws Exception {
        // The gang entry on the messages tab leads to the list of the user's gangs.
        tap(PluginTestHost.dialogWindow().findViewById(R.id.ganggroup_request_guide));
        waitFor("my gangs", () -> find(topWindow(), "Pit Crew") != null);
        View list = topWindow();
        tapRow(find(list, "Pit Crew"), false);
        waitFor("the gang home", () -> topWindow() != list && find(topWindow(), "Fast laps, no drama") != null);
        tap(find(topWindow(), "进入聊天"));
        // The gang chat is ready once its window contains the record button.
        waitFor("the gang chat", () -> topWindow().findViewById(R.id.record_button) != null);
        View chat = topWindow();
        tap(chat.findViewById(R.id.voice_button));
        // Switching to voice input changes the panel's layout; a second of looper time lets that
        // settle before the button's position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View record = chat.findViewById(R.id.record_button);
        Rect rect = new Rect();
        // The touches go to the centre of the button's visible rectangle in window coordinates.
        record.getGlobalVisibleRect(rect);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        // The microphone's part: the recording lands where the panel's recorder was pointed
        View panel = record;
        // The recorder's target path is held by the ChatInfoProvider panel that contains the
        // button, so the walk goes up to it.
        while (!(panel instanceof ChatInfoProvider))
            panel = (View) panel.getParent();
        File recorded = new File(((ChatInfoProvider) panel).voiceFilePath);
        // The directory may not exist yet, and Files.write would fail without it.
        recorded.getParentFile().mkdirs();
        // Writes a short file that starts with the AMR header line, so the send step has a
        // recording to upload.
        Files.write(recorded.toPath(), new byte[] {'#', '!', 'A', 'M', 'R', '\n', 1, 2, 3});
        // Thread.sleep, unlike the looper idle above, lets 1.2 seconds of real time pass between
        // the press and the release.
        Thread.sleep(1200);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        waitFor("the voice row", () -> chat.findViewById(R.id.voice_len) != null);
        // voice_len sits inside the voice row; its parent's subtree is searched for the tagged
        // message.
        MessageInfo sent = messageIn((View) chat.findViewById(R.id.voice_len).getParent());
        waitFor("the server's answer", () -> sent.isSent != MessageInfo.STATUS_SENDING);
        assertEquals(MessageInfo.STATUS_SUCCESS, sent.isSent);
    }

    /** The message that a view of a chat row, or one of its children, is tagged with. */
    private static MessageInfo messageIn(View view) {
        if (view.getTag() instanceof MessageInfo)
            return (MessageInfo) view.getTag();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MessageInfo found = messageIn(((ViewGroup) view).getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    @Test
    public void anEmojiFromTheFacePanelIsSentAsItsImage() {
        View chat = openChat("Alice");
        tap(chat.findViewById(R.id.tweet_detail_foot_face));
        // The flipper's first child is the first page of smileys.
        SmileyGrid grid = (SmileyGrid) ((ViewGroup) chat.findViewById(R.id.smiley_panel_flipper)).getChildAt(0);
        // Clicking position 0 puts that smiley's text code into the input field, which the next
        // line checks.
        grid.performItemClick(null, 0, 0);
        assertEquals("[表情零]", ((EditText) chat.findViewById(R.id.editText01)).getText().toString());
        tap(chat.findViewById(R.id.sendbutton));
        waitFor("the bubble", () -> find(chat, "[表情零]") != null);
        View bubble = find(chat, "[表情零]");
        // The sent bubble holds exactly one ImageSpan over the code's text, so the code is drawn
        // as a picture rather than as letters.
        assertEquals(1, ((Spanned) ((TextView) bubble).getText()).getSpans(0, 6, ImageSpan.class).length);
        waitFor("the server's ack", () -> messageOf(bubble).isSent == MessageInfo.STATUS_SUCCESS);
    }

    @Test
    public void pullingDownLoadsTheOlderMessages() {
        View chat = openChat("Alice");
        // Thirty sent lines push the three seeded messages out of what a fresh opening of the chat
        // first loads.
        for (int i = 1; i <= 30; i++)
            send(chat, "Line " + i);
        waitFor("the sent lines", () -> bubbles(chat).contains("Line 30"));
        tap(chat.findViewById(R.id.chatplug_title_back_field));
        waitFor("the messages tab", () -> topWindow() == PluginTestHost.dialogWindow());
        View again = openChat("Alice");
        // After reopening, the oldest seeded message is not loaded yet, which is the precondition
        // for the pull below.
        assertFalse(bubbles(again).contains("OK, ping me"));
        ChatInfoProvider panel = (ChatInfoProvider) ((ViewGroup) again.findViewById(R.id.base_dialog_root)).getChildAt(0);
        // Starts the pull-to-refresh load directly, without a drag gesture.
        panel.messageList.refresh();
        ListView list = (ListView) panel.messageList.getRefreshableView();
        List<String> older = Arrays.asList("Are you online?", "Yes, one more match first", "OK, ping me", "Line 1");
        waitFor("the older messages at the top", () -> {
            // A ListView only has row views near its scroll position, so each poll scrolls back to
            // the top before reading the bubbles.
            list.setSelection(0);
            // The top four rows must be the three seeded messages followed by the first sent line.
            return bubbles(again).size() >= 4 && bubbles(again).subList(0, 4).equals(older);
        });
    }

    @Test
    public void longPressCopiesOrDeletesAMessage() {
        View chat = openChat("Alice");
        longPress(find(chat, "Are you online?"));
        tap(topWindow().findViewById(R.id.dialog_copy_item));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy item puts the bubble's text on the system clipboard.
        assertEquals("Are you online?", clipboard.getText().toString());
        longPress(find(chat, "Are you online?"));
        tap(topWindow().findViewById(R.id.dialog_delete_item));
        waitFor("the bubble to go", () -> bubbles(chat).equals(Arrays.asList("Yes, one more match first", "OK, ping me")));
        tap(chat.findViewById(R.id.chatplug_title_back_field));
        waitFor("the messages tab", () -> topWindow() == PluginTestHost.dialogWindow());
        // Reopening the chat after going back shows that the deletion lasted and was not only
        // removed from the screen.
        assertEquals(Arrays.asList("Yes, one more match first", "OK, ping me"), bubbles(openChat("Alice")));
    }

    @Test
    public void longPressDeletesAConversation() {
        tapRow(find(messageList(), "Alice"), true);
        tap(topWindow().findViewById(R.id.dialog_delete_item));
        waitFor("the row to go", () -> find(messageList(), "Alice") == null);
        // The other two conversations keep their order.
        assertEquals(Arrays.asList("Weekend squad", "Night Owls"), texts(messageList(), R.id.chat_member_name));
    }

    @Test
    public void tappingAnAvatarOpensTheSendersProfile() {
        View chat = openChat("Alice");
        View row = find(chat, "Are you online?");
        // Climbs from the bubble to the row view that contains the sender's avatar.
        while (row.findViewById(R.id.messagegedetail_rov_icon) == null)
            row = (View) row.getParent();
        tap(row.findViewById(R.id.messagegedetail_rov_icon));
        // The profile is recognised by a text it shows, not by its class.
        waitFor("the profile", () -> topWindow() != chat && find(topWindow(), "Ranked tonight?") != null);
    }

    /** A first chat with a friend (Bob, from the group chat): the reply shows once the server made the dialog. */
    @Test
    public void aFriendsReplyShowsInAFirstChat() throws Exception {
        View squad = openChat("Weekend squad");
        View row = find(squad, "Saturday 8pm?");
        while (row.findViewById(R.id.messagegedetail_rov_icon) == null)
            row = (View) row.getParent();
        tap(row.findViewById(R.id.messagegedetail_rov_icon));
        // The button labelled 发消息 on Bob's profile is the one tapped next, by its id.
        waitFor("Bob's profile", () -> topWindow() != squad && find(topWindow(), "发消息") != null);
        tap(topWindow().findViewById(R.id.btn_sendmessage));
        // The chat is ready once it has a send button and its title is exactly Bob.
        waitFor("the chat", () -> topWindow().findViewById(R.id.sendbutton) != null
                && texts(topWindow(), R.id.chatplug_title_text).equals(Arrays.asList("Bob")));
        View chat = topWindow();
        send(chat, "Hi Bob");
        waitFor("the bubble", () -> find(chat, "Hi Bob") != null);
        MessageInfo sent = messageOf(find(chat, "Hi Bob"));
        // The server's ack comes first, so the dialog exists on the server before a reply is sent
        // into it.
        waitFor("the server's ack", () -> sent.isSent == MessageInfo.STATUS_SUCCESS);
        // Has the server deliver a message into the dialogId that the ack left on the sent
        // message. The chat must then show it as a bubble.
        sendAs(10003, sent.dialogId, "Hi Tester");
        waitFor("Bob's reply", () -> bubbles(chat).contains("Hi Tester"));
    }

    /** The chat's info page: the title button of the chat. */
    private static View openChatInfo(View chat) {
        // The first child of the title container is the button that opens the info page.
        tap(((ViewGroup) chat.findViewById(R.id.chatplug_title_ll_container)).getChildAt(0));
        waitFor("the chat info", () -> topWindow() != chat);
        return topWindow();
    }

    private static void tapCell(View detail, int position) {
        GridView grid = (GridView) detail.findViewById(R.id.gridview);
        // The position also serves as the index into the grid's child views, which holds only
        // while all cells are on screen.
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static List<String> members(View detail) {
        // Member names in the order the info page's grid shows them.
        return texts(detail, R.id.roominfo_contact_name);
    }

    @Test
    public void chatInfoShowsTheGroupChatMembersOrTheGangHome() {
        View detail = openChatInfo(openChat("Weekend squad"));
        // A group chat's info page lists its members and shows the chat's name.
        assertEquals(Arrays.asList("Tester", "Alice", "Bob"), members(detail));
        assertEquals("Weekend squad", texts(detail, R.id.item_group_detail_content).get(0));
        tap(detail.findViewById(R.id.chatplug_title_back_field));
        waitFor("the chat", () -> topWindow() != detail);
        tap(topWindow().findViewById(R.id.chatplug_title_back_field));
        waitFor("the messages tab", () -> topWindow() == PluginTestHost.dialogWindow());
        openChatInfo(openChat("Night Owls"));
        // For a gang chat the same button opens the gang's home page instead of a member list.
        waitFor("the gang home", () -> find(topWindow(), "We play after midnight") != null);
        assertEquals(Arrays.asList("Night Owls"), texts(topWindow(), R.id.group_main_name));
    }

    @Test
    public void friendsPickedFromAFriendChatStartAGroupChat() {
        View detail = openChatInfo(openChat("Alice"));
        // The cell just after the members opens the friend picker.
        tapCell(detail, members(detail).size());
        waitFor("the friend picker", () -> find(topWindow(), "Bob") != null);
        View picker = topWindow();
        tapRow(find(picker, "Bob"), false);
        tapRow(find(picker, "Erin"), false);
        // The confirm button's label counts the picked friends, here two.
        tap(find(picker, "确定(2)"));
        // The new chat is named after all of its members, the user first, joined with 、.
        waitFor("the new group chat", () -> find(topWindow(), "Tester、Alice、Bob、Erin") != null);
        // Its row comes first with the server's invitation notice as its last message
        waitFor("its conversation", () -> texts(messageList(), R.id.chat_member_name).get(0).equals("Tester、Alice、Bob、Erin")
                && texts(messageList(), R.id.chat_member_last_msg).get(0).equals("Tester 邀请 Alice、Bob、Erin 加入了群聊"));
    }

    @Test
    public void renamingAGroupChatShowsTheNewName() {
        View detail = openChatInfo(openChat("Weekend squad"));
        // Tapping the name row opens a page for editing the name.
        tap(detail.findViewById(R.id.group_name));
        waitFor("the name page", () -> topWindow() != detail);
        View page = topWindow();
        ((EditText) page.findViewById(R.id.group_name_setting_edit)).setText("Saturday crew");
        tap(find(page, "确定"));
        // The info page that is still open updates its name after the page is confirmed.
        waitFor("the new name", () -> texts(detail, R.id.item_group_detail_content).equals(Arrays.asList("Saturday crew")));
        waitFor("the renamed conversation", () -> find(messageList(), "Saturday crew") != null);
    }

    @Test
    public void anAdminRemovesAMember() {
        View detail = openChatInfo(openChat("Weekend squad"));
        // The second cell after the members turns on the delete marks for members.
        tapCell(detail, members(detail).size() + 1);
        View bob = find(detail, "Bob");
        while (bob.findViewById(R.id.room_info_contact_del) == null)
            bob = (View) bob.getParent();
        View remove = bob.findViewById(R.id.room_info_contact_del);
        // The marks appear only after the tap, so the wait is needed before the mark can be
        // tapped.
        waitFor("the delete marks", remove::isShown);
        tap(remove);
        waitFor("Bob to go", () -> members(detail).equals(Arrays.asList("Tester", "Alice")));
    }

    @Test
    public void quittingAGroupChatRemovesTheConversation() {
        View detail = openChatInfo(openChat("Weekend squad"));
        tap(detail.findViewById(R.id.btn_delete_quit));
        waitFor("the confirm dialog", () -> topWindow() != detail);
        // Confirming the dialog leaves the chat and returns to the messages tab.
        tap(topWindow().findViewById(R.id.AlertButtonOKSubmit));
        waitFor("the conversation to go", () -> topWindow() == PluginTestHost.dialogWindow()
                && texts(messageList(), R.id.chat_member_name).equals(Arrays.asList("Alice", "Night Owls")));
    }

    @Test
    public void aSecondLoadingReplacesTheFirstAndOneDismissClosesIt() {
        // Two waits begun before the first answer, as under slow answers
        Context window = PluginTestHost.dialogWindow().getContext();
        // The second call happens before any dismiss, as when a new request starts while the first
        // is still waiting.
        ChatDataManager.getApp().showLoading(window, "", "", false);
        LoadingDialog first = LoadingDialog.instance;
        ChatDataManager.getApp().showLoading(window, "", "", false);
        // One dismiss must close both dialogs: the first, which was replaced, and the current
        // instance.
        ChatDataManager.getApp().dismissLoading(window);
        assertFalse(first.isShowing());
        assertFalse(LoadingDialog.instance.isShowing());
    }
}
