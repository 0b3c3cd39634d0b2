/*
 * Holds the views of one chat-list row plus the ChatInfo it shows. The item listeners read it back
 * from the row view's tag and act only when both the holder and its chatInfo are non-null.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartAvatar;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;
import com.tencent.qqgame.chatgame.ui.widget.RoundGridIconImageView;

/**
 * A plain holder with public fields and no behaviour. Whoever binds a row must fill chatInfo, or
 * clicks and long presses on that row do nothing.
 */
public class ChatItemViewHolder {
    public View rootView;
    public ImageView icon;
    public RoundGridIconImageView groupIcon;
    public GroupChartAvatar groupAvatar;
    /**
     * 头像。
     */
    public AvatarImageView avatar;
    /**
     * 昵称。
     */
    public TextView nameText;
    /**
     * 聊天内容，或通知描述。
     */
    public TextView contentText;
    /**
     * 通知数字。
     */
    public NotifyDotView notifyDot;
    /**
     * 时间。
     */
    public TextView timeText;
    /**
     * 进度条。
     */
    public ProgressBar progressBar;
    /**
     * 存用户的conversation信息。
     */
    public ChatInfo chatInfo;
}
