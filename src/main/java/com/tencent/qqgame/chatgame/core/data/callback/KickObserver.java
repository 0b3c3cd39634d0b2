/*
 * A TagObserver whose tag is its simple class name, "KickObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类名：KickObserver
 */
public class KickObserver extends TagObserver
{
    public static final String TAG = KickObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
