/*
 * What a gang panel needs from its container: group id, title code, closing, float panel and stat
 * tags.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

public interface GangPanelHost {
    public long getGroupId();

    public int getTitle();

    public void closePanel();

    public BaseFloatPanel getFloatPanel();

    String getStatPage();

    String getStatFrom();
}
