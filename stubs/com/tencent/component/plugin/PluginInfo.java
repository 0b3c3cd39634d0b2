// Stand-in for the host's plugin description (com.tencent.component.plugin): the id and version
// the host gives a loaded plugin.
package com.tencent.component.plugin;

public class PluginInfo {
    public String pluginId;
    public int version;
}
