/*
 * Shows a compact gang card with cover image, face and name, and shows either an enter-chat area
 * or a join area depending on membership. createView inflates the layout and binds the group, and
 * refresh replaces the group and rebinds. It registers no data listener, so unregister has nothing
 * to undo.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

public class GangInfoPanel extends GangPanelBase implements View.OnClickListener {

    private AsyncImageView backgroundImage;
    private AvatarImageView headIcon;
    private TextView nameText;
    private View clickArea;
    private View addClickArea;
    private RelativeLayout rootView = null;

    public GangInfoPanel(GangPanelHost host, Context context, GangGroup group, Bundle args) {
        super(host, context, group, args);
    }

    @Override
    public View createView() {
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.ganginfo_panel, null);
        backgroundImage = (AsyncImageView) rootView.findViewById(R.id.group_main_background);
        headIcon = (AvatarImageView) rootView.findViewById(R.id.group_main_head_icon);
        headIcon.setOnClickListener(this);
        nameText = (TextView) rootView.findViewById(R.id.group_main_name);
        clickArea = rootView.findViewById(R.id.group_main_click);
        clickArea.setOnClickListener(this);
        addClickArea = rootView.findViewById(R.id.group_main_add_click);
        addClickArea.setOnClickListener(this);
        bindGroup(group);
        return rootView;
    }

    /**
     * A null group leaves the views untouched; members see only clickArea, and everyone else sees
     * only addClickArea.
     */
    private void bindGroup(GangGroup g) {
        if (null != g) {
            backgroundImage.setAsyncImageUrl(g.coverUrl);
            headIcon.setAsyncImageUrl(g.faceUrl);
            nameText.setText(g.groupName);
            if (g.isAmInGroup()) {
                clickArea.setVisibility(View.VISIBLE);
                addClickArea.setVisibility(View.GONE);
            } else {
                clickArea.setVisibility(View.GONE);
                addClickArea.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refresh(GangGroup g) {
        if (null != g) {
            // Stored in the shared group field, so later clicks use the new group's id.
            group = g;
            bindGroup(g);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == headIcon) {

        } else if (v == clickArea) {
            // Takes the id from this panel's own group rather than from host, so a group must be
            // bound before this tap.
            ChatDataManager.getApp().enterGroupChat(String.valueOf(group.groupId), context, 2, host.getFloatPanel());
            ReportAgent.onPageStart(1112, PluginConstants.appContext);
        } else if (v == addClickArea) {
        }
    }

    @Override
    public void unregister() {

    }

}
