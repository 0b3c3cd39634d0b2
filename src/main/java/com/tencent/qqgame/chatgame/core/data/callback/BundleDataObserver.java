/*
 * A TagObserver whose tag is its own simple class name, so dispatches keyed by that name reach it.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 验证消息观察者
 */
public class BundleDataObserver extends TagObserver
{
    public static final String TAG = BundleDataObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
