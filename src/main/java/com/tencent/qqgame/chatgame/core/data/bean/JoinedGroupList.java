/*
 * Persists one row per user id in the MyJoinGroupList table, holding that user's joined groups as
 * a single list column keyed on uid.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.util.List;

@Table(name = "MyJoinGroupList", version = 56)
public class JoinedGroupList {
    
    public static final String UID_COLUMN="uid";
    
    @Id(name = UID_COLUMN, strategy = 1)
    public long uid;
    
    @Column
    public List joinedGroups;
    
    
   
}
