/*
 * A TagObserver whose tag is its simple class name, "QuitObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类描述：退出观察者
 */
public class QuitObserver extends TagObserver
{
    public static final String TAG = QuitObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
