/*
 * Runnable that writes a whole list of verify records to the verify manager's database with one
 * saveOrUpdateAll call when run.
 */
package com.tencent.qqgame.chatgame.core.data;

import java.util.ArrayList;

class SaveVerifyListTask implements Runnable {
    final FriendVerifyManager owner;
    final ArrayList json;

    SaveVerifyListTask(FriendVerifyManager owner, ArrayList list) {
        this.owner = owner;
        this.json = list;
    }

    @Override
    public void run() {
        owner.friendVerifyDb.saveOrUpdateAll(this.json);
    }
}
