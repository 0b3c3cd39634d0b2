/*
 * Holds one conversation row, stored in ChatInfoTable and passed between components as a
 * Parcelable. A row is filled from a server TDialogBaseInfo through updateFromDialogInfo, from a
 * MessageInfo through fromMessage, or from a Parcel. updateFromMessage then keeps it current by
 * moving the preview text, time, unread count and last-sender fields forward. The display helpers
 * read the member list and compare each uin with PluginConstants.getUin() to find the member who
 * is not the current user. The Parcel constructor and writeToParcel share one field order that
 * both must keep.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TDialogBaseInfo;
import DalbeRio.TDialogUserInfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ChatDataUtils;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话信息
 */
@Table(name = "ChatInfoTable", version = 56)
public class ChatInfo implements Parcelable
{
    public static final String DIALOG_ID_KEY = "dialogId";
    public static final String TYPE_KEY = "type";
    public static final String IS_SENT_KEY = "isSent";
    public static final String TIME_KEY = "time";
    public static final String ENABLE_KEY = "enable";

    /* ****普通聊天**** */
    public static final int TYPE_NORMAL = 0;
    /* **** 错误标记*** */
    public static final int TYPE_ERROR = -1;
    /* *****没有团标志***** */
    public static final int TYPE_NONE_GROUP = -2;

    public static final int ROLE_MEMBER = 0;
    public static final int ROLE_ADMIN = 1;

    public static final int SEND_OK = 0;
    public static final int SEND_PENDING = 1;
    public static final int SEND_FAILED = 2;

    /**
     * NO_TYPE and TYPE_ERROR share the value -1. This is also the default dialogType and the type
     * set when the current user is not among the dialog's members.
     */
    public static final int NO_TYPE = -1;

    public static final int STATE_SENT = 1;
    public static final int STATE_SENDING = 2;

    public static final String NEW_MSG_SENT_ID_KEY = "newMessageSentId";
    public static final String NEW_MSG_TYPE_KEY = "newMessageType";

    @Id(strategy = 1, name = DIALOG_ID_KEY)
    public String dialogId; // 对话id

    @Column
    public int dialogType;

    @Column
    public String dialogName;

    @Column
    public String dialogFace;

    @Column
    public List adminIds; // 管理员id(uid)

    @Column
    public List members; // 成员信息

    @Column
    public int maxMemberNum;

    @Column
    public String lastMessage; // 最后一条消息

    @Column(name = TIME_KEY)
    public long time;

    @Column
    public int unreadCount;

    @Column
    public int status;

    @Column(name = ENABLE_KEY)
    public boolean enabled;

    @Column
    public long otherUin;

    @Column
    public boolean noMembers;

    @Column
    public boolean synced; // 已同步

    @Column
    public boolean legacyDialog;

    @Column(name = IS_SENT_KEY)
    public int sentFlag;

    @Column
    public int sendState;

    public String extra;

    @Column(name = NEW_MSG_SENT_ID_KEY)
    public long newMessageSentId;

    @Column(name = NEW_MSG_TYPE_KEY)
    public int newMessageType;

    @Column
    public boolean isOwnerSend;// 是否是自己发的信息

    @Column
    public String senderUin;//某房间内发言用户

    public ChatInfo()
    {
        // Stays -1 until a dialog info or a message supplies a real type.
        dialogType = -1;
        adminIds = new ArrayList();
        members = new ArrayList();
        status = 0;
        enabled = true;
        otherUin = 0;
        noMembers = false;
        synced = false;
        legacyDialog = false;
        sentFlag = 0;
        sendState = STATE_SENT;
        isOwnerSend = false;
    }

    public ChatInfo(TDialogBaseInfo dialogInfo)
    {
        this();
        updateFromDialogInfo(dialogInfo);
    }

