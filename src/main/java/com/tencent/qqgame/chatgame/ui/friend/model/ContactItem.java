package com.tencent.qqgame.chatgame.ui.friend.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of a member list: its name (index letter, role name or sort label) and its members.
 */
public class ContactItem {

    private String sectionName;
    private List members;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Never returns null: a missing list is replaced by an empty one that is kept, so additions to
     * the result stick.
     */
    public List getMembers() {
        if (members == null) {
            members = new ArrayList();
        }
        return members;
    }
}
