/*
 * Base for tag-routed observers: ObserverRegistry.dispatch matches getTag exactly, and onNotify
 * does nothing unless overridden.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 按 Tag 分发通知的观察者
 */
public abstract class TagObserver
{
    /**
     * 收到通知
     */
    public void onNotify(Object data)
    {
    }

    public abstract String getTag();
}
