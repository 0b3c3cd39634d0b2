/*
 * Contract for supplying a chart's title and description strings.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

public interface ChartTitleSource {

    public abstract String getTitle();

    public abstract String getDescription();
}
