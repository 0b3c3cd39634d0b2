/*
 * Loads a group's members, from the cache or else the database, and resets the provider's session
 * cache of update times from them; a null result leaves that cache empty.
 */
package com.tencent.qqgame.chatgame.core.data;

import java.util.ArrayList;

class MemberLoadTask
  implements Runnable
{
  final long groupId;
  final GangGroupMemberProvider mProvider;

  MemberLoadTask(GangGroupMemberProvider paramGroupMemberProvider, long paramLong)
  {
    this.mProvider = paramGroupMemberProvider;
    this.groupId = paramLong;
  }

  @Override
  public void run()
  {
    ArrayList localArrayList = this.mProvider.getGroupMembers(this.groupId);
    this.mProvider.fillCache(localArrayList, this.groupId);
  }
}