    public ChatInfo(Parcel source)
    {
        this();
        dialogId = source.readString();
        dialogType = source.readInt();
        setDialogName(source.readString());
        dialogFace = source.readString();
        // The count is read first so the array has the exact size readLongArray expects.
        // Parcel.readLongArray throws when the sizes differ, so writeToParcel must write
        // adminIds.size() just before the array.
        long[] longArray = new long[source.readInt()];
        source.readLongArray(longArray);
        adminIds = ChatDataUtils.toLongList(longArray);

        // members comes back as SimpleUserInfo items built by its CREATOR, the matching half of
        // writeTypedList.
        members = source.createTypedArrayList(SimpleUserInfo.CREATOR);
        maxMemberNum = source.readInt();
        lastMessage = source.readString();
        time = source.readLong();
        unreadCount = source.readInt();
        status = source.readInt();
        // Booleans travel as ints: 1 is true, any other value false.
        enabled = (source.readInt() == 1) ? true : false;
        otherUin = source.readLong();
        noMembers = (source.readInt() == 1) ? true : false;
        synced = (source.readInt() == 1) ? true : false;
        sentFlag = source.readInt();
        sendState = source.readInt();
        newMessageSentId = source.readLong();
        newMessageType = source.readInt();
        isOwnerSend = (source.readInt() == 1) ? true : false;
        senderUin = source.readString();
        extra = source.readString();
    }

    public ChatInfo(MessageInfo msg)
    {
        this();
        dialogId = msg.dialogId;
        dialogType = msg.receiveType;
    }

    /**
     * Overwrites the dialog fields from the server copy and marks the row as synced. For a type 0
     * dialog, otherUin becomes the last member whose uin is not the current user's. enabled is set
     * to false when ChatDataManager has no friend for that uin, and it is never set back to true
     * here. This friend check runs before the membership check below, so it uses the type the
     * server sent.
     */
    public void updateFromDialogInfo(TDialogBaseInfo dialogInfo)
    {
        synced = true;
        members = ChatDataUtils.toSimpleUserInfos(dialogInfo.memberList);
        dialogType = dialogInfo.dialogType;
        setDialogName(dialogInfo.dialogName);
        dialogId = dialogInfo.dialogId;
        adminIds = dialogInfo.AdminIdList;
        maxMemberNum = dialogInfo.maxMemberNum;
        dialogFace = dialogInfo.dialogFace;
        if (dialogType == TYPE_NORMAL)
        {
            for (int i = 0; i < members.size(); i++)
            {
                // With members [self, 200, 300] the loop ends with otherUin 300. If every member
                // is the current user, otherUin keeps its earlier value.
                if (((SimpleUserInfo) members.get(i)).uin != PluginConstants.getUin())
                {
                    otherUin = ((SimpleUserInfo) members.get(i)).uin;
                }
            }
            if (ChatDataManager.getInstance(PluginConstants.appContext).getFriend(otherUin) == null)
            {
                enabled = false;
            }
        }
        if (members.size() == 0)
        {
            noMembers = true;
        }
        else
        {
            noMembers = false;
        }
        // 自己不在成员列表中时，对话类型置为-1
        boolean isExitInGroup = false;
        ArrayList<TDialogUserInfo> dialogUserInfos = dialogInfo.memberList;
        // dialogInfo.memberList is iterated directly here, so it must be non-null.
        for (TDialogUserInfo tmp : dialogUserInfos)
        {
            if (tmp.uid == PluginConstants.getUin())
            {
                isExitInGroup = true;
                break;
            }
        }
        if (!isExitInGroup)
        {
            dialogType = -1;
        }
    }

    @Override
    public String toString()
    {
        return "[" + dialogId + "," + dialogType + "]";
    }

    /**
     * Returns the icon of the first member who is not the current user. It falls back to
     * dialogFace when members is null, empty, or holds only the current user.
     */
    public String getAvatarUrl()
    {
        if (members != null)
        {
            for (int i = 0; i < members.size(); i++)
            {
                if (((SimpleUserInfo) members.get(i)).uin != PluginConstants.getUin())
                {
                    return ((SimpleUserInfo) members.get(i)).iconUrl;
                }
            }
        }

        return dialogFace;
    }

    /**
     * Works only for dialog types 1 and -1, returning the icons of at most the first nine members:
     * 12 members give 9 URLs and 4 give 4. Any other type, or a null member list, gives null.
     */
    public List getIconUrls()
    {
        if (members != null
                && (dialogType == 1 || dialogType == -1))
        {
            List iconUrls = new ArrayList();
            for (int i = 0; i < Math.min(members.size(), 9); i++)
            {
                iconUrls.add(((SimpleUserInfo) members.get(i)).iconUrl);
            }
            return iconUrls;
        }
        return null;
    }

    public String getFaceUrl()
    {
        return dialogFace;
    }

    public boolean isActive()
    {
        return status == 0;
    }

