/*
 * Plain holder that pairs a TGroupBriefInfo with a separate group name string. Both fields are
 * public and are set as passed to the constructor.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupBriefInfo;

public class GroupBriefInfoHolder {
    public TGroupBriefInfo groupInfo;
    public String groupName;

    public GroupBriefInfoHolder(TGroupBriefInfo info, String name) {
        groupInfo = info;
        groupName = name;
    }

}
