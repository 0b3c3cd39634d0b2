/*
 * A TagObserver whose tag is its simple class name, "NoticeObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 通知观察者
 */
public class NoticeObserver extends TagObserver
{
    public static final String TAG = NoticeObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
