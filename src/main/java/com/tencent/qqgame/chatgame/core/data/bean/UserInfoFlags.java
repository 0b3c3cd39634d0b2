/*
 * Integer values 0 and 1, meaning no and yes for user status fields.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class UserInfoFlags
{
  public static final int STATUS_NO = 0;
  public static final int STATUS_YES = 1;
  
}
