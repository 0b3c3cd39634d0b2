package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 好友验证数据观察者
 */
public class ChatDataCallback extends TagObserver
{
    /**
     * The simple class name is the tag that dispatch matches.
     */
    public static final String TAG = ChatDataCallback.class.getSimpleName();

    /**
     * The key the confirm provider dispatches under; it equals TAG.
     */
    public static final String DATA_CHANGED = TAG;

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
