/*
 * Applies the results of member-info requests to the outer member view. Codes 1, 2 and 3 carry
 * nickname, active-score and join-time lists. Each checks the request type and groupId, marks the
 * pull-to-refresh finished, merges the list into the member map and reposts it. Then, 500 ms
 * later, it sends code 12 so MemberListHandler reloads avatars for the visible rows. Code 4 merges
 * a batch of user info only into members already known, and every code first calls refreshCache.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TBodyGetGroupMemberActiveScoreReq;
import BelbeRa.TBodyGetGroupMemberJoinTimeReq;
import BelbeRa.TBodyGetGroupMemberNickReq;
import BelbeRa.TBodyGetGroupUserInfoBatchReq;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;

import java.util.ArrayList;

class MemberInfoObserver extends BaseMessageHandler
{

    MemberInfoObserver(GoupMemberListView a)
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
        case 1: // '\001'
            ChatDataManager.getApp().refreshCache(view.getContext());
            Object updateNick[] = (Object[])(Object[])message.obj;
            // A result for another group, of the wrong request type or with fewer than two slots
            // is ignored; the cache has already been refreshed above.
            if(null == updateNick || updateNick.length < 2 || !(updateNick[0] instanceof TBodyGetGroupMemberNickReq) || ((TBodyGetGroupMemberNickReq)updateNick[0]).groupId != view.groupId)
            {
                return;
            }
            // A failed request ends the refresh as unsuccessful and enables the empty state,
            // leaving the current members untouched.
            if(0 != message.arg1)
            {
                view.listView.setRefreshComplete(false);
                view.listView.setEmptyEnabled(true);
                return;
            }
            // A payload that is not an ArrayList leaves the switch without calling
            // setRefreshComplete or scheduling the avatar update.
            if(!(updateNick[1] instanceof ArrayList))
            {
                break;
            }
            ArrayList list = (ArrayList)updateNick[1];
            view.listView.setRefreshComplete(true);
            // An empty list still completes the refresh and schedules the avatar update, but
            // leaves the empty-state setting and the shown members as they were.
            if(null != list && 0 != list.size())
            {
                view.listView.setEmptyEnabled(false);
                view.updateMemberMap(list);
                view.postMemberList(list, true);
                // Only the nickname result resets the displayed count, and it uses the size of the
                // returned list rather than memberMap.
                view.updateMemberCount(list.size());
            }
            // Code 12 after 500 ms makes MemberListHandler load avatars for whichever rows are
            // visible by then.
            view.handler.sendEmptyMessageDelayed(12, 500L);
            return;

        case 2: // '\002'
            ChatDataManager.getApp().refreshCache(view.getContext());
            Object updateLevel[] = (Object[])(Object[])message.obj;
            if(null == updateLevel || updateLevel.length < 2 || !(updateLevel[0] instanceof TBodyGetGroupMemberActiveScoreReq) || ((TBodyGetGroupMemberActiveScoreReq)updateLevel[0]).groupId != view.groupId)
            {
                return;
            }
            if(0 != message.arg1)
            {
                view.listView.setRefreshComplete(false);
                view.listView.setEmptyEnabled(true);
                return;
            }
            if(!(updateLevel[1] instanceof ArrayList))
            {
                break;
            }
            ArrayList levelList = (ArrayList)updateLevel[1];
            // Score results follow the nickname path but never change the member count.
            view.listView.setRefreshComplete(true);
            if(null != levelList && 0 != levelList.size())
            {
                view.listView.setEmptyEnabled(false);
                view.updateMemberMap(levelList);
                view.postMemberList(levelList, true);
            }
            view.handler.sendEmptyMessageDelayed(12, 500L);
            return;

        case 3: // '\003'
            ChatDataManager.getApp().refreshCache(view.getContext());
            Object updateJoinTime[] = (Object[])(Object[])message.obj;
            if(null == updateJoinTime || updateJoinTime.length < 2 || !(updateJoinTime[0] instanceof TBodyGetGroupMemberJoinTimeReq) || ((TBodyGetGroupMemberJoinTimeReq)updateJoinTime[0]).groupId != view.groupId)
            {
                return;
            }
            if(0 != message.arg1)
            {
                view.listView.setRefreshComplete(false);
                view.listView.setEmptyEnabled(true);
                return;
            }
            if(!(updateJoinTime[1] instanceof ArrayList))
            {
                break;
            }
            ArrayList joinTimeList = (ArrayList)updateJoinTime[1];
            // Join-time results likewise merge and repost without touching the member count.
            view.listView.setRefreshComplete(true);
            if(null != joinTimeList && 0 != joinTimeList.size())
            {
                view.listView.setEmptyEnabled(false);
                view.updateMemberMap(joinTimeList);
                view.postMemberList(joinTimeList, true);
            }
            view.handler.sendEmptyMessageDelayed(12, 500L);
            return;
            
        case 4: // '\004'
            ChatDataManager.getApp().refreshCache(view.getContext());
            // A failed batch is dropped silently: no error is shown and the refresh state is left
            // as it was.
            if(0 != message.arg1)
            {
                return;
            }
            Object updateTimeAndScore[] = (Object[])(Object[])message.obj;
            // The batch is applied only with the matching request type, this groupId and an
            // ArrayList result.
            if(null != updateTimeAndScore && updateTimeAndScore.length >= 2 && (updateTimeAndScore[0] instanceof TBodyGetGroupUserInfoBatchReq) && ((TBodyGetGroupUserInfoBatchReq)updateTimeAndScore[0]).groupId == view.groupId && (updateTimeAndScore[1] instanceof ArrayList))
            {
                ArrayList infoList = (ArrayList)updateTimeAndScore[1];
                if(null != infoList && infoList.size() > 0)
                {
                    boolean needRefresh = false;
                    for(Object element : infoList)
                    {
                        GangUserInfo info = (GangUserInfo)element;
                        // Unknown uins are skipped, so a batch can update members but never add
                        // one.
                        if(!view.memberMap.containsKey(info.uin))
                        {
                            continue;
                        }
                        view.memberMap.put(info.uin, info);
                        // needRefresh becomes true as soon as any updated member is visible; ten
                        // updates that are all off-screen leave it false.
                        if(view.isUinVisible(info.uin))
                        {
                            needRefresh = true;
                        }
                    }
                    ArrayList memList = new ArrayList(view.memberMap.values());
                    // The full memberMap copy is reposted even when needRefresh is false; the flag
                    // is only passed on to postMemberList.
                    view.postMemberList(memList, needRefresh);
                }
            }

        }
    }

    final GoupMemberListView view;
}
