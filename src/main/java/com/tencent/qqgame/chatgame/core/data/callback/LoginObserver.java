/*
 * A TagObserver whose tag is its simple class name, "LoginObserver"; dispatch reaches it only for
 * that exact string.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类描述：登录观察者
 */
public class LoginObserver extends TagObserver
{
    public static final String TAG = LoginObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
