/*
 * A TagObserver answering to the tag "DefaultObserver", its simple class name; TYPE_DEFAULT is a
 * type code of 1.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

public class DefaultObserver extends TagObserver
{
    public static final int TYPE_DEFAULT = 1; // 默认

    public static final String TAG = DefaultObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
