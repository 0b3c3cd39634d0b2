/*
 * Table row tracking the member-request state and a timestamp for a group under one filter type:
 * join, invite or admin.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "GangGroupMemberRequest", version = 56)
public class GangGroupMemberRequest
{
  public static final String COLUMN_GROUP_ID = "groupid";
  public static final String COLUMN_FILTER_TYPE = "filteltype";
  
  public static final int TYPE_JOIN = 1;
  public static final int TYPE_INVITE = 2;
  public static final int TYPE_ADMIN = 3;
  
  @Id(name=COLUMN_GROUP_ID, strategy = 1)
  public long groupId;
  
  @Id(name=COLUMN_FILTER_TYPE, strategy = 1)
  public int filterType;
  
  @Column
  public int timestamp;
  
  @Column
  public int requestState;
}
