/*
 * Shows the search-by-QQ page in a floating panel. It hosts a SearchQQLinearLayout and hands
 * itself over as the ChatKeyHolder, so searches are reported with this panel's title and id
 * "2035". release passes on to the layout's refresh after the base release.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;

public class SearchFriendDialog extends BaseFloatPanel implements ChatKeyHolder
{
    SearchQQLinearLayout searchLayout;

    public SearchFriendDialog(Context context) {
        super(context);

        setupView(context);
    }

    private void setupView(Context context) {
        this.setBackButtonMode(2);

        this.setSoftInputAdjust(true);

        searchLayout = new SearchQQLinearLayout(this.getContext());
        searchLayout.setChatPageInterface(this);
        setContentView(searchLayout);

        this.setTitleRes(R.string.chatplug_friend_addtriend_page_item_search);
    }

    @Override
    public void release() {
        super.release();
        searchLayout.refresh();
    }

    @Override
    public String getPanelId() {
        return "2035";
    }

    @Override
    public String getGroupId() {
        // Reuses the panel id, so search reports carry "2035" as their group id.
        return getPanelId();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

}
