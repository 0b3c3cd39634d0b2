/*
 * Builds the floating add-friend panel around an AddFriendLayout. The panel hands itself to that
 * layout as the ChatKeyHolder, so the menu's click listeners can tag their reports with this
 * panel's title and id. It also passes release on to the layout's refresh after the base release.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;

public class AddFriendDialog extends BaseFloatPanel implements ChatKeyHolder
{
    AddFriendLayout addFriendLayout;

    public AddFriendDialog(Context context) {
        super(context);
        setupView(context);
    }

    private void setupView(Context context) {
        this.setBackButtonMode(2);

        this.setSoftInputAdjust(true);

        addFriendLayout = new AddFriendLayout(this.getContext());
        addFriendLayout.setChatPageInterface(this);
        setContentView(addFriendLayout);

        this.setTitleRes(R.string.chatplug_friend_addtriend_page_title);
    }

    @Override
    public void release() {
        super.release();
        addFriendLayout.refresh();
    }

    @Override
    public String getPanelId() {
        return "2004"; // 2004-添加好友
    }

    @Override
    public String getGroupId() {
        // Reuses the panel id, so reports sent from the menu carry "2004" as their group id.
        return getPanelId();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

}
