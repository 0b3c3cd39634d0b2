/*
 * Drops one group's in-memory member map under the provider's lock and leaves its database rows,
 * so the next getGroupMembers call reloads it.
 */
package com.tencent.qqgame.chatgame.core.data;

class GroupCacheRemoveTask
  implements Runnable
{
  final long groupId;
  final GangGroupMemberProvider mProvider;

  GroupCacheRemoveTask(GangGroupMemberProvider paramGangGroupMemberProvider, long paramLong)
  {
    this.mProvider = paramGangGroupMemberProvider;
    this.groupId = paramLong;
  }

  @Override
  public void run()
  {
    synchronized (this.mProvider)
    {
      this.mProvider.mGroupMemberMap.delete(this.groupId);
    }
  }
}
