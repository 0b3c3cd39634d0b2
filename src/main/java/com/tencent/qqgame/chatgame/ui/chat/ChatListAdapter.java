/*
 * Feeds the chat list with ChatInfo rows in two layouts: dialogType 2 uses the circle layout, and
 * every other item, including a null one, uses the member layout. getView picks the builder; each
 * builder caches a ChatItemViewHolder as the row's tag, and both share bindAvatar and
 * updateSentState. The last-message line is smiley text with a sender-name prefix looked up
 * through ChatDataManager, and getUserInfo receives dataCallback, whose calls post a
 * NotifyAdapterTask to the main thread. setItems never touches items directly; it posts the
 * replacement through a main-looper handler.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.utils.Util;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartAvatar;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.qqgame.chatgame.ui.widget.NotifyDotView;
import com.tencent.qqgame.chatgame.ui.widget.RoundGridIconImageView;

import java.util.ArrayList;
import java.util.List;

/** ClassName: ChatListAdapter <br/> */
public class ChatListAdapter extends BaseAdapter {

	/**
	 * TAG
	 */
	private static final String TAG = ChatListAdapter.class.getSimpleName();
	/**
	 * 普通好友
	 */
	private static final int VIEW_TYPE_MEMBER = 0;
	/**
	 * 好圈
	 */
	private static final int VIEW_TYPE_CIRCLE = VIEW_TYPE_MEMBER + 1;
	/**
	 * 特殊类型
	 */
	private static final int VIEW_TYPE_SPECIAL = VIEW_TYPE_CIRCLE + 1;
	/**
	 * 聊天列表
	 */
	List items = new ArrayList();
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 获取数据的管理类
	 */
	ChatDataManager dataManager = null;

	/**
	 * 构造函数
	 * @param context
	 */
	public ChatListAdapter(Context context) {
		this.context = context;
		dataManager = ChatDataManager.getInstance(this.context);
	}

	/**
	 * mainHandler
	 */
	Handler mainHandler = new AdapterHandler(this,Looper.getMainLooper());;

	/**
	 * 回调
	 */
	private Handler.Callback dataCallback = new AdapterCallback(this);

	/**
	 * getView: 按类型获取列表项的View. <br/>
	 * @param position
	 * @param convertView
	 * @param parent
	 * @return
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

        // getItemViewType only yields MEMBER or CIRCLE, so one of the two branches always sets
        // ret.
        View ret = null;
		if (getItemViewType(position) == VIEW_TYPE_MEMBER){
			ret = getMemberView(position, convertView);
		} else if (getItemViewType(position) == VIEW_TYPE_CIRCLE){
            ret = getCircleView(position, convertView);
        }
		return ret;
	}

	/**
	 * 更新发送状态
	 * @param isSend
	 * @param state
	 * @param holder
	 */
	private void updateSentState(boolean isSend, int state, ChatItemViewHolder holder) {
		// Rules: a message not sent by the owner hides the whole indicator; state -2 shows only
		// the sent_error icon, -1 shows only the progress bar, and 0 or any other value hides the
		// indicator.
		if (!isSend) {
			// don't show
			holder.rootView.setVisibility(View.GONE);
		} else {
			switch (state) {
				case -2:
					holder.rootView.setVisibility(View.VISIBLE);
					holder.icon.setVisibility(View.VISIBLE);
					holder.progressBar.setVisibility(View.GONE);

					break;

				case -1:
					holder.rootView.setVisibility(View.VISIBLE);
					holder.icon.setVisibility(View.GONE);
					holder.progressBar.setVisibility(View.VISIBLE);
					break;

				case 0:
				default:
					holder.rootView.setVisibility(View.GONE);
					break;
			}

		}

	}

	/**
	 * getCircleView: 获取好圈聊天的View. <br/>
	 * @param position
	 * @param convertView
	 * @return
	 */
	private View getCircleView(int position, View convertView) {

        // ListView recycles views per view type, so a non-null convertView here was built by this
        // method and already carries its holder.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.chatplug_chat_list__circle_item, null);

            ChatItemViewHolder holder = new ChatItemViewHolder();
            holder.avatar = (AvatarImageView)convertView.findViewById(R.id.chat_member_img);
            holder.avatar.setForeground(null);

            holder.groupIcon = (RoundGridIconImageView)convertView.findViewById(R.id.group_member_img);
            holder.groupIcon.setForeground(null);

            holder.groupAvatar = (GroupChartAvatar)convertView.findViewById(R.id.circle_member_img);
            holder.groupAvatar.setForeground(null);

            holder.notifyDot = (NotifyDotView)convertView.findViewById(R.id.chat_member_count_msg);

            holder.nameText = (TextView)convertView.findViewById(R.id.chat_member_name);
            holder.timeText = (TextView)convertView.findViewById(R.id.chat_member_last_msg);
            // The names are crossed: below, timeText shows the last-message text and contentText
            // shows the formatted time.
            holder.contentText = (TextView)convertView.findViewById(R.id.chat_member_time);

            // 设置消息发送失败的图标
            holder.rootView = convertView.findViewById(R.id.sent_imply);
            // Icon and progress bar are looked up inside rootView, so updateSentState can hide all
            // three by hiding rootView alone.
            holder.icon = (ImageView) holder.rootView.findViewById(R.id.sent_error);
            holder.progressBar = (ProgressBar) holder.rootView.findViewById(R.id.progressbar);

            convertView.setTag(holder);
        }

