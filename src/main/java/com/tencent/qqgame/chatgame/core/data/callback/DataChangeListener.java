package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 会话与好友数据观察者
 */
public class DataChangeListener extends TagObserver
{
    /**
     * The simple class name is the tag that dispatch matches.
     */
    public static final String TAG = DataChangeListener.class.getSimpleName();

    /**
     * The key the friend provider dispatches under; it equals TAG.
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
