/*
 * Receives replies to PersonalInfoProvider requests on the looper it is built with, forwards rank
 * list payloads to the provider's QuitObserver listeners, and persists total brief lists.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.QuitObserver;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankSingleGameListCache;
import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTotalBriefListCache;

class PersonalInfoHandler extends Handler {

    PersonalInfoHandler(PersonalInfoProvider personalinfoprovider, Looper mainLooper) {
        super(mainLooper);
        provider = personalinfoprovider;
    }

    public void handleMessage(Message msg) {
        // A null payload still notifies listeners with null; neither instanceof branch matches
        // null, so nothing else happens.
        if (msg.obj == null) {
            provider.dispatch(QuitObserver.TAG, null);
        }
        PersonalRankTotalBriefListCache bankList;
        if (msg.obj instanceof PersonalRankTotalBriefListCache) {
        	provider.dispatch(QuitObserver.TAG, msg.obj);
            bankList = (PersonalRankTotalBriefListCache) msg.obj;
            // The list is saved only when the reply has a response flagged updateExist; otherwise
            // listeners still get it, but the stored copy is unchanged.
            if (bankList.rsp != null && bankList.rsp.updateExist) {
                provider.entityManager.saveOrUpdate(bankList);
            }
        } else if (msg.obj instanceof PersonalRankSingleGameListCache) {
        	provider.dispatch(QuitObserver.TAG, msg.obj);
        }
        super.handleMessage(msg);
    }

    final PersonalInfoProvider provider;
}
