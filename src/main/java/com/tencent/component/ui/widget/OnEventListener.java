/*
 * Plugin-facing callback that receives each ListItemEvent delivered to it.
 */
package com.tencent.component.ui.widget;

import com.tencent.component.annotation.PluginApi;

@PluginApi(since = 6)
public interface OnEventListener {
    @PluginApi(since = 6)
    void onEvent(ListItemEvent listItemEvent);
}
