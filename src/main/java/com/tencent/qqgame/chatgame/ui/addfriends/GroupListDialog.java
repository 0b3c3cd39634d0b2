/*
 * Shows the list of QQ friend groups in a floating panel around a GroupListLayout, and reports
 * action "01" with value "100" once the panel is set up. release passes on to the layout's refresh
 * after the base release.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;

/**
 * 对QQ群加好友
 * */
public class GroupListDialog extends BaseFloatPanel
{
    GroupListLayout groupListLayout;

    public GroupListDialog(Context context) {
        super(context);
        setupView(context);
    }

    private void setupView(Context context) {
        this.setBackButtonMode(2);

        this.setSoftInputAdjust(true);

        groupListLayout = new GroupListLayout(this.getContext());
        setContentView(groupListLayout);

        this.setTitleRes(R.string.chatplug_friend_group_list_title);

        // Runs after setTitleRes, so it reads this.title as it stands at that point, together with
        // the id "2036" from getPanelId.
        ReportAgent.reportDopAction(this.title, getPanelId(),
                "01", 1, "100", "");
    }

    @Override
    public void release() {
        super.release();
        groupListLayout.refresh();
    }

    @Override
    public String getPanelId() {
        return "2036"; // 2036-QQ群分组列表
    }
}
