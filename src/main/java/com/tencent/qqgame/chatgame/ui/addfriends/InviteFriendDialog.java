package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;

import com.tencent.qqgame.chatgame.ui.HideableDialog;

/** ClassName: InviteFriendDialog <br/> */
public class InviteFriendDialog extends HideableDialog {
  
  /**
   * 标记日志
   */
  private static final String TAG = InviteFriendDialog.class.getSimpleName();
  
  /**
   * 构造函数
   * @param context
   */
  public InviteFriendDialog(Context context) {
    super(context);
  }

  /**
   * 构造函数
   * @param context
   * @param theme
   */
  public InviteFriendDialog(Context context, int theme) {
    // The builder creates the dialog through this constructor, with the chatplug_Qmi_Close_Dialog
    // theme.
    super(context, theme);
  }

}
