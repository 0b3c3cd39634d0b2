// Stand-in for the QMi host app (com.tencent.qqgamemi.login): outcome of QMiApi.login.
package com.tencent.qqgamemi.login;

public interface LoginCallBack {
    void onLoginSuccess();

    void onLoginCancel();

    void onLoginClose();
}
