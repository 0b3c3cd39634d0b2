/*
 * A TagObserver whose tag is its simple class name, "RoomObserver". It also declares the type
 * codes TYPE_ROOM 1000 and TYPE_ROOM_UPDATE 1001.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * 类描述：Room变更观察者
 */
public class RoomObserver extends TagObserver
{
    public static final int TYPE_ROOM = 1000;
    public static final int TYPE_ROOM_UPDATE = 1001;
    public static final String TAG = RoomObserver.class.getSimpleName();

    /**
     * 获取Tag
     */
    @Override
    public String getTag()
    {
        return TAG;
    }
}
