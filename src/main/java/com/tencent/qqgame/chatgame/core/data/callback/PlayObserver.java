/*
 * A TagObserver whose tag is its simple class name, "PlayObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类名：PlayObserver
 */
public class PlayObserver extends TagObserver
{
    public static final String TAG = PlayObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
