/*
 * Caches the whole member chart response for a group as one row in the RankInGroupMain table,
 * keyed on the group id, so it can be read back without another request.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import BelbeRa.TBodyGetGroupMemberChartListRsp;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "RankInGroupMain", version = 56)
public class GroupRankRecord {
    
    public static final String GROUPID_COLUMN="groupid";
    
    @Id(name = GROUPID_COLUMN, strategy = 1)
    public long groupId;
    
    @Column
    public  TBodyGetGroupMemberChartListRsp  memberChart ;
    
   
}
