/*
 * Handles batch user-info replies on the given looper. For what 1 with arg1 0 it turns each
 * TUserInfo into a GangUserInfo, saves the list through the cache, and forwards a copy of the
 * message carrying that list to postToBackground. Other what values are ignored.
 */
package com.tencent.qqgame.chatgame.core.data;

import IxneTia.TUserInfo;

import DalbeRio.TBodyGetSimpleUserInfoBatchRsp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;

import java.util.ArrayList;

class GangUserInfoHandler extends Handler {
    final GangUserInfoCache dispatcher;


    GangUserInfoHandler(GangUserInfoCache dispatcher, Looper looper) {
        super(looper);
        this.dispatcher = dispatcher;
    }

    @Override
    public void handleMessage(Message msg) {
        TBodyGetSimpleUserInfoBatchRsp rsp;
        switch (msg.what) {
            case 1: {
                // Message.obtain(msg) copies what, arg1 and obj, so on error the forwarded copy
                // still carries the original obj and the nonzero arg1.
                Message mRspBatch = Message.obtain(msg);
                mRspBatch.what = 1;
                if (msg.arg1 == 0) {
                    rsp = (TBodyGetSimpleUserInfoBatchRsp) msg.obj;
                    // A null rsp or null vUserInfo leaves this list empty, and the empty list is
                    // still saved and forwarded.
                    ArrayList remains = new ArrayList();
                    if ((rsp != null) && (rsp.vUserInfo != null)) {
                        for (TUserInfo one : (ArrayList<TUserInfo>) rsp.vUserInfo) {
                            GangUserInfo updatedUser = new GangUserInfo(one, 0L);
                            remains.add(updatedUser);
                        }
                    }
                    mRspBatch.obj = remains;
                    this.dispatcher.saveUsers(remains);
                    LogUtil.w(GangUserInfoCache.TAG, "get gang group info bach pro");
                } else {
                    LogUtil.w(GangUserInfoCache.TAG, "get gang group info error");
                }
                this.dispatcher.postToBackground(mRspBatch);
                break;
            }
        }
    }
}
