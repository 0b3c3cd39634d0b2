/*
 * Persists one row per user id in the MyCreatedGroupList table, holding that user's created groups
 * as a single list column keyed on uid.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

import java.util.List;

@Table(name = "MyCreatedGroupList", version = 56)
public class CreatedGroupList {
    
    public static final String UID_COLUMN="uid";
    @Id(name = UID_COLUMN, strategy = 1)
    public long uid;
    
    
    @Column
    public List createdGroups;
    
    
   
}
