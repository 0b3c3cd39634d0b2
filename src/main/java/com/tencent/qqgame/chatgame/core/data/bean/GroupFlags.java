/*
 * Integer values 0 and 1, used as no and yes for group flag fields.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class GroupFlags
{
  public static final int FLAG_NO = 0;
  public static final int FLAG_YES = 1;
  
}
