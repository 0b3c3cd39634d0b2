/*
 * Mutable pair of int bounds, start and end, with no check on their order.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class IntRange {
    public int start;
    public int end;
}
