// Stand-in for the QMi host app (com.tencent.qqgamemi.data): answer to QMiApi.getConfig.
package com.tencent.qqgamemi.data;

public interface GetConfigCallback {
    void getConfig(int configId, String value);
}
