/*
 * Builds the invite-friend confirmation dialog: it inflates the shared quit-confirm layout,
 * retitles its text and buttons, wires both buttons to one InviteFriendClickListener, and sizes
 * the window to the screen width. The builder is the state that listener reads at click time,
 * since it uses chatInfo for the invitation and dialog for dismissal, so setChatInfo must be
 * called before the send button is tapped.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

/** ClassName: InviteFriendDialogBuilder <br/> */
public class InviteFriendDialogBuilder {

  /**
   * context
   */
  Context context;

  /**
   * dialog
   */
  InviteFriendDialog dialog = null;

  /**
   * 聊天信息
   */
  ChatInfo chatInfo;
  
  /**
   * 点击按钮监听器
   */
  private View.OnClickListener clickListener;

  /**
   * 构造函数
   * @param context
   */
  public InviteFriendDialogBuilder(Context context) {
    super();
    // The listener gets this builder, not its fields, so it sees the dialog and chatInfo values
    // current at click time rather than at construction.
    clickListener = new InviteFriendClickListener(this);
    this.context = context;
  }

  /**
   * 设置ChatInfo
   * @param chatInfo
   */
  public InviteFriendDialogBuilder setChatInfo(ChatInfo chatInfo) {
    this.chatInfo = chatInfo;
    return this;
  }

  /**
   * build: 创建邀请好友对话框. <br/>
   */
  public InviteFriendDialog build() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View dialogContent = inflater.inflate(R.layout.chatplug_dialog_quit_confirm, null);
    // Buttons are bound before the dialog exists; this works because the listener only reaches the
    // dialog through the builder when a button is clicked.
    bindButtons(dialogContent);

    dialog = new InviteFriendDialog(context, R.style.chatplug_Qmi_Close_Dialog);
    dialog.addContentView(dialogContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    dialog.setContentView(dialogContent);
    dialog.setCanceledOnTouchOutside(true);

    // 设置宽度，使其与屏幕一致
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getMetrics(metrics);

    Window window = dialog.getWindow();
    // Android draws this window type above application windows, and showing it needs the
    // system-alert-window permission.
    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    window.getAttributes().width = metrics.widthPixels;
    // Each call builds a new dialog and replaces the dialog field, so the listener dismisses the
    // most recently built one.
    return dialog;
  }

  /**
   * 设置文字并给按钮添加点击监听器
   * @param dialogContent
   */
  private void bindButtons(View dialogContent) {
    TextView title = (TextView) dialogContent.findViewById(R.id.dialog_title);
    title.setText(R.string.chatplug_add_friend_invite_friend);
    TextView content = (TextView) dialogContent.findViewById(R.id.dialog_content);
    content.setText(R.string.chatplug_add_friend_invite_friend_text);
    
    Button sure = (Button) dialogContent.findViewById(R.id.AlertButtonOKSubmit);
    sure.setText(R.string.chatplug_add_friend_invite_friend_send);
    sure.setOnClickListener(clickListener);
    Button cancel = (Button) dialogContent.findViewById(R.id.AlertButtonCancelSubmit);
    cancel.setText(R.string.chatplug_add_friend_invite_friend_cancel);
    cancel.setOnClickListener(clickListener);
  }

}