        // The list may hold null entries; a null item hides the row in the else branch below.
        ChatInfo info = (ChatInfo)getItem(position);
        ChatItemViewHolder holder = (ChatItemViewHolder)convertView.getTag();


        // Set even when info is null, so the holder never keeps a previous row's ChatInfo.
        holder.chatInfo = info;
        if (info != null){
            bindAvatar(holder, info);

            final String circleName = info.getDisplayName(true);
            holder.nameText.setText(circleName);

            holder.notifyDot.setCount(info.unreadCount);
            String lastContent = info.lastMessage;

            SpannableStringBuilder builder = Util.buildSmileyText(context, lastContent);

            // A null result from buildSmileyText clears the last-message text, and no sender prefix is
            // added.
            if (builder != null){
                // Special-type chats show the message without any sender prefix.
                if (!info.isSpecialType()) {
                    StringBuilder showingBuilder = new StringBuilder();
                    // 获取最新消息的发送者的名字
                    String showingName = null;
                    long uin;
                    // dialogId is parsed to a long uin; a null or non-numeric dialogId prints the
                    // stack trace and leaves uin at 0, which skips findGangUser.
                    try {
                        uin = Long.parseLong(info.dialogId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uin = 0;
                    }
                    GangUserInfo user = null;
                    if (uin != 0) {
                        user = ChatDataManager.getInstance(context).findGangUser(info.newMessageSentId, uin);
                    }
                    // A found gang user supplies its remark name, or its nickname when the remark
                    // is empty.
                    if (user != null) {
                        showingName = user.remarkName;
                        LogUtil.d(TAG, "nickName1 = "+showingName);

                        if (TextUtils.isEmpty(showingName)) {
                            showingName = user.nickName;
                            LogUtil.d(TAG, "nickName2 = "+showingName);
                        }
                    }

                    if (TextUtils.isEmpty(showingName)) {
                        // Only for messages the owner sent, the group's owner remark name is tried
                        // next; getGangGroup is called even when uin is 0.
                        if (info.isOwnerSend) {
                            GangGroup group = ChatDataManager.getInstance(context).getGangGroup(uin);
                            if (group != null && group.ownerInfo != null) {
                                showingName = group.ownerInfo.remarkName;
                                LogUtil.d(TAG, "nickName3 = "+showingName);
                            }
                        }

                        if (TextUtils.isEmpty(showingName)) {
                            // Last resort: getUserInfo may return null, leaving no name;
                            // dataCallback is passed so a later result can trigger a list refresh.
                            SimpleUserInfo info1 = ChatDataManager.getInstance(context).getUserInfo(info.newMessageSentId, dataCallback);
                            if (info1 != null) {
                                showingName = info1.nickName;
                            }
                            LogUtil.d(TAG, "nickName4 = "+showingName);
                        }
                    }

                    // Prefix is added only when a name was found; otherwise an empty builder is
                    // inserted and the text is unchanged. Example: name "Tom" and message "hi"
                    // give "Tom:hi".
                    if (!TextUtils.isEmpty(showingName)) {
                        showingBuilder.append(showingName).append(":");
                    }
                    // SpannableStringBuilder.insert shifts the existing smiley spans along with
                    // their characters.
                    builder.insert(0, showingBuilder);
                }

                // 更新最新消息内容
                if (info.newMessageType == 1) {
                    // 语音颜色变化
                    int index = builder.toString()
                                       .lastIndexOf(":") + 1;
                    // Voice messages are coloured from just after the last colon to the end.
                    // Example: "Tom:voice" has its colon at 3, so the span covers 4 to 9; with no
                    // colon, lastIndexOf gives -1 and the whole text is coloured.
                    builder.setSpan(new ForegroundColorSpan(
                        context.getResources()
                               .getColor(R.color.chatplug_gamejoy_chatinfo_newnofity_voice)),
                        index,
                        builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Last-message text goes into timeText (bound to chat_member_last_msg).
                holder.timeText.setText(builder);
            }else{
                holder.timeText.setText("");
            }

            // The formatted time goes into contentText (bound to chat_member_time).
            holder.contentText.setText(ChatUtils.formatMessageTime(info.time));
            updateSentState(info.isOwnerSend, info.sentFlag, holder);
        }else{
            //item data is null.
            convertView.setVisibility(View.GONE);
        }
		return convertView;
	}

	/**
	 * Shows exactly one of the three avatar views: dialogType 0 the user avatar, 2 the group
	 * avatar with the face URL, and 1 or any other value the icon grid with the icon URLs;
	 * INVISIBLE keeps a view's space while GONE removes it.
	 */
	private void bindAvatar(ChatItemViewHolder holder, ChatInfo info){
        if (info.dialogType == 0){
            //私有单聊
            holder.avatar.setVisibility(View.VISIBLE);
            LogUtil.d("FACE","CHAT_TYPE_SINGLE" + info.getAvatarUrl());
            holder.avatar.setDefaultAvatar(R.drawable.chatplug_icon_user);
            holder.avatar.setAsyncImageUrl(info.getAvatarUrl());
            holder.groupAvatar.setVisibility(View.GONE);
            holder.groupIcon.setVisibility(View.GONE);
        } else if (info.dialogType == 1){
            //群组聊天
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.groupAvatar.setVisibility(View.INVISIBLE);
            holder.groupIcon.setVisibility(View.VISIBLE);
            // Clears the drawable left from a recycled row before the new URLs are set.
            holder.groupIcon.setImageDrawable(null);
            holder.groupIcon.setImageUrls(info.getIconUrls());
            LogUtil.d("FACE","CHAT_TYPE_GROUP" + info.getIconUrls());
        } else if (info.dialogType == 2){
            //圈子聊天
            holder.avatar.setVisibility(View.INVISIBLE);
            LogUtil.d("FACE","CHAT_TYPE_SINGLE" + info.getAvatarUrl());
            holder.groupAvatar.setVisibility(View.VISIBLE);
            holder.groupAvatar.setDefaultAvatar(R.drawable.chatplug_group_avatar_168);
            holder.groupAvatar.setAsyncImageUrl(info.getFaceUrl());
            holder.groupIcon.setVisibility(View.GONE);
            LogUtil.d("FACE","CHAT_TYPE_CIRCLE" + info.getFaceUrl());
        } else {
            //默认聊天
            holder.avatar.setVisibility(View.INVISIBLE);
            holder.groupAvatar.setVisibility(View.INVISIBLE);
            holder.groupIcon.setVisibility(View.VISIBLE);
            // Same clearing as the group case, for the same reason.
            holder.groupIcon.setImageDrawable(null);
            holder.groupIcon.setImageUrls(info.getIconUrls());
            LogUtil.d("FACE","CHAT_TYPE_GROUP2" + info.getIconUrls());
        }
    }

	/**
	 * Blanks images, unread count and texts of a recycled holder so that fields the new binding
	 * skips, such as a null message text, show nothing from the previous row; only getMemberView
	 * calls it.
	 */
	private void resetViewHolder(ChatItemViewHolder holder){
	    holder.avatar.setImageBitmap(null);
        holder.avatar.setForeground(null);

        holder.groupIcon.setImageBitmap(null);
        holder.groupIcon.setForeground(null);

        holder.groupAvatar.setImageBitmap(null);
        holder.groupAvatar.setForeground(null);

        holder.notifyDot.setCount(0);
        holder.nameText.setText("");
        holder.timeText.setText("");
        holder.contentText.setText("");
    }

	/**
	 * getMemberView: 获取普通聊天的View. <br/>
	 * @param position
	 * @param convertView
	 * @return
	 */
	private View getMemberView(int position, View convertView) {

		if (convertView == null){
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chatplug_chat_member_list_item, null);

			ChatItemViewHolder holder = new ChatItemViewHolder();
			holder.avatar = (AvatarImageView)convertView.findViewById(R.id.chat_member_img);
			holder.avatar.setForeground(null);

            holder.groupIcon = (RoundGridIconImageView)convertView.findViewById(R.id.group_member_img);
            holder.groupIcon.setForeground(null);

            holder.groupAvatar = (GroupChartAvatar)convertView.findViewById(R.id.circle_member_img);
            holder.groupAvatar.setForeground(null);

            holder.notifyDot = (NotifyDotView)convertView.findViewById(R.id.chat_member_count_msg);

			holder.nameText = (TextView)convertView.findViewById(R.id.chat_member_name);
			holder.timeText = (TextView)convertView.findViewById(R.id.chat_member_last_msg);
			holder.contentText = (TextView)convertView.findViewById(R.id.chat_member_time);

			// 设置消息发送失败的图标
			holder.rootView = convertView.findViewById(R.id.sent_imply);
			holder.icon = (ImageView) holder.rootView.findViewById(R.id.sent_error);
			holder.progressBar = (ProgressBar) holder.rootView.findViewById(R.id.progressbar);

			convertView.setTag(holder);
		}

		ChatInfo info = (ChatInfo)getItem(position);
		ChatItemViewHolder holder = (ChatItemViewHolder)convertView.getTag();
		holder.chatInfo = info;
        // Reset runs before binding so leftovers are cleared even when info is null.
        resetViewHolder(holder);

		if (info != null){
            // Restored on every bind because a null item sets GONE on a view that may later be
            // reused for a real item.
            convertView.setVisibility(View.VISIBLE);
            bindAvatar(holder, info);

            String nickName = info.getDisplayName(true);
            // An empty display name falls back to a string resource.
            if (TextUtils.isEmpty(nickName)) {
                nickName = context.getResources().getString(R.string.chatplug_chatgroupuname);
            }
            holder.nameText.setText(nickName);
			LogUtil.d(TAG, "getConversationView unread count = "+info.unreadCount);
            holder.notifyDot.setCount(info.unreadCount);
			String lastContent = info.lastMessage;

			SpannableStringBuilder builder = Util.buildSmileyText(context, lastContent);
			if (builder != null){
                if (!info.isSpecialType()) {
                    StringBuilder showingBuilder = new StringBuilder();
                    // 获取最新消息的发送者的名字
                    String showingName = null;
                    // Member rows take the prefix only from getUserInfo's nickname, with none of
                    // the gang or group-owner lookups used for circle rows.
                    SimpleUserInfo user = ChatDataManager.getInstance(context).getUserInfo(info.newMessageSentId, dataCallback);
                    if (user != null && !TextUtils.isEmpty(user.nickName)) {
                        showingName = user.nickName;
                        showingBuilder.append(showingName).append(":");
                    }
                    builder.insert(0, showingBuilder);
                }

                // 更新最新消息内容
                if (info.newMessageType == 1) {
                    // 语音颜色变化
                    int index = builder.toString()
                                       .lastIndexOf(":") + 1;
                    // Same colouring rule as circle rows: the span starts after the last colon, or
                    // at 0 when there is none.
                    builder.setSpan(new ForegroundColorSpan(
                                        context.getResources()
                                               .getColor(R.color.chatplug_gamejoy_chatinfo_newnofity_voice)),
                                    index,
                                    builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
				holder.timeText.setText(builder);
            }else{
                holder.timeText.setText("");
            }
			holder.contentText.setText(ChatUtils.formatMessageTime(info.time));
            updateSentState(info.isOwnerSend, info.sentFlag, holder);
		}else{
            //item data is null.
			convertView.setVisibility(View.GONE);
		}

		return convertView;
    }

    @Override
	public int getCount() {

		return items.size();
	}

	@Override
	public Object getItem(int position) {

		// ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to size - 1.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The id is the position, so it changes when items shift; BaseAdapter reports no stable
		// ids by default.
		return position;
	}

	/**
	 * getItems: 获取所有的聊天项.
	 * @return
	 */
	List getItems() {

		// Returns the live list itself, so changes through it reach the adapter without any
		// notification.
		return items;
	}

	/**
	 * setItems: 设置列表. <br/>
	 * @param listTemp
	 */
	void setItems(final List listTemp) {
		// Posted to the main-looper handler, so the list is replaced on the UI thread after this
		// method returns, not during the call.
		mainHandler.post(new ClearAndAddListTask(this, listTemp));
	}

	/**
	 * getItemViewType: 好圈聊天为VIEW_TYPE_CIRCLE，其余为VIEW_TYPE_MEMBER. <br/>
	 * @param position
	 * @return
	 * @see android.widget.Adapter#getItemViewType(int)
	 */
	@Override
	public int getItemViewType(int position) {

        // A null item and any dialogType other than 2 both get the member layout.
        int type = VIEW_TYPE_MEMBER;
		ChatInfo info = (ChatInfo)getItem(position);
		if (info != null){
            if (info.dialogType == 2){
                type = VIEW_TYPE_CIRCLE;
            }
		}
		return type;
	}

	/**
	 * getViewTypeCount: 有2套UI.
	 * @return
	 * @see android.widget.Adapter#getViewTypeCount()
	 */
	@Override
	public int getViewTypeCount() {
		// VIEW_TYPE_SPECIAL is 2, matching the two types 0 and 1 that getItemViewType returns;
		// ListView needs every type below this count.
		return VIEW_TYPE_SPECIAL;
	}
}
