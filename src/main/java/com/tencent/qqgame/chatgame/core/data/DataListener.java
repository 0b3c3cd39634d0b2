/*
 * Contract for reaching a group cache and reporting a group's timestamp and md5 change.
 */
package com.tencent.qqgame.chatgame.core.data;

import com.tencent.qqgame.chatgame.core.data.cache.CacheManager;

public abstract interface DataListener {
  public abstract CacheManager getGroupStore();
  
  public abstract void updateGroup(long groupId, long time, String md5);
}
