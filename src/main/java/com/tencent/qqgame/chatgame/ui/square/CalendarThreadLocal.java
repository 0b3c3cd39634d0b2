/*
 * Thread-local that gives each thread its own Calendar, created on first use with the current time
 * and default locale.
 */
package com.tencent.qqgame.chatgame.ui.square;

import java.util.Calendar;

class CalendarThreadLocal extends ThreadLocal<Calendar>
{
  CalendarThreadLocal(QQGamePullToRefreshListView paramQQGamePullToRefreshListView)
  {
  }

  protected Calendar initialValue()
  {
    return Calendar.getInstance();
  }
}
