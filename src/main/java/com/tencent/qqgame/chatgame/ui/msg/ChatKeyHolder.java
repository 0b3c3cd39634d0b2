/*
 * Contract for an object that supplies a chat's group id and its title.
 */
package com.tencent.qqgame.chatgame.ui.msg;

public interface ChatKeyHolder {
    public String getGroupId();
    public String getTitle();
}
