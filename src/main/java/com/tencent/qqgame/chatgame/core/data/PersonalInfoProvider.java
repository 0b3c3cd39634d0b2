/*
 * Sends personal rank requests through ProtocolSender with replies routed to a
 * PersonalInfoHandler, and reads cached total brief lists from the chat database. Listeners
 * register through the inherited ObserverRegistry and are notified by that handler.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.content.Context;
import android.os.Handler;

import com.tencent.component.db.EntityManager;
import com.tencent.component.utils.thread.HandlerUtils;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.GetPersonalRankSingleGameListRequest;
import com.tencent.qqgame.chatgame.core.request.GetPersonalRankTotalBriefListRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;

public class PersonalInfoProvider extends ObserverRegistry {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    Handler handler;
    EntityManager entityManager;

    public PersonalInfoProvider(Context context)
    {
        // Replies are handled on the looper from HandlerUtils.getNUILooper, not on the caller's
        // thread.
        handler = new PersonalInfoHandler(this, HandlerUtils.getNUILooper());
        // The database name is fixed here from the user, page type and session state current at
        // construction; later session changes do not move this manager.
        entityManager = ChatEntityManagerFactory.getInstance(context).getEntityManager(PersonalRankTotalBriefListCache.class, "");
    }

    public void sendChatMessage(String pkgName, int banklist, int gameid, String param)
    {
        ProtocolSender.send2(new GetPersonalRankSingleGameListRequest(handler, 1, banklist, pkgName, gameid, param));
    }

    public void requestGroupInfo(int groupId, long seq)
    {
        ProtocolSender.send2(new GetPersonalRankTotalBriefListRequest(handler, 1, seq, groupId));
    }

    public PersonalRankTotalBriefListCache findPersonalInfo(int pkgId)
    {
        // Reads only the local database by primary key; no request is sent.
        return (PersonalRankTotalBriefListCache)entityManager.findById(pkgId);
    }
}
