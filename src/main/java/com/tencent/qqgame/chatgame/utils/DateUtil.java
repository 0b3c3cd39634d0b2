/*
 * Holds localized relative-day labels (yesterday, today, tomorrow, the day after tomorrow) and a
 * shared month-day formatter as static constants.
 */
package com.tencent.qqgame.chatgame.utils;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.constant.PluginConstant;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
  /**
   * All four labels are read from the application resources when the class first initializes, so
   * PluginConstant.appContext must already be set by then or class initialization fails.
   */
  private static final String yesterdayLabel = PluginConstant.appContext.getResources().getString(R.string.qqgame_yesterday);
  private static final String tomorrowLabel = PluginConstant.appContext.getResources().getString(R.string.qqgame_tomorrow);
  private static final String dayAfterTomorrowLabel = PluginConstant.appContext.getResources().getString(R.string.qqgame_dayaftertomorrow);
  private static final String todayLabel = PluginConstant.appContext.getResources().getString(R.string.qqgame_today);
  /**
   * Formats a date in March on the 7th as "03-07"; this one instance is shared by every caller.
   */
  public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd",
      Locale.CHINA);
}
