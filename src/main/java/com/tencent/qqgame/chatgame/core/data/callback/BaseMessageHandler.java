package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 圈子成员数据观察者
 */
public class BaseMessageHandler extends TagObserver
{
    /**
     * The simple class name is the tag that dispatch matches.
     */
    public static final String TAG = BaseMessageHandler.class.getSimpleName();

    /**
     * The key the member provider dispatches under; it equals TAG.
     */
    public static final String DEFAULT = TAG;

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
