/*
 * A TagObserver whose tag is its own simple class name, so dispatches keyed by that name reach it.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 圈子用户信息观察者
 */
public class TagObserverA extends TagObserver
{
    public static final String TAG = TagObserverA.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
