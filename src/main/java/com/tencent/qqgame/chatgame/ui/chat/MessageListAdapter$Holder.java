/*
 * Plain holder pairing the avatar, name, message, time, notify-dot and group-icon views of one
 * message-list row with its chat record; it has no behavior, so code using it sets and reads the
 * public fields directly.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.widget.TextView;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;
import com.tencent.qqgame.chatgame.ui.widget.RoundGridIconImageView;

public class MessageListAdapter$Holder {
    public AvatarImageView avatar;
    public TextView nameText;
    public TextView messageText;
    public TextView timeText;
    public NotifyDotView notifyDot;
    public RoundGridIconImageView groupIcon;
    /**
     * The chat record the row currently shows, kept beside its views.
     */
    public ChatInfo chatInfo;
}
