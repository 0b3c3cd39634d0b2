/*
 * A TagObserver whose tag is its simple class name, "JoinObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类名：JoinObserver
 */
public class JoinObserver extends TagObserver
{
    public static final String TAG = JoinObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
