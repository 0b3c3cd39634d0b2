/*
 * Holds a group's id, name and member list. Its third constructor converts server TGroupUserInfo
 * records into GangUserInfo entries tagged with that group id.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import BelbeRa.TGroupUserInfo;

import java.util.ArrayList;

public class GangMemberSnapshot
{
  public long gangId;
  public ArrayList<GangUserInfo> members;  
  public String name;
  
  public GangMemberSnapshot() {}

  public GangMemberSnapshot(long gangId, String name) {
      this.gangId = gangId;
      this.name = name;
  }
  
  public GangMemberSnapshot(long gangId, ArrayList<TGroupUserInfo> tmembers, String name) {
    this.gangId = gangId;
    // A null server list leaves members null rather than empty, so readers must check for null.
    if (tmembers != null) {
      members = new ArrayList<GangUserInfo>(tmembers.size());
      for (TGroupUserInfo member:tmembers) {
        GangUserInfo gangMember = new GangUserInfo(member, gangId);
        members.add(gangMember);
      }
    }
    this.name = name;
  }
}
