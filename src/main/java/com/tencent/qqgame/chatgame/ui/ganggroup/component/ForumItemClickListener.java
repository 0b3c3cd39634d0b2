/*
 * Forwards a click on a forum entry to the owning panel, which opens that entry's url; the owner
 * and the item are fixed at construction.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.basedata.ForumItem;

class ForumItemClickListener implements View.OnClickListener {
    final ForumItem item;
    final GangForumPanel owner;

    ForumItemClickListener(GangForumPanel owner, ForumItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.owner.openUrl(this.item.url);
    }
}
