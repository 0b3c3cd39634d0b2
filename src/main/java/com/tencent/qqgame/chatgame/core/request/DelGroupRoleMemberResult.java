/*
 * Result type for removing a role member, built by GroupRoleMemberReq when its delete flag is
 * true; all of its state lives in GroupRoleMemberResult.
 */
package com.tencent.qqgame.chatgame.core.request;

import com.tencent.component.protocol.ProtocolResponse;

public class DelGroupRoleMemberResult extends GroupRoleMemberResult {
    DelGroupRoleMemberResult(long groupId, long uid,int roleId, ProtocolResponse resp){
        super(groupId,uid, roleId,resp);
    }
}
