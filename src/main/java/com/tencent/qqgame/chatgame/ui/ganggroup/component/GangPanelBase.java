/*
 * Shared base for gang panels. It holds the group, context, host and args that subclasses read,
 * and defines the lifecycle: createView first, refresh with new data, then unregister.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

public abstract class GangPanelBase {
    protected GangGroup group = null;
    protected Context context = null;
    protected GangPanelHost host = null;
    protected Bundle args = null;

    public GangPanelBase(GangPanelHost host, Context context, GangGroup group, Bundle args) {
        this.context = context;
        this.group = group;
        this.host = host;
        this.args = args;
    }

    /**
     * Replaces the group without rebinding any view; refresh both stores the group and rebinds.
     */
    public void setGroup(GangGroup group) {
        this.group = group;
    }

    public abstract void unregister();

    public abstract View createView();

    public abstract void refresh(GangGroup group);
}
