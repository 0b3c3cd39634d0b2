/*
 * Integer values that choose between list (0) and grid (1) layout.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class ListModes
{
  public static final int MODE_LIST = 0;
  public static final int MODE_GRID = 1;
}