    /**
     * Ignores messages for other dialogs. Preview text and time move only when the message is
     * newer than the stored time, but the last-sender fields are overwritten by every matching
     * message, even an older one. A rich message shows its summary cut to 100 characters and type
     * 1 shows a fixed voice label. Any other type keeps the previous preview while time still
     * advances.
     */
    public void updateFromMessage(MessageInfo msg)
    {
        if (matchesMessage(msg))
        {
            if (time < msg.time)
            {
                if (msg.isRichMsg())
                {
                    lastMessage = (String) msg.getSummary();
                    if (lastMessage.length() > 100)
                    {
                        lastMessage = lastMessage.substring(0, 100);
                    }
                }
                else if (msg.msgType == 1)
                {
                    lastMessage = "[语音]";
                }
                time = msg.time;
            }

            newMessageSentId = msg.sendId;
            newMessageType = msg.msgType;

            isOwnerSend = msg.isSend;
            senderUin = msg.uniqueId;

            // The unread count grows only for new messages whose sendId differs from the current
            // user's uin, so the user's own messages never raise it.
            if (msg.isNew && newMessageSentId != PluginConstants.getUin())
            {
                unreadCount++;
            }
            String TAG = "ChatInfo";
            LogUtil.d(TAG, "recemsg:" + msg.getSummary() + ";isOwnerSend = " + isOwnerSend + "; uuin = " + senderUin);
        }
    }

    /**
     * msg.dialogId must be non-null, since equals is called on it.
     */
    private boolean matchesMessage(MessageInfo msg)
    {
        return msg.dialogId.equals(dialogId);
    }

    /**
     * Message types 3 through 8 inclusive count as special; any other value, including the default
     * 0, does not.
     */
    public boolean isSpecialType()
    {
        switch (newMessageType)
        {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only dialogId and dialogType come from the message; the other fields keep the constructor
     * defaults.
     */
    public static ChatInfo fromMessage(MessageInfo msg)
    {
        return new ChatInfo(msg);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because Parcel reads are
     * positional. A new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(dialogId);
        dest.writeInt(dialogType);
        dest.writeString(dialogName);
        dest.writeString(dialogFace);
        dest.writeInt(adminIds.size());
        dest.writeLongArray(ChatDataUtils.toLongArray(adminIds));
        dest.writeTypedList(members);
        dest.writeInt(maxMemberNum);
        dest.writeString(lastMessage);
        dest.writeLong(time);
        dest.writeInt(unreadCount);
        dest.writeInt(status);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeLong(otherUin);
        dest.writeInt(noMembers ? 1 : 0);
        dest.writeInt(synced ? 1 : 0);
        dest.writeInt(sentFlag);
        dest.writeInt(sendState);
        dest.writeLong(newMessageSentId);
        dest.writeInt(newMessageType);
        dest.writeInt(isOwnerSend ? 1 : 0);
        dest.writeString(senderUin);
        dest.writeString(extra);
    }

    public static final Parcelable.Creator CREATOR = new ChatInfoCreator();

    /**
     * Type 0 uses the nickname of the first member who is not the current user, asking
     * ChatDataManager.getChatUser when there is none, and returns "" if neither finds a user.
     * Types 1 and -1 use dialogName when it is non-empty. Otherwise they return the joined member
     * nicknames if fromNickNames is true, or null if it is false. Any other type returns
     * dialogName as is, which may be null.
     */
    public String getDisplayName(boolean fromNickNames)
    {
        String name = "";
        if (dialogType == 0)
        {
            SimpleUserInfo userInfo = null;
            if (members != null)
            {
                for (int i = 0; i < members.size(); i++)
                {
                    if (((SimpleUserInfo) members.get(i)).uin != PluginConstants.getUin())
                    {
                        userInfo = (SimpleUserInfo) members.get(i);
                        break;
                    }
                }
            }
            if (userInfo == null)
            {
                userInfo = ChatDataManager.getInstance(PluginConstants.appContext).getChatUser(this);
            }
            if (userInfo != null)
            {
                name = userInfo.nickName;
            }
        }
        else if (dialogType == 1
                || dialogType == -1)
        {
            if (!TextUtils.isEmpty(dialogName))
            {
                name = dialogName;
            }
            else
            {
                if (fromNickNames)
                {
                    name = ChatUtils.joinNicknames(members);
                }
                else
                {
                    name = null;
                }
            }
        }
        else
        {
            name = dialogName;
        }

        return name;
    }

    public void setDialogName(String dialogName)
    {
        this.dialogName = dialogName;
    }
}
