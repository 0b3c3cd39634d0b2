/*
 * A Runnable that saves or updates one ChatInfo through the provider's entityManager, then calls
 * the provider's notifyChanged after that write returns.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

class SaveChatInfoTask implements Runnable {

    final ChatInfoProvider manager;
    
    final ChatInfo chatInfo;

    SaveChatInfoTask(ChatInfoProvider manager, ChatInfo chatInfo) {
        this.manager = manager;
        this.chatInfo = chatInfo;
    }

    @Override
    public void run() {
        manager.entityManager.saveOrUpdate(this.chatInfo);
        manager.notifyChanged();
    }
}
