/*
 * Mutable holder for a pair of public int values, first and second.
 */
package com.tencent.qqgame.chatgame.cache;

/**
 * 一个成对表示<int,int>的类
 */
public class IntPair {
    public int first;

    public int second;

    public IntPair(int x, int second) {
        this.first = x;
        this.second = second;
    }
}
