// Stand-in for the QMi host app's action statistics (com.tencent.qqgamemi.report): counts each
// reported action id and logs it.
package com.tencent.qqgamemi.report;

import android.content.Context;
import android.util.SparseIntArray;

import com.tencent.component.utils.log.LogUtil;

public final class UserAccessStatics {
    private static final SparseIntArray counts = new SparseIntArray();

    private UserAccessStatics() {
    }

    public static void addQMiAction(int actionId, Context context) {
        int count;
        synchronized (counts) {
            count = counts.get(actionId) + 1;
            counts.put(actionId, count);
        }
        LogUtil.i("UserAccessStatics", "action " + actionId + " x" + count);
    }

    public static int getActionCount(int actionId) {
        synchronized (counts) {
            return counts.get(actionId);
        }
    }
}
