/*
 * Local record of a gang group join request or invitation, built from one of two protocol messages
 * and mapped to table columns by annotations. Both kinds share one ID column and are told apart by
 * verifyType. Both constructors turn the protocol status into the local STATUS constants through
 * convertStatus.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import BelbeRa.TGroupInviteInfo;
import BelbeRa.TGroupVerifyInfo;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

/**
 * 帮派群验证记录，存储验证和邀请两种类型的记录
 */
@Table(name = "GangGroupVerifyRequestRecordTable", version = 56)
public class GangGroupVerifyRequest {

    public static final String TABLE_NAME = "ggrt";

    public static final String COLUMN_GROUP_VERIFY_INFO_ID = "groupVerifyInfoId";
    /**
     * 验证消息唯一ID
     */
    @Id(name = COLUMN_GROUP_VERIFY_INFO_ID, strategy = 1)
    public long groupVerifyInfoId;
    /**
     * 申请人信息
     */
    @Column
    public UserInfo user;
    /**
     * 群信息
     */
    @Column(name = COLUMN_GROUP)
    public GangGroup group;

    public static final String COLUMN_GROUP = "nn";

    /**
     * 等待处理
     */
    public static final int STATUS_WAITING = 1;
    /**
     * 申请通过
     */
    public static final int STATUS_ACCEPTED = STATUS_WAITING + 1;
    /**
     * 申请拒绝
     */
    public static final int STATUS_REFUSED = STATUS_WAITING + 2;
    /**
     * 申请过期
     */
    public static final int STATUS_EXPIRED = STATUS_WAITING + 3;

    /**
     * reqStatus holds 1 to 4 from the STATUS constants. It is -1 for an unknown protocol status,
     * and 0 when the record was built from null or by the no-argument constructor.
     */
    public static final String COLUMN_STATUS = "reqstatus";
    /**
     * 申请状态，等待同意，同意，拒绝
     */
    @Column(name = COLUMN_STATUS)
    public int reqStatus;
    /**
     * 申请描述
     */
    @Column
    public String applyDesc;
    /**
     * 角色描述
     */
    @Column
    public String playDesc;

    /**
     * Join requests get TYPE_VERIFY and invitations get TYPE_INVITE; 0 is also the default of a
     * fresh instance.
     */
    public static final int TYPE_VERIFY = 0;
    public static final int TYPE_INVITE = 1;

    public static final String COLUMN_VERIFY_TYPE = "verifyType";
    /**
     * 验证消息类型：验证或邀请
     */
    @Column(name = COLUMN_VERIFY_TYPE)
    public int verifyType;

    public static final String COLUMN_CREATE_TIME = "createTime";
    /**
     * 验证消息创建时间
     */
    @Column(name = COLUMN_CREATE_TIME)
    public long createTime;
    
    /**
     * Neither message constructor sets this flag, so it stays false until assigned.
     */
    public static final String COLUMN_IS_UNREAD = "isUnRead";
    @Column(name = COLUMN_IS_UNREAD)
    public boolean isUnRead;
    
    /**
     * Leaves every field at its Java default.
     */
    public GangGroupVerifyRequest() {
    }

    /**
     * 从入群申请消息中提取出验证记录
     */
    public GangGroupVerifyRequest(TGroupVerifyInfo info) {
        // A null message leaves every field at its default, including id 0.
        if (null != info) {
            groupVerifyInfoId = info.groupVerifyInfoId;
            group = new GangGroup(info.groupInfo);
            applyDesc = info.applyDesc;
            reqStatus = convertStatus(info.verifyStatus);
            playDesc = info.playDesc;
            user = new UserInfo(info.user);
            verifyType = TYPE_VERIFY;
            createTime = info.createTime;
        }
    }

    /**
     * 从入群邀请消息中提取出验证记录
     */
    public GangGroupVerifyRequest(TGroupInviteInfo info) {
        // Invitations carry no applyDesc or playDesc, so those fields stay null.
        if (null != info) {
            groupVerifyInfoId = info.groupInviteInfoId;
            group = new GangGroup(info.groupInfo);
            reqStatus = convertStatus(info.inviteStatus);
            user = new UserInfo(info.user);
            verifyType = TYPE_INVITE;
            createTime = info.createTime;
        }
    }

    /**
     * 将协议中的验证/邀请状态转换为本地记录的状态，未知状态返回-1
     */
    private int convertStatus(int jceStatus) {
        // Protocol values 0 to 3 shift up by one; for example verifyStatus 2 becomes
        // STATUS_REFUSED (3). Any other value maps to -1, which matches no STATUS constant.
        switch (jceStatus) {
            case 0:
                return STATUS_WAITING;
            case 1:
                return STATUS_ACCEPTED;
            case 2:
                return STATUS_REFUSED;
            case 3:
                return STATUS_EXPIRED;
            default:
                return -1;
        }
    }
}
