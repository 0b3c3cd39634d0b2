package com.tencent.component.ui.widget;

import com.tencent.component.annotation.PluginApi;

/**
 * An event on a list item, passed to OnEventListener.
 */
@PluginApi(since = 6)
public class ListItemEvent {
}
