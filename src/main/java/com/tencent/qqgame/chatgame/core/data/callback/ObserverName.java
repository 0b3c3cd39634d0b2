package com.tencent.qqgame.chatgame.core.data.callback;

/**
 * Dispatch keys named by purpose.
 */
public class ObserverName
{
    /**
     * Login-state changes go to LoginObserver observers.
     */
    public static final String LOGIN_OBSERVER = LoginObserver.TAG;
}
