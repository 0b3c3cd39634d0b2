/*
 * Drives the plugin's gang management screens under Robolectric by tapping views and polling with
 * waitFor until the wanted content shows, not by calling the screens' code directly. Each test
 * starts a fresh plugin in startPlugin and stops it in stopPlugin. The helpers chain from the gang
 * list (openMyGangs) to the settings page (showSettings, through the app's showUserPage), then to
 * its member list (openMembers), then to a member's long-press menu (memberMenu); those that
 * return a view return topWindow() once their content has appeared. The confirm and waitForToast
 * helpers finish the steps that end in an alert or a toast.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import static com.tencent.qqgame.chatgame.example.ScreenDump.find;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tap;
import static com.tencent.qqgame.chatgame.example.ScreenDump.tapRow;
import static com.tencent.qqgame.chatgame.example.ScreenDump.texts;
import static com.tencent.qqgame.chatgame.example.ScreenDump.topWindow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.component.ui.widget.SwitchButton;
import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.qqgame.chatgame.ChatServerTestSupport;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgame.chatgame.PluginTestHost;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.ui.ChatMainDialog;
import com.tencent.qqgamemi.plugin.QmiPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The gang management jobs of Tester's own gangs (Pit Crew, Puzzle Club): the settings page, opened
 * through the page launcher after the gang list as nothing else opens it, its member list and the
 * edit page. The server is seeded once for the class, so each test works on members no other test
 * touches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GangManagementJobsTest extends ChatServerTestSupport {
    /**
     * Set in startPlugin and stopped in stopPlugin, so every test runs against its own started
     * plugin.
     */
    private MainPlugin plugin;

    @Before
    public void startPlugin() {
        plugin = PluginTestHost.create(RuntimeEnvironment.getApplication());
        plugin.onStart();
        // Waits only for the main dialog to exist; each helper then waits for its own content, so
        // nothing here depends on the server's data having arrived.
        waitFor("the dialog", () -> ChatMainDialog.instance != null);
    }

    @After
    public void stopPlugin() {
        plugin.onStop();
    }

    /**
     * The dialog window's context, passed wherever the data manager or the page launcher needs a
     * Context.
     */
    private static Context context() {
        return PluginTestHost.dialogWindow().getContext();
    }

    /** Friends tab → "my gangs", once it lists the gang. */
    private static void openMyGangs(String gang) {
        tap(PluginTestHost.dialogWindow().findViewById(R.id.ganggroup_request_guide));
        // Waits for the named gang rather than just a new window, because the list fills in only
        // after the server answers.
        waitFor("my gangs", () -> find(topWindow(), gang) != null);
    }

    /** The settings page from the page launcher, once it shows the gang's members. */
    private static View showSettings(String gang, long gangId) {
        ChatDataManager.getApp().showUserPage(context(), gangId);
        // Needs both the gang's name and a non-empty grid, so a page that has opened but has no
        // members yet does not count as shown.
        waitFor("the settings page with its members", () -> find(topWindow(), gang) != null
                && ((GridView) topWindow().findViewById(R.id.gridview)).getCount() > 0);
        return topWindow();
    }

    private static View openSettings(String gang, long gangId) {
        openMyGangs(gang);
        return showSettings(gang, gangId);
    }

    private static View openMembers(View settings, long gangId) {
        tap(settings.findViewById(R.id.member_layout));
        // The member menu offers what the gang's roles permit, once the server's role list came
        waitFor("the members and the roles", () -> find(topWindow(), "Carol") != null
                && GangRoleManager.getCachedRoles(gangId) != null);
        return topWindow();
    }

    /** A long press on the member's row (scrolled into view): the member menu. */
    private static View memberMenu(View members, String name) {
        ListView list = (ListView) members.findViewById(android.R.id.list);
        // Scans every adapter item and skips the ones that are not GangUserInfo; if two members
        // share the display name, the last matching position is the one selected.
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i) instanceof GangUserInfo
                    && name.equals(((GangUserInfo) list.getItemAtPosition(i)).getDisplayName()))
                list.setSelection(i);
        // setSelection only asks the list to scroll, so the row must be found as a rendered view
        // before it can be pressed.
        waitFor(name, () -> find(members, name) != null);
        tapRow(find(members, name), true);
        // The menu is recognised as a new top window that repeats the member's name.
        waitFor("the member menu", () -> topWindow() != members && find(topWindow(), name) != null);
        return topWindow();
    }

    private static void confirm(String question) {
        waitFor("the confirmation", () -> find(topWindow(), question) != null);
        // Taps the alert's OK button only after the question text is showing, so the wrong dialog
        // is never confirmed.
        tap(topWindow().findViewById(R.id.AlertButtonOKSubmit));
    }

    private static void waitForToast(String text) {
        // Checks whether any toast with this text has been shown, not only the latest one, so a
        // later toast cannot hide it.
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    @Test
    public void settingsPageShowsTheGangFromTheServer() {
        View settings = openSettings("Pit Crew", 5004);
        // The gang list knew neither the members nor the switches
        waitFor("four members and both switches on", () -> ((GridView) settings.findViewById(R.id.gridview)).getCount() == 4
                && ((SwitchButton) settings.findViewById(R.id.setting_switchbutton_newversioninform)).isChecked()
                && ((SwitchButton) settings.findViewById(R.id.text_new_text_notification_button)).isChecked());
    }

    @Test
    public void closingTheSettingsPageLetsGoOfItsListeners() {
        openMyGangs("Pit Crew");
        // Reads the event bus observer list by reflection after the gang list is open, so the
        // count covers only what the settings page adds; the same list object is read again after
        // the page closes.
        List<?> listeners = ReflectionHelpers.getField(
                ReflectionHelpers.getField(ChatDataManager.getInstance(context()), "eventBus"), "mObservers");
        int before = listeners.size();
        View settings = showSettings("Pit Crew", 5004);
        tap(settings.findViewById(R.id.chatplug_title_back_field));
        // Compares only after detach, since the page's listeners are let go while it closes.
        waitFor("the page closed", () -> !settings.isAttachedToWindow());
        // An equal size means the settings page removed as many observers as it added.
        assertEquals(before, listeners.size());
    }

    @Test
    public void kickRemovesTheMember() {
        View settings = openSettings("Pit Crew", 5004);
        View members = openMembers(settings, 5004);
        tapRow(find(memberMenu(members, "Finn"), "踢出圈子"), false);
        confirm("把Finn踢出圈子?");
        // Matches the member header text exactly, with its two spaces, to confirm one member left.
        waitFor("six members", () -> find(members, "圈子成员  6") != null);
        // The settings page asks the server again
        waitFor("six on the settings page", () -> find(settings, "成员  6") != null);
    }

    @Test
    public void muteAndUnmuteGoThroughTheMutedList() {
        View members = openMembers(openSettings("Pit Crew", 5004), 5004);
        tapRow(find(memberMenu(members, "Erin"), "禁言"), false);
        confirm("禁止Erin发言?");
        waitForToast("禁言成功");
        ((ListView) members.findViewById(android.R.id.list)).setSelection(0);
        waitFor("two muted", () -> find(members, "禁言成员") != null
                && "2".contentEquals(((TextView) members.findViewById(R.id.group_member_forbid_num)).getText()));
        tap(members.findViewById(R.id.group_member_forbid_view));
        // The list's order follows the answers' order
        waitFor("the muted list", () -> texts(topWindow(), R.id.group_member_forbid_list_name).stream().sorted()
                .collect(Collectors.toList()).equals(Arrays.asList("Dave", "Erin")));
        View muted = topWindow();
        // A long press on Erin in the muted list opens the unmute menu.
        tapRow(find(muted, "Erin"), true);
        waitFor("the menu", () -> topWindow() != muted);
        tapRow(find(topWindow(), "取消禁言"), false);
        waitForToast("取消禁言成功");
        waitFor("Erin gone", () -> find(muted, "Erin") == null);
        // After unmuting, Dave is the only muted member left.
        assertEquals(Arrays.asList("Dave"), texts(muted, R.id.group_member_forbid_list_name));
    }

    @Test
    public void cancelAndAssignARole() {
        View members = openMembers(openSettings("Pit Crew", 5004), 5004);
        tapRow(find(memberMenu(members, "Carol"), "取消任命"), false);
        waitForToast("取消任命成功");
        View carol = find(members, "Carol");
        // Uses Carol's row found before the wait and reads its role label through the parent view;
        // an empty label means the role was cancelled.
        waitFor("no role", () -> ((TextView) ((View) carol.getParent()).findViewById(R.id.role_name)).getText().length() == 0);
        tapRow(find(memberMenu(members, "Carol"), "任命为..."), false);
        waitFor("the roles", () -> find(topWindow(), "Manager") != null);
        tapRow(find(topWindow(), "Manager"), false);
        waitFor("what a manager may do", () -> find(topWindow(), "任命Carol为Manager") != null);
        // The confirmation lists the Manager role's rights: kick, mute and reviewing joins.
        assertEquals(Arrays.asList("踢出圈子", "禁言", "审核入圈"), texts(topWindow(), View.NO_ID));
        tap(topWindow().findViewById(R.id.AlertButtonOKSubmit));
        waitForToast("任命成功");
        waitFor("the new role", () -> "Manager".contentEquals(
                ((TextView) ((View) find(members, "Carol").getParent()).findViewById(R.id.role_name)).getText()));
    }

    @Test
    public void transferHandsTheGangOver() {
        // A transfer ends Tester's ownership of the gang, so this runs on Puzzle Club (5005) and
        // not on Pit Crew.
        View settings = openSettings("Puzzle Club", 5005);
        View members = openMembers(settings, 5005);
        tapRow(find(memberMenu(members, "Carol"), "转让圈子"), false);
        confirm("把 圈子转让给Carol?");
        // Handing the gang over closes both the member list and the settings page.
        waitFor("both pages closed", () -> !members.isAttachedToWindow() && !settings.isAttachedToWindow());
        ChatDataManager.getApp().showUserPage(context(), 5005);
        // A member's page: the number with its label, and the button to leave
        waitFor("the member's settings page", () -> find(topWindow(), "圈子号码:5005") != null);
        // Once Tester is a member and not the owner, the page shows no disband button.
        assertNull(find(topWindow(), "解散圈子"));
        assertEquals(View.VISIBLE, topWindow().findViewById(R.id.btn_quit_chat).getVisibility());
    }

    @Test
    public void newPictureGoesThroughChooseAndCropToTheServer() throws IOException {
        View settings = openSettings("Pit Crew", 5004);
        String before = ((AsyncImageView) settings.findViewById(R.id.group_main_head_icon)).getAsyncImageUrl();
        tap(settings.findViewById(R.id.icon_layout));
        // The host shows the photo chooser; the gallery answers with a picture
        Intent host = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds the host activity from the intent the plugin started, which stands in for the
        // chooser the real host would show.
        Activity chooser = Robolectric.buildActivity(QmiPlugin.FragmentHostActivity.class, host).setup().get();
        Intent[] pick = new Intent[1];
        // Polls the activities started for a result and keeps the first ACTION_PICK; the
        // one-element array lets the lambda store it.
        waitFor("the gallery asked", () -> {
            ShadowActivity.IntentForResult started = shadowOf(chooser).getNextStartedActivityForResult();
            if (started != null && Intent.ACTION_PICK.equals(started.intent.getAction()))
                pick[0] = started.intent;
            return pick[0] != null;
        });
        // Writes a real 64×64 PNG to the cache dir so that the gallery's answer points to a file
        // that can be decoded.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request with RESULT_OK and the file's URI, as a gallery would.
        shadowOf(chooser).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The crop page is ready once the first child of its root layout is an ImageView with a
        // drawable.
        waitFor("the picture on the crop page", () -> topWindow().findViewById(R.id.rootLayout) != null && ((ImageView)
                ((ViewGroup) topWindow().findViewById(R.id.rootLayout)).getChildAt(0)).getDrawable() != null);
        // The right title button confirms the crop and starts the upload.
        tap(topWindow().findViewById(R.id.title_menu_right));
        waitForToast("上传成功");
        waitFor("the server's picture", () -> {
            String url = ((AsyncImageView) settings.findViewById(R.id.group_main_head_icon)).getAsyncImageUrl();
            // Needs a URL from the picture server that differs from the one before, so the old
            // icon reloading does not pass.
            return url != null && url.startsWith("http://avatar.example:11000/pic/") && !url.equals(before);
        });
    }

    @Test
    public void editPageShowsTheSavedNotice() {
        openMyGangs("Pit Crew");
        // openUserInfo with the gang id opens the gang's edit page.
        ChatDataManager.getApp().openUserInfo(context(), 5004);
        waitFor("the edit page", () -> topWindow().findViewById(R.id.gang_edit_save) != null);
        View edit = topWindow();
        // Pit Crew asks joiners to be verified
        assertEquals("需要验证才能加入", ((TextView) edit.findViewById(R.id.gang_validate)).getText().toString());
        tap(edit.findViewById(R.id.gang__announcement_layout));
        waitFor("the notice editor", () -> topWindow() != edit);
        ((TextView) topWindow().findViewById(R.id.group_name_setting_edit)).setText("Pit stop at nine");
        tap(find(topWindow(), "保存"));
        waitForToast("保存成功");
        // The edit page itself shows the saved notice, not just the editor that closed.
        waitFor("the new notice", () -> "Pit stop at nine".contentEquals(((TextView) edit.findViewById(R.id.gang__announcement)).getText()));
    }

    @Test
    public void sendGroupInfoSavesTheGangWithItsGame() {
        openMyGangs("Pit Crew");
        // The whole gang saved at once: the server knows its game by the package name
        GangGroup gang = new GangGroup(ChatDataManager.getInstance(context()).getGangGroup(5004));
        gang.desc = "Saved whole";
        Message[] answer = new Message[1];
        ChatDataManager.getInstance(context()).requestModifyGroup(gang, new Handler(msg -> {
            // Copies the message with Message.obtain because Android recycles a message after its
            // handler returns.
            answer[0] = Message.obtain(msg);
            return true;
        }), 1);
        waitFor("the answer", () -> answer[0] != null);
        // The test takes arg1 0 as the server's success answer.
        assertEquals(0, answer[0].arg1);
    }
}
