/*
 * Builds a gang group's detail screen inside a host panel and keeps it up to date. createView
 * inflates the layout, wires the clicks, fills the views through bindGroup and registers a
 * GangMessageHandler with ChatDataManager. refresh swaps in a new GangGroup, rebinds the views and
 * asks for the group's gift list; the answer later reaches that handler, which toggles giftButton.
 * onClick turns taps into ChatDataManager or app calls plus report events, and reads the group id
 * and stat tags from host. The host must call unregister when it is done, because the handler
 * holds this panel and changes its views.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GangDetailsPanel extends GangPanelBase implements View.OnClickListener {
    private RelativeLayout rootView = null;
    private AvatarImageView headIcon;
    private TextView gameName;
    private TextView announcement;
    private TextView groupIdText = null;
    private TextView ownerText = null;
    private AvatarImageView ownerIcon;
    private TextView groupName;
    private View acceptClick = null;
    private TextView ageText = null;
    private RelativeLayout titleBack = null;
    private FrameLayout dialogRoot = null;
    private View titleBar = null;
    private RelativeLayout closeField = null;
    /**
     * giftButton, signButton and signReadyLayout are package-private so that GangMessageHandler
     * can change their visibility from its notification callback.
     */
    ImageView giftButton = null;
    private ViewGroup signView = null;
    Button signButton = null;
    RelativeLayout signReadyLayout = null;

    private View clickArea;
    private View addClickArea;
    /**
     * True when the panel opened with host title code 1000 and the user is not yet a member; while
     * it holds, bindGroup shows only the accept button. refresh clears it once membership is seen.
     */
    private boolean pendingVerify = false;
    /**
     * Created with the panel but registered only at the end of createView, after every view it
     * touches has been found, so a notification never meets null sign or gift views.
     */
    private BaseDataObserver dataListener = new GangMessageHandler(this);

    private ImageView levelIcon = null;

    public GangDetailsPanel(GangPanelHost host, Context context, GangGroup group, Bundle args) {
        super(host, context, group, args);
        // A host title code of 1000 starts the panel in the pending state; any other code leaves
        // it off.
        if (host.getTitle() == 1000) {
            pendingVerify = true;
        }
    }

    @Override
    public View createView() {
        // Inflated without a parent, so the layout params of the root are only applied when the
        // host adds the returned view.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.chatplug_gang_details_panel, null);
        ownerIcon = (AvatarImageView) rootView.findViewById(R.id.group_main_owner_icon);
        ownerIcon.setOnClickListener(this);
        ownerIcon.setDefaultAvatar(R.drawable.chatplug_icon_user);
        gameName = (TextView) rootView.findViewById(R.id.group_main_game);
        headIcon = (AvatarImageView) rootView.findViewById(R.id.group_main_head_icon);
        announcement = (TextView) rootView.findViewById(R.id.group_main_annoucement);
        groupIdText = (TextView) rootView.findViewById(R.id.group_main_gang_id);
        ownerText = (TextView) rootView.findViewById(R.id.group_main_gang_owner);
        groupName = (TextView) rootView.findViewById(R.id.group_main_name);
        clickArea = rootView.findViewById(R.id.group_main_click);
        clickArea.setOnClickListener(this);
        addClickArea = rootView.findViewById(R.id.group_main_add_click);
        addClickArea.setOnClickListener(this);
        acceptClick = rootView.findViewById(R.id.group_main_accept_click);
        acceptClick.setOnClickListener(this);
        ageText = (TextView) rootView.findViewById(R.id.me_perinfo_age);
        // Stays hidden until bindGroup finds owner info to show.
        ageText.setVisibility(View.GONE);
        giftButton = (ImageView) rootView.findViewById(R.id.group_gift_btn);
        giftButton.setOnClickListener(this);

        levelIcon = (ImageView) rootView.findViewById(R.id.group_level);
        levelIcon.setOnClickListener(this);

        //标题栏，来自布局文件
        dialogRoot = (FrameLayout) rootView.findViewById(R.id.joy_base_dialog_root);
        dialogRoot.setVisibility(View.VISIBLE);
        titleBar = rootView.findViewById(R.id.main_base_dialog_title);
        ((View) titleBar).setBackgroundColor(Color.parseColor("#00ffffff"));
        titleBar.findViewById(R.id.chat_plug_joy_title_view_line).setVisibility(View.GONE);

        //关闭按钮，更多按钮
        closeField = (RelativeLayout) rootView.findViewById(R.id.title_close_field);
        // Starts hidden; updateCloseButton shows it with a more icon only for the owner or a
        // member.
        closeField.setVisibility(View.GONE);
        titleBack = (RelativeLayout) rootView.findViewById(R.id.title_back);
        View backImage = titleBack.findViewById(R.id.ImageButton1);
        // The cast is guarded, so a view of any other type keeps its own look.
        if (backImage != null && backImage instanceof ImageView) {
            ((ImageView) backImage).setImageResource(R.drawable.chatplug_joy_back_btn_white);
        }
        titleBack.setOnClickListener(this);

        // Called here and again inside bindGroup; the removeAllViews in it keeps the second call
        // from adding a second icon.
        updateCloseButton(group);

        // These sign-in views must be found before bindGroup below, which sets their visibility.
        signView = (ViewGroup) rootView.findViewById(R.id.gang_sign_view_id);
        signView.setVisibility(View.GONE);
        signButton = (Button) rootView.findViewById(R.id.group_main_sign_click);
        signReadyLayout = (RelativeLayout) rootView.findViewById(R.id.gang_sign_ready_rl);

        bindGroup(group);
        // From this point the handler may change giftButton and the sign views; unregister removes
        // it again.
        ChatDataManager.getInstance(context).registerListener(dataListener);
        return rootView;
    }

    /**
     * Shows one more icon in closeField for the owner or any member and hides the field otherwise;
     * a null group leaves the field as it was. Each call builds a fresh GangTitleClickListener, so
     * the popup uses the group passed to the latest call.
     */
    private void updateCloseButton(GangGroup g) {
        if (g != null) {
            if (g.isOwner() || g.isAmInGroup()) {
                ImageView moreImage = new ImageView(context);
                moreImage.setBackgroundResource(R.drawable.chatplug_title_field_bg_nocorners);
                moreImage.setBackgroundResource(R.drawable.chatplug_title_layout_click_selector);
                moreImage.setImageResource(R.drawable.more_gamejoy);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The right margin equals the close field width dimension, which leaves that much
                // space to the right of the icon.
                params.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.chatplug_close_field_width), 0);

                moreImage.setLayoutParams(params);
                // Clears the icon from any earlier call before the new one is added.
                closeField.removeAllViews();
                closeField.addView(moreImage);
                closeField.setVisibility(View.VISIBLE);
                closeField.setOnClickListener(new GangTitleClickListener(this, g));
            } else {
                closeField.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Copies the group's fields into the views and picks which action button shows; a null group
     * changes nothing. Each membership branch leaves one of clickArea, addClickArea and
     * acceptClick visible, and signView shows only for members.
     */
    private void bindGroup(GangGroup g) {
        if (null != g) {
            groupName.setText(g.groupName);
            // Two spaces separate the label from the id; for example, group 8765 shows "ID  8765".
            groupIdText.setText("ID  " + g.groupId);
            ChatUtils.setLevelIcon(levelIcon, g.level);
            if (null != g.ownerInfo) {
                ownerText.setText(g.ownerInfo.getDisplayName());
                ageText.setVisibility(View.VISIBLE);
                ageText.setText("" + g.ownerInfo.age);

                // A sex of 0 gets the boy style, and every other value, not only 1, gets the girl
                // style.
                if (g.ownerInfo.sex == 0) {
                    ageText.setBackgroundResource(R.drawable.chatplug_boy_bg);
                    Drawable sexDrawable = context.getResources().getDrawable(R.drawable.chatplug_boy);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its intrinsic size first; without this the icon would not appear.
                    sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
                    ageText.setCompoundDrawables(sexDrawable, null, null, null);
                } else {
                    ageText.setBackgroundResource(R.drawable.chatplug_girl_bg);
                    Drawable sexDrawable = context.getResources().getDrawable(R.drawable.chatplug_girl);
                    sexDrawable.setBounds(0, 0, sexDrawable.getIntrinsicWidth(), sexDrawable.getIntrinsicHeight());
                    ageText.setCompoundDrawables(sexDrawable, null, null, null);
                }
                // An empty url keeps the default avatar set in createView.
                if (!TextUtils.isEmpty(g.ownerInfo.iconUrl)) {
                    ownerIcon.setAsyncImageUrl(g.ownerInfo.iconUrl);
                }
            }
            // An empty game name shows a fixed string resource in its place.
            if (TextUtils.isEmpty(g.gameName)) {
                gameName.setText(R.string.chatplug_gang_group_game_exit);
            } else {
                gameName.setText(g.gameName);
            }
            headIcon.setAsyncImageUrl(g.faceUrl);
            headIcon.setOnClickListener(this);
            // When there is no description, the owner and everyone else see different default
            // texts.
            if (TextUtils.isEmpty(g.desc)) {
                if (g.isOwner()) {
                    announcement.setText(R.string.chatplug_gang_announcement_default);
                } else {
                    announcement.setText(R.string.chatplug_gang_announcement_guest_default);
                }
            } else {
                announcement.setText(g.desc);
            }

            // Hidden first, so that a rebind after the user leaves the group hides the sign area.
            signView.setVisibility(View.GONE);
            // Membership wins over pendingVerify: a member always sees the chat entry and the sign
            // area.
            if (g.isAmInGroup()) {
                clickArea.setVisibility(View.VISIBLE);
                addClickArea.setVisibility(View.GONE);
                acceptClick.setVisibility(View.GONE);

                signView.setVisibility(View.VISIBLE);
                // If the user has already signed in today, the ready layout shows; otherwise the
                // sign button is shown and wired. GangMessageHandler flips the same pair after a
                // successful sign-in.
                if (g.signedInToday) {
                    signButton.setVisibility(View.GONE);
                    signReadyLayout.setVisibility(View.VISIBLE);
                } else {
                    signButton.setVisibility(View.VISIBLE);
                    signButton.setOnClickListener(this);
                    signReadyLayout.setVisibility(View.GONE);
                }
            } else if (pendingVerify) {//正在等待认证
                clickArea.setVisibility(View.GONE);
                addClickArea.setVisibility(View.GONE);
                acceptClick.setVisibility(View.VISIBLE);
            } else {
                // Non-members who are not pending: title code 1001 still shows the chat entry,
                // while 1002 and any other code show the join area.
                if (host.getTitle() == 1001) {
                    clickArea.setVisibility(View.VISIBLE);
                    addClickArea.setVisibility(View.GONE);
                    acceptClick.setVisibility(View.GONE);
                } else if (host.getTitle() == 1002) {
                    if (g.isAmInGroup()) {
                        clickArea.setVisibility(View.VISIBLE);
                        addClickArea.setVisibility(View.GONE);
                        acceptClick.setVisibility(View.GONE);
                    } else {
                        clickArea.setVisibility(View.GONE);
                        addClickArea.setVisibility(View.VISIBLE);
                        acceptClick.setVisibility(View.GONE);
                    }
                } else {
                    clickArea.setVisibility(View.GONE);
                    addClickArea.setVisibility(View.VISIBLE);
                    acceptClick.setVisibility(View.GONE);
                }
            }
            // Rebuilds the title icon as well, since ownership or membership may have changed.
            updateCloseButton(g);
        }
    }

    @Override
    public void refresh(GangGroup g) {
        if (null != g) {
            group = g;
            if (group.isAmInGroup()) {
                pendingVerify = false;
            }
            bindGroup(g);

            // The answer comes back asynchronously as message 17 to GangMessageHandler, which
            // hides or shows giftButton.
            ChatDataManager.getInstance(context).requestOneGroupAllGift(0, 1, g.groupId, 2, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the tapped view by identity. Every action except accept and back reports a page
        // start and a dop action with the host's stat tags.
        if (v == acceptClick) {
            // Without args the tap does nothing; if a key is missing from the Bundle, its value
            // reads as 0.
            if (args != null) {
                long verifyInfoId = args.getLong("groupVerifyInfoId");
                int verifyType = args.getInt("verifyType");
                ChatDataManager.getInstance(context).acceptVerify(host.getGroupId(), verifyInfoId, verifyType);
            }
        } else if (v == clickArea) {
            // Uses the host's group id, as the accept, join and sign actions do, rather than
            // group.groupId.
            ChatDataManager.getApp().enterGroupChat(String.valueOf(host.getGroupId()), context, 2, host.getFloatPanel());
            ReportAgent.onPageStart(1112, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "07", 1, "200", "");
        } else if (v == addClickArea) {//点击申请
            // The loading dialog is shown before the join request is sent.
            ChatDataManager.getApp().showLoadingDialog(context, "正在发送请求，请稍候", "", true);
            ChatDataManager.getInstance(context).joinGang(host.getGroupId(), false, "", 1000);
            //Report
            ReportAgent.onPageStart(1154, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "06", 1, "200", "");
        } else if (v == headIcon) {
            if (group != null) {
                // Opens the group face image with no extra arguments, and only when a group is
                // bound.
                ChatDataManager.getApp().viewImage(context, group.faceUrl, (Bundle) null);
                //Report
                ReportAgent.onPageStart(1109, PluginConstants.appContext);
                ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "03", 1, "200", "");
            }
        } else if (v == titleBack) {
            if (null != host) {
                host.closePanel();
            }
        } else if (v == ownerIcon) {
            // Needs both the group and its owner info, because the owner's uin is what opens the
            // profile page.
            if (group != null && group.ownerInfo != null) {
                ChatDataManager.getApp().openUserPage(group.ownerInfo.uin, true, context);

                //Report
                ReportAgent.onPageStart(1205, PluginConstants.appContext);
                ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "08", 1, "200", "");
            }
        } else if (v == giftButton) {
            openGiftPage();

            //Report
            ReportAgent.onPageStart(1190, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "09", 1, "200", "");
        } else if (v == levelIcon) {
            if (group != null) {
                ChatUtils.openGroupLevelPage(context, group.groupId);

                //Report
                ReportAgent.onPageStart(1169, PluginConstants.appContext);
                ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "04", 1, "200", "");
            }
        } else if (v == signButton) {
            // The result arrives as message 25 at GangMessageHandler, which swaps the button for
            // the ready layout or shows an error toast.
            ChatDataManager.getInstance(context).requestGroupSignIn(host.getGroupId());

            //Report
            ReportAgent.onPageStart(1191, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatFrom(), host.getStatPage(), "05", 1, "200", "");
        }
    }

    /**
     * Opens the gift web page for the current group and does nothing if no group is bound. The url
     * is the app's configured gift url, or the fixed fallback when that is empty, with
     * groupid=<id> added through ChatUtils.appendQueryParam. Any exception is printed and
     * swallowed, so a failure leaves the panel unchanged.
     */
    private void openGiftPage() {
        try {
            if (null != group) {
                String giftUrl = ChatDataManager.getApp().getGiftUrl(context);

                LogUtil.i("GangDetailsPanel", "giftUrl = " + giftUrl);

                if (TextUtils.isEmpty(giftUrl)) {
                    giftUrl = "http://gifts.example/gift/groupgift.shtml";
                }

                String url = ChatUtils.appendQueryParam("groupid=" + group.groupId, giftUrl);

                ChatDataManager.getApp().openWebPage(context, url, (Bundle) null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unregister() {
        if (dataListener != null) {
            ChatDataManager.getInstance(context).unregisterListener(dataListener);
        }
    }

}
