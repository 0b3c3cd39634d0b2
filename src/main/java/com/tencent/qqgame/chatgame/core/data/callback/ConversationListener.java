/*
 * A TagObserver whose tag is its own simple class name, so dispatches keyed by that name reach it.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 消息数据观察者
 */
public class ConversationListener extends TagObserver
{
    public static final String TAG = ConversationListener.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
