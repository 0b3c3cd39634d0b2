/*
 * One int constant whose upper half, 0x7f0c, differs from the other tables'.
 */
package com.tencent.qqgame.chatgame;

/**
 * 工具类，请勿修改
 * 
 */
public final class ViewIds
{
  public static final int chatplug_main=0x7f0c0000;
}
