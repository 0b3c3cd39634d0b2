/*
 * Listens for role-list cache changes and, when the cache belongs to the group on screen,
 * refreshes the outer member view with the new roles.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.callback.KickObserver;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupRoleListCache;

class GroupInfoObserver extends KickObserver
{

    GroupInfoObserver(GoupMemberListView a)
    {
        view = a;
    }

    public void onNotify(Object newParam)
    {
        // The base KickObserver handling runs first for every notification, even ones this class
        // then ignores.
        super.onNotify(newParam);
        LogUtil.d("GroupMenberBaseView", (new StringBuilder("onChanged newParam =")).append(newParam).toString());
        if(null == newParam || !(newParam instanceof GroupRoleListCache))
        {
            return;
        }
        GroupRoleListCache cache = (GroupRoleListCache)newParam;
        // Matching is by rowId against the view's gangId; caches for any other group are dropped.
        if(cache.rowId != view.gangId)
        {
            return;
        } else
        {
            view.refreshMembers(cache.roles);
            return;
        }
    }

    final GoupMemberListView view;
}
