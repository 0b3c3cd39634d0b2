package com.tencent.qqgamemi.plugin.support.v6.app;

/**
 * Visibility state of a panel in the stack. HIDE_MGR is a hide by the manager (task moved to
 * back) that bringing the task to front undoes; HIDE_MANUAL is a hide asked for the panel itself,
 * which only showing the panel again undoes.
 */
enum ViewState {
    INITIALIZING,
    VISIBLE,
    HIDE_MGR,
    HIDE_MANUAL,
    FINISHING
}
