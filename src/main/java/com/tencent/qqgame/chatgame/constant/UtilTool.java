/*
 * Formats message timestamps relative to the current time, maps a constellation index to its
 * Chinese name, joins member nicknames for display and builds voice file paths under the plugin
 * storage directory. formatTime compares the timestamp with local midnight of today, of yesterday
 * and of six days ago, each computed fresh from the current clock, and uses the first format whose
 * boundary the time reaches. MediaRecordImpl uses getVoiceFilePath to place new recordings.
 */
package com.tencent.qqgame.chatgame.constant;

import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/** 转换时间显示格式的工具类 */
public class UtilTool {
	private static String[] weekDays = {"星期日", "星期一", "星期二", "星期三",
			"星期四", "星期五", "星期六"};

    /**
	 * 根据时间戳转换为对应的显示格式
	 * 
	 * @param time
	 * @return
	 */
	public static String formatTime(long time) {
		String result;
		long now = System.currentTimeMillis();
		// With now at Wednesday 10:00: Wednesday 08:30 gives "08:30"; Tuesday 23:00 gives "昨天
		// 23:00"; the previous Thursday 09:00, which is at or after midnight six days back, gives
		// the weekday form; anything earlier gives "MM-dd HH:mm". Times in the future also land in
		// the first branch.
		if (time >= getDayStart(now)) {
			result = formatClock(time);
		} else if (time >= getYesterdayStart(now)) {
			result = formatYesterday(time);
		} else if (time >= getWeekStart(now)) {
			result = formatWeekday(time);
		} else {
			result = formatDate(time);
		}
		return result;
	}

	/**
	 * 得到今天的起始时间(00:00 )
	 * 
	 * @param time
	 * @return
	 */
	private static long getDayStart(long time) {
		// GregorianCalendar uses the default time zone, so day boundaries are local midnight.
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}

	/**
	 * 时间格式化(15:21)
	 * 
	 * @param time
	 * @return
	 */
	private static String formatClock(long time) {
		// A new formatter on each call means no SimpleDateFormat instance is shared between
		// threads.
		SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm");
		return clockFormat.format(new Date(time));
	}

	/**
	 * 得到昨天的起始时间(00:00)
	 * 
	 * @param time
	 * @return
	 */
	private static long getYesterdayStart(long time) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Calendar.add rolls months and years over, so on March 1 this lands on the last day of
		// February.
		calendar.add(Calendar.DATE, -1);
		return calendar.getTimeInMillis();
	}

	/**
	 * 昨天的时间格式化(昨天 17:20)
	 * 
	 * @param time
	 * @return
	 */
	private static String formatYesterday(long time) {
		SimpleDateFormat yesterdayFormat = new SimpleDateFormat("昨天 HH:mm");
		return yesterdayFormat.format(new Date(time));
	}

	/**
	 * 得到六天前的起始时间(00:00)
	 * 
	 * @param time
	 * @return
	 */
	private static long getWeekStart(long time) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(time);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DATE, -6);
		return calendar.getTimeInMillis();
	}

	/**
	 * 本周的时间格式化(周二 17:42)
	 * 
	 * @param time
	 * @return
	 */
	private static String formatWeekday(long time) {
		// "E" prints the default locale's short weekday name, so the text language follows the
		// device locale.
		SimpleDateFormat weekFormat = new SimpleDateFormat("E HH:mm");
		return weekFormat.format(new Date(time));
	}

	/**
	 * 更早的时间格式化(06-03 08:15)
	 * 
	 * @param time
	 * @return
	 */
	private static String formatDate(long time) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		return dateFormat.format(new Date(time));
	}

	/**
	 * 根据星座编号返回相应的星座名称
	 * @param constellation
	 * @return
	 */
	public static String getZodiacName(int constellation) {
		String sign = "";
		// Index 0 is 水瓶座, and the names follow in order up to 11; any other value, including a
		// negative one, returns the empty string.
		switch(constellation){ 
		case 0: 
			sign="水瓶座";
			break; 
		case 1: 
			sign="双鱼座";
			break; 
		case 2: 
			sign="牡羊座";
			break; 
		case 3: 
			sign="金牛座";
			break; 
		case 4: 
			sign="双子座";
			break; 
		case 5: 
			sign="巨蟹座"; 
			break; 
		case 6: 
			sign="狮子座"; 
			break; 
		case 7: 
			sign="处女座"; 
			break; 
		case 8: 
			sign="天秤座"; 
			break; 
		case 9: 
			sign="天蝎座"; 
			break; 
		case 10: 
			sign="射手座"; 
			break; 
		case 11: 
			sign="魔羯座"; 
			break; 
		} 
		return sign;
	}
	
	/** 
     * 通过rellist获取好友姓名，最多显示PluginConstant.maxDisplayNames个
     *  
     * @return 
     */  
    public static String joinNicknames(List<SimpleUserInfo> relList) {
    	StringBuilder builder = new StringBuilder();
    	
    	// An empty list gives "". Otherwise the first name is added without a separator and the
    	// loop adds names until maxDisplayNames names are shown; with the value 5 and seven
    	// members, five names appear joined by four 、 marks.
    	if (relList.size() == 0) {
    		return builder.toString();
    	}
    	builder.append(relList.get(0).nickName);
		for (int i = 1; i < relList.size(); i++) {
			if (i >= PluginConstant.maxDisplayNames) {
				break;					
			}
			builder.append("、").append(relList.get(i).nickName);
		}
    	return builder.toString();
	}

	/** 得到录音文件路径 */
	public static String getVoiceFilePath(String fileName) {
		StringBuilder sb = new StringBuilder();
		// No separator is added between the directory and the file name, so a name "12345" becomes
		// the directory string followed directly by "12345.voc".
		sb.append(Util.getStorageDirectory(PluginConstant.appContext, "/gamejoy/chatgame/.voc"));
		sb.append(fileName).append(".voc");
		return sb.toString();
	} 
}
