package com.tencent.qqgame.chatgame.core.request;

import com.tencent.component.protocol.ProtocolResponse;

/**
 * Result of adding or removing a gang role member: the gang, member and role, with the raw
 * response.
 */
public class GroupRoleMemberResult {
    public long groupId;
    public long memberUid;
    public int roleType;
    public ProtocolResponse response;

    GroupRoleMemberResult(long groupId, long uid, int roleId, ProtocolResponse resp) {
        this.groupId = groupId;
        this.memberUid = uid;
        this.roleType = roleId;
        this.response = resp;
    }

    public boolean isSuccess() {
        return response.getResultCode() == 0;
    }
}
