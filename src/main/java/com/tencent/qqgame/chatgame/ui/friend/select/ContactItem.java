/*
 * Holds one titled section of friends for the member picker. getMembers creates an empty list on
 * first use, so callers never get null, and setMembers(null) brings that lazy creation back.
 */
package com.tencent.qqgame.chatgame.ui.friend.select;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;

import java.util.ArrayList;
import java.util.List;

public class ContactItem {

    private String title;
    private List<FriendInfoIndexer> members;
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public List<FriendInfoIndexer> getMembers() {
        if(members == null){
            members = new ArrayList<FriendInfoIndexer>();
        }
        return members;
    }
    public void setMembers(List<FriendInfoIndexer> members) {
        this.members = members;
    }

}
