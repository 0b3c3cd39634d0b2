/*
 * Rebuilds a ForumItem from a Parcel by reading url, desc and flag in that fixed order, which has
 * to mirror the order they were written in; newArray gives an array of nulls.
 */
package com.tencent.qqgame.chatgame.core.data.basedata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ForumItem 的 Parcelable 构造器
 */
final class ForumItemCreator implements Parcelable.Creator<ForumItem>
{
    /**
     * 新建对象
     */
    @Override
    public ForumItem createFromParcel(Parcel source)
    {
        ForumItem item = new ForumItem();
        item.url = source.readString();
        item.desc = source.readString();
        item.flag = source.readInt();
        return item;
    }

    /**
     * 生成对象数组
     */
    @Override
    public ForumItem[] newArray(int size)
    {
        return new ForumItem[size];
    }
}
