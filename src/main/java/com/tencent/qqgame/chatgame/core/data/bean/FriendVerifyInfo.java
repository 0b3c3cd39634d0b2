/*
 * Stores a friend-verification request in FriendVerifyTable, keyed by rowId. Each row holds the
 * requesting FriendInfo, its message and a status from pending through ignored.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "FriendVerifyTable", version = 2)
public class FriendVerifyInfo
{
  public static final int STATUS_PENDING = 1;
  public static final int STATUS_ACCEPTED = 2;
  public static final int STATUS_REJECTED = 3;
  public static final int STATUS_IGNORED = 4;
  
  private static final int MIN_STATUS = STATUS_PENDING;
  private static final int MAX_STATUS = STATUS_IGNORED;
  
  @Id(strategy = 3)
  private int rowId;
  
  @Column
  private int status;
  
  @Column
  private FriendInfo friendInfo;
  
  @Column
  private String message;
  
  public FriendVerifyInfo(final int status, FriendInfo info, String message)
  {
    this.status = status;
    this.friendInfo = info;
    this.message = message;
  }
  
  /**
   * Values outside 1..4 are dropped silently and the old status stays. Only this setter applies
   * the check; the constructor stores its argument as given.
   */
  public void setStatus(int status)
  {
    if(isValidStatus(status))
    {
      this.status = status;
    }
  }
  
  private boolean isValidStatus(int status)
  {
    // The bounds are inclusive, so both STATUS_PENDING and STATUS_IGNORED pass.
    return status >= MIN_STATUS && status <= MAX_STATUS;
  }
}
