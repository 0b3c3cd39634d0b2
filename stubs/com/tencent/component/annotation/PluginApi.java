// Stand-in for the host's shared library (com.tencent.component.annotation): marks a member as
// part of the plugin API since a host version.
package com.tencent.component.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface PluginApi {
    int since();
}
