/*
 * Reacts to group data messages for the outer member view. Deletion results (what 6) either show
 * an error or remove the deleted ids from memberMap and repost the list. Codes 15, 16, 20, 21 and
 * 22 share a tail that shows an error or reloads roles from GangRoleManager. Code 23 replaces the
 * view's memberList before that reload. Every handled code except 23 calls refreshCache at least
 * once.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyDelGroupMemberReq;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;

import java.util.ArrayList;
import java.util.List;

class MemberDataObserver extends BaseDataObserver
{

    MemberDataObserver(GoupMemberListView a)
    {
        view = a;
    }

    public void onNotify(Object param)
    {
        if(!(param instanceof Message))
        {
            return;
        }
        Message message = (Message)param;
        LogUtil.d("GroupMenberBaseView", (new StringBuilder("mDataObserver onChanged = ")).append(message.what).toString());
        switch(message.what)
        {
        case 6: // '\006'
            ChatDataManager.getApp().refreshCache(view.getContext());
            Object params[] = (Object[])(Object[])message.obj;
            // The result must be an Object[] of at least two slots whose first slot is the
            // TBodyDelGroupMemberReq; otherwise it stops here, after the cache refresh above.
            if(null == params || params.length < 2 || !(params[0] instanceof TBodyDelGroupMemberReq))
                return;
            if(0 != message.arg1)
            {
                String desc = null == params[1] ? "" : params[1].toString();
                // A null or empty description in the result is replaced by a fixed fallback
                // message before showError.
                if(null == params[1] || params[1].equals(""))
                {
                    desc = "\u5220\u9664\u5931\u8d25\uFF0C\u8BF7\u7A0D\u540E\u5728\u8BD5";
                }
                ChatDataManager.getApp().showError(desc, view.getContext());
            } else
            {
                TBodyDelGroupMemberReq req = (TBodyDelGroupMemberReq)params[0];
                // Only deletions for this view's groupId that actually remove a member repost a
                // fresh copy of memberMap's values and reset the count to the map's size.
                if(null != req && req.groupId == view.groupId && view.removeMembers(req.idList))
                {
                    ArrayList memList = new ArrayList(view.memberMap.values());
                    view.postMemberList(memList, true);
                    view.updateMemberCount(view.memberMap.size());
                }
            }
            return;

        // cases 15 to 21 fall through, each one adding a cache refresh before the shared handling below
        case 15: // '\017'
            // Counting the shared call after the switch, code 15 refreshes the cache five times,
            // 16 four times, 20 three times, 21 twice and 22 once.
            ChatDataManager.getApp().refreshCache(view.getContext());
        case 16: // '\020'
            ChatDataManager.getApp().refreshCache(view.getContext());
        case 20: // '\024'
            ChatDataManager.getApp().refreshCache(view.getContext());
        case 21: // '\025'
            ChatDataManager.getApp().refreshCache(view.getContext());
            break;

        case 22: // '\026'
            break;

        case 23: // '\027'
            LogUtil.d("GroupMenberBaseView", (new StringBuilder("updateExtraListview getnew what=")).append(message.obj).toString());
            // A nonzero arg1 shows message.obj as error text; on success obj must be a List to
            // replace memberList and trigger the role reload.
            if(0 != message.arg1)
            {
                ChatDataManager.getApp().showError(message.obj.toString(), view.getContext());
            } else
            if(null != message.obj && (message.obj instanceof List))
            {
                view.memberList = (List)message.obj;
                view.refreshMembers(GangRoleManager.getCachedRoles(view.gangId));
            }
            return;

        default:
            return;
        }
        ChatDataManager.getApp().refreshCache(view.getContext());
        // An arg1 of 0 reloads the cached roles for gangId; any other value shows message.obj's
        // text as an error.
        if(0 != message.arg1)
        {
            ChatDataManager.getApp().showError(message.obj.toString(), view.getContext());
        } else
        {
            view.refreshMembers(GangRoleManager.getCachedRoles(view.gangId));
        }
        LogUtil.d("GroupMenberBaseView", (new StringBuilder("updateExtraListview mDataObserver what=")).append(message.what).toString());
    }

    final GoupMemberListView view;
}
