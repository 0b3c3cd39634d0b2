// Stand-in for the host's web view library (com.tencent.gamejoy.login): the login values a web
// page container hands to its pages.
package com.tencent.gamejoy.login;

public interface ILoginTokenManager {
    int getLoginType();

    String getOpenId(int loginType);

    String getAccessToken(int loginType);

    String getSybId();

    byte[] getSybToken();

    String getSid();

    String getSkey();

    String getPlatformType();

    String getPlatformVer();

    String getQQUin();
}
