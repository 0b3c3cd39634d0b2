/*
 * Orders GangUserInfo members by display name with String.compareTo, which is case-sensitive and
 * compares UTF-16 code units, so "Zed" sorts before "amy".
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

import java.util.Comparator;

class GangUserNameComparator implements Comparator
{
    GangUserNameComparator(GoupMemberListView outer)
    {
        view = outer;
    }

    /**
     * Both arguments are cast, so anything other than GangUserInfo throws ClassCastException.
     */
    public int compare(Object one, Object two)
    {
        return compareByName((GangUserInfo)one, (GangUserInfo)two);
    }

    public int compareByName(GangUserInfo userInfo1, GangUserInfo userInfo2)
    {
        return userInfo1.getDisplayName().compareTo(userInfo2.getDisplayName());
    }

    final GoupMemberListView view;
}
