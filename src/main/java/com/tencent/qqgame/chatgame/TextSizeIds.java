/*
 * Four int constants that share the upper half 0x7f08, numbered 0x0000 to 0x0003 in listing order.
 */
package com.tencent.qqgame.chatgame;

/**
 * 工具类，请勿修改
 * 
 */
public final class TextSizeIds
{
  public static final int appfw_main_text_size=0x7f080000;
  public static final int appfw_sub_text_size=0x7f080001;
  public static final int chatplug_main_text_size=0x7f080002;
  public static final int chatplug_sub_text_size=0x7f080003;
}
