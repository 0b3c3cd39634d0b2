/*
 * A TagObserver tagged "LeaveObserver", its simple class name; subclasses such as
 * FloatPanelObserver inherit this tag unchanged.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类名：LeaveObserver
 */
public class LeaveObserver extends TagObserver
{
    public static final String TAG = LeaveObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
