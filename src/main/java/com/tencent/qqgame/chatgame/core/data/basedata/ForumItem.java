/*
 * Holds one forum link (url, description and an int flag) copied from the TForumItem reply struct,
 * and carries it between components as a Parcelable.
 */
package com.tencent.qqgame.chatgame.core.data.basedata;

import TelreZo.TForumItem;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈子论坛链接
 */
public class ForumItem implements Parcelable
{
    public String url;
    public String desc;
    public int flag;

    public ForumItem()
    {
    }

    public ForumItem(TForumItem item)
    {
        url = item.url;
        desc = item.desc;
        flag = item.flag;
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Written as url, desc, flag, the order ForumItemCreator reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(url);
        dest.writeString(desc);
        dest.writeInt(flag);
    }

    /**
     * Android reads ForumItem back through this creator, which must read the fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<ForumItem> CREATOR = new ForumItemCreator();
}
