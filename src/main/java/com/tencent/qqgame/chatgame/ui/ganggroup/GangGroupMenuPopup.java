/*
 * Drop-down menu for one gang group, anchored to the view passed in. onInit inflates the menu
 * layout and wires only the menu_2 item, whose listener reads the stored group and the anchor's
 * context to share the group.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.widget.CustomPopupWindow;

public class GangGroupMenuPopup extends CustomPopupWindow {
    /**
     * Log tag shared with GangGroupShareClickListener.
     */
    protected static final String TAG;
    GangGroup group;
    private Handler handler;

    static {
        TAG = GangGroupMenuPopup.class.getSimpleName();
    }

    public GangGroupMenuPopup(View anchorView, Handler handler, GangGroup group) {
        super(anchorView, false);
        this.group = group;
        this.handler = handler;
    }

    @Override
    protected void onInit() {
        // The menu is inflated with no parent; setContentView below hands its root to the popup.
        ViewGroup menuRoot = (ViewGroup) ((LayoutInflater) this.anchorView.getContext().getSystemService("layout_inflater")).inflate(R.layout.chatplug_gang_group_menu, null);
        ((LinearLayout) menuRoot.findViewById(R.id.menu_2)).setOnClickListener(new GangGroupShareClickListener(this));
        setContentView(menuRoot);
    }
}
