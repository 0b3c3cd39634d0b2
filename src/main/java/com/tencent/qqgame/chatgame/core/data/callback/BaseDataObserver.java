package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 圈子数据观察者
 */
public class BaseDataObserver extends TagObserver
{
    /**
     * The simple class name is the tag that dispatch matches.
     */
    public static final String TAG = BaseDataObserver.class.getSimpleName();

    /**
     * Keys the gang provider dispatches under; they equal TAG so the store's tagged callback
     * receives them.
     */
    public static final String GROUP_KEY = TAG;
    public static final String GANG_GROUP = TAG;

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
