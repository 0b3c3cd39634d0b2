// Stand-in for the QMi host app (com.tencent.qqgamemi.plugin.ui): what the host asks of a
// plugin's float views.
package com.tencent.qqgamemi.plugin.ui;

public interface IFloatViewManager {
    int getVisibleFloatViewSize();

    boolean isFront();

    void finishAllFloatViews();
}
