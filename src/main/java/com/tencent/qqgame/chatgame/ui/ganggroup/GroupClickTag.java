/*
 * Tag set on each group avatar so onClick can recover its GangGroup and its zero-based position in
 * the row.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

public class GroupClickTag {

    public int position;
    public GangGroup group;
    final GangGroupListAdapter owner;

    public GroupClickTag(GangGroupListAdapter gangGroupListAdapter) {
        owner = gangGroupListAdapter;
        position = 0;
        group = null;
    }

}
