/*
 * Collects static helpers for the chat screens: relative message-time text, zodiac and nickname
 * strings, voice-file paths, shrinking a picked image into a PNG, count abbreviation, level icons
 * and URL query building. The time helpers compute midnight boundaries from the device clock and
 * default time zone, then choose a format by the newest boundary the message time is at or after.
 * The image path reads only the bounds first, derives a sample size from them, then decodes and
 * writes one shared output file. Several helpers read PluginConstants.appContext, so it must be
 * set before they run.
 */
package com.tencent.qqgame.chatgame.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.utils.Util;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class ChatUtils {
	
	/**
	 * Sub-path under the storage root; vocFilePath puts the file name directly after the directory
	 * Util returns and adds no separator itself.
	 */
	public static final String VOC_DIR = "/gamejoy/chatgame/.voc";
	public static final String PNG_DIR = "/gamejoy/chatgame/.png";
	
    public static String formatMessageTime(long msgTime) {
        long time = System.currentTimeMillis();
        // Boundaries are tested newest first, so 09:00 today takes this branch even though it is
        // also after yesterday's start; a timestamp later than now also lands here.
        if (msgTime >= startOfDay(time)) {
            // 今天
            return formatClockTime(msgTime);
        } else if (msgTime >= startOfYesterday(time)) {
            // 昨天
            return formatYesterdayTime(msgTime);
        } else if (msgTime >= startOfSixDaysAgo(time)) {
            // 一周内
            return formatWeekTime(msgTime);
        } else {
            // 一周前
            return formatDateTime(msgTime);
        }
    }

    /**
     * Hour, minute, second and milliseconds are zeroed.
     */
    private static long startOfDay(long time) {
        // GregorianCalendar uses the default time zone, so day boundaries follow the device
        // setting.
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String formatClockTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(time));
    }

    private static long startOfYesterday(long time) {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // DAY_OF_MONTH arithmetic lets Calendar roll across months and years: midnight on March 1
        // minus one day gives the last day of February.
        c.add(Calendar.DAY_OF_MONTH, -1);
        return c.getTimeInMillis();
    }

    private static String formatYesterdayTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("昨天 HH:mm");
        return sdf.format(new Date(time));
    }

    private static long startOfSixDaysAgo(long time) {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Six days back from today's midnight, so the week window covers today plus the six days
        // before it; anything older uses the month-day format.
        c.add(Calendar.DAY_OF_MONTH, -6);
        return c.getTimeInMillis();
    }

    private static String formatWeekTime(long time) {
        // The E pattern gives the weekday name from the default locale, not from WEEKDAY_NAMES.
        SimpleDateFormat sdf = new SimpleDateFormat("E HH:mm");
        return sdf.format(new Date(time));
    }
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and maps to index 0, Saturday is 7
     * and maps to index 6.
     */
    private static String[] WEEKDAY_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static String weekdayName(long time) {
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(time);
        int dayIndex = c.get(Calendar.DAY_OF_WEEK) - 1;
        return WEEKDAY_NAMES[Math.max(dayIndex, 0)];
    }

    private static String formatDateTime(long time) {
        // The pattern has no year, so a message from an earlier year shows only its month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(new Date(time));
    }


    /**
     * Maps indices 0 to 11 to zodiac names, starting with Aquarius at 0; any other value returns
     * the empty string.
     */
    public static String zodiacName(int zodiacId) {
        String zodiacName = "";

        switch (zodiacId) {
            case 0:
                zodiacName = "水瓶座";
                break;
            case 1:
                zodiacName = "双鱼座";
                break;
            case 2:
                zodiacName = "牡羊座";
                break;
            case 3:
                zodiacName = "金牛座";
                break;
            case 4:
                zodiacName = "双子座";
                break;
            case 5:
                zodiacName = "巨蟹座";
                break;
            case 6:
                zodiacName = "狮子座";
                break;
            case 7:
                zodiacName = "处女座";
                break;
            case 8:
                zodiacName = "天秤座";
                break;
            case 9:
                zodiacName = "天蝎座";
                break;
            case 10:
                zodiacName = "射手座";
                break;
            case 11:
                zodiacName = "魔羯座";
                break;
        }

        return zodiacName;
    }

    public static String joinNicknames(List<SimpleUserInfo> users) {
        StringBuilder builder = new StringBuilder();

        // A null or empty list returns an empty string; a null nickName is appended as the text
        // null by StringBuilder.
        if (users != null && users.size() != 0) {
            builder.append(users.get(0).nickName);
            // The first name is added outside the loop, so the cap counts it: with
            // maxShownNicknames 5 and seven users the loop runs i = 1 to 4, giving five names
            // joined by the Chinese enumeration comma.
            for (int i = 1; i < users.size()
                    && i < PluginConstants.maxShownNicknames; i++) {
                builder.append("、").append(users.get(i).nickName);
            }
        }

        return builder.toString();
    }

   
   
    public static String vocFilePath(String filename) {
    	// The result is the storage directory, then the name, then the .voc extension.
    	String fullPath = Util.getStorageDirectory(PluginConstants.appContext, ChatUtils.VOC_DIR) + filename + ".voc";
        return fullPath;
    }
    
    /**
     * Passed as minSideLength to the sample-size calculation, alongside the MAX_IMAGE_PIXELS cap.
     */
    static final int  MAX_IMAGE_WIDTH = 320;
	static final int  MAX_IMAGE_PIXELS = 196608;
	private static final int MAX_IMAGE_HEIGHT = 800;
	private static final int MAX_CHAT_IMAGE_SIZE = 800;
	/**
	 * lowerBound is the smallest factor that keeps the pixel count within the cap; upperBound is
	 * the largest factor that keeps both sides at or above minSideLength. Example, a 1280x960
	 * image with 320 and 196608: 1228800 / 196608 = 6.25, sqrt 2.5, so lower 3; upper is min(4, 3)
	 * = 3, and since upper >= lower with a side limit given, 3 is returned.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math.sqrt(w * h / (double) maxNumOfPixels));
		int upperBound = (minSideLength == -1) ? 128 : (int) Math.min(Math.floor(w / (double) minSideLength), Math.floor(h / (double) minSideLength));
		// When a side is already under minSideLength, upperBound is 0 and the pixel-based
		// lowerBound wins: a 200x200 image gives lower 1, upper 0, and returns 1.
		if(upperBound >= lowerBound) {
			if(maxNumOfPixels == -1 && minSideLength == -1) {
				return 1;
			} else {
				return minSideLength != -1 ? upperBound: lowerBound;
			}
		}
		return lowerBound;
	}
	/**
	 * Rounds the factor up to a power of two while it is 8 or less, and up to a multiple of 8
	 * above that: 3 becomes 4, 9 becomes 16, 17 becomes 24. In the 1280x960 example, 3 becomes 4,
	 * decoding at 320x240.
	 */
	private static int calculatePowerOfTwoSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		int samplePowerOfTwoSquence, initialSampleSize = calculateInSampleSize(options, minSideLength, maxNumOfPixels);
		if (initialSampleSize <= 8) {
			samplePowerOfTwoSquence = 1;
			while (samplePowerOfTwoSquence < initialSampleSize) {
				samplePowerOfTwoSquence <<= 1;
			}
		} else {
			samplePowerOfTwoSquence = (initialSampleSize + 7) / 8 * 8;
		}
		
		return samplePowerOfTwoSquence;
	}
	/**
	 * 保存失败时返回原来的Uri
	 */
	public static Uri saveImageAsPng(Uri srcUri) {
		// Returns null when the source cannot be opened, srcUri itself when decoding or writing
		// fails, and a file Uri for the PNG on success; a null srcUri is returned unchanged.
		ParcelFileDescriptor parcelFileDescriptor = null;
		
		Uri localUri = srcUri;
		if (srcUri != null) {
			try {
				// A relative Uri has a null scheme, so this throws, and the catch below returns
				// null.
				if (srcUri.getScheme().equals("file")) {
					String filePath = srcUri.getPath();
					parcelFileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
				} else {
					parcelFileDescriptor = PluginConstants.appContext.getContentResolver().openFileDescriptor(srcUri,"r");
				}
			} catch (Exception e) {
				return null;
			}
			String parentPath = Util.getStorageDirectory(PluginConstants.appContext, ChatUtils.PNG_DIR);
			// Every call writes to the same image.png and deletes any earlier one, so a Uri
			// returned by an earlier call now points at the newest image.
			String path = parentPath + "image.png";
			BitmapFactory.Options options = new BitmapFactory.Options();
			FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
			/*
			 * 取宽高，保证不大于宽高限制
			 */
			options.inJustDecodeBounds = true;
			// With inJustDecodeBounds set, this pass fills only outWidth and outHeight and
			// allocates no pixels.
			BitmapFactory.decodeFileDescriptor(fd, null, options);
			//过大时，options 需要抽样值
			options.inSampleSize = calculatePowerOfTwoSampleSize(options, MAX_IMAGE_WIDTH, MAX_IMAGE_PIXELS);
			options.inJustDecodeBounds = false;
			options.inDither = false;
			// ARGB_8888 keeps four bytes per pixel, so the pixel cap bounds the bitmap's memory.
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap resizeImage = BitmapFactory.decodeFileDescriptor(fd, null, options);
			
			FileOutputStream fis = null;
			File file = new File(path);
			try {
				if (file.exists()) {
					file.delete();
				}
				file.createNewFile();
				// If the file cannot be created, fis stays null and the write step is skipped, so
				// srcUri is returned.
				fis = new FileOutputStream(file);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (fis != null) {
					// PNG is lossless, so quality 100 has no effect; if the decode returned null,
					// this throws and the catch leaves localUri as srcUri.
					resizeImage.compress(Bitmap.CompressFormat.PNG, 100,fis);
					fis.flush();
					// localUri switches to the new file only after both compress and flush
					// succeed.
					localUri = Uri.fromFile(file);
				}
			}catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					
					if (fis != null) {
						fis.close();
					}
					// The descriptor is closed here on every path that opened one, even when the
					// write failed.
					parcelFileDescriptor.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return localUri;
	}
    
    /**
     * 获取群排行榜标题
     * @param type
     */
    public static String getGroupChartTitle(int type,Context context){
 
    	String name = "";
			// Types 2 and 4 share the score title; any other type returns the empty string.
			switch(type){
	    	case 1:
	    		name = context.getResources().getString(R.string.chatplug_groupchart_hot);
	    		break;
	    	case 2:
	    	case 4:
	    		name = context.getResources().getString(R.string.chatplug_groupchart_score);
	    		break;
	    	case 3:
	    		name = context.getResources().getString(R.string.chatplug_groupchart_money);
	    		break;
	    		
	    	}
		 return name;
    }
    
    public static String formatCount(String countS) {
		// Empty, non-numeric and negative input, and counts below 10000, are returned unchanged.
		if (!TextUtils.isEmpty(countS)) {
			try {
				long count = Long.parseLong(countS);

				// Example: 12345 gives 1.2345, cut to one decimal as 1.2, and becomes 1.2万; 10050
				// gives 1.005, cut to 1.0, and the second .0 check turns it into 1万.
				if (count >= 10000 && count < 100000000) {
					float w = count / 10000f;
					countS = String.valueOf(w);

					if (countS.endsWith(".0")) {
						countS = countS.substring(0, countS.length() - 2);
					}

					int pointIndex = countS.indexOf(".");
					// Cuts only when more than one digit follows the point, keeping exactly one
					// decimal without rounding.
					if (pointIndex > 0 && pointIndex < countS.length() - 2) {
						countS = countS.substring(0, pointIndex + 2);
					}

					if (countS.endsWith(".0")) {
						countS = countS.substring(0, countS.length() - 2);
					}

					countS += "万";
				} else if (count >= 100000000) {
					// The same steps as the 万 branch with a divisor of 100000000: 250000000 gives
					// 2.5亿.
					float e = count / 100000000f;
					countS = String.valueOf(e);

					if (countS.endsWith(".0")) {
						countS = countS.substring(0, countS.length() - 2);
					}

					int pointIndex = countS.indexOf(".");
					if (pointIndex > 0 && pointIndex < countS.length() - 2) {
						countS = countS.substring(0, pointIndex + 2);
					}

					if (countS.endsWith(".0")) {
						countS = countS.substring(0, countS.length() - 2);
					}

					countS += "亿";
				}
			} catch (NumberFormatException e) {
			}
		}
		return countS;
	}
	
	/**
	 * 设置等级icon图标
	 * 
	 * @param groupLogo
	 * @param level
	 */
	public static void setLevelIcon(ImageView groupLogo, int level) {
		if (groupLogo == null) {
			return;
		}

		// Starts at the level 1 icon, so levels outside 1 to 6 also show level 1.
		int logoId = R.drawable.chatplug_group_level_1;
		switch (level) {
		case 1:
			logoId = R.drawable.chatplug_group_level_1;
			break;

		case 2:
			logoId = R.drawable.chatplug_group_level_2;
			break;
		case 3:
			logoId = R.drawable.chatplug_group_level_3;
			break;
		case 4:
			logoId = R.drawable.chatplug_group_level_4;
			break;
		case 5:
			logoId = R.drawable.chatplug_group_level_5;
			break;
		case 6:
			logoId = R.drawable.chatplug_group_level_6;
			break;
		}
		groupLogo.setImageResource(logoId);
	}

	/**
	 * 打开群等级页面
	 * @param context
	 * @param groupid
	 */
	public static void openGroupLevelPage(Context context, long groupid) {
		try {
			// The base URL comes from the app's getPageTitle, with a built-in default address when
			// that is empty; any exception, including one from getApp, is printed and no page
			// opens.
			String url = ChatDataManager.getApp().getPageTitle(context);

			if (TextUtils.isEmpty(url)) {
				url = "http://games.example/group/level.shtml";
			}

			String params = "groupid=" + groupid;
			url = appendQueryParam(params, url);
			ChatDataManager.getApp().openUrlWithBundle(context, url, (Bundle) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
     * 在url后面拼接Query参数
     * @param param 需要的参数
     * @param baseUrl 被拼装的url
     * @return
     */
    public static String appendQueryParam(String param, String baseUrl) {
        // Returns baseUrl unchanged when either argument is empty; param is appended as given,
        // with no encoding.
        if(!TextUtils.isEmpty(baseUrl) && !TextUtils.isEmpty(param)) {
            StringBuilder sb = new StringBuilder(baseUrl);
            // Examples: a.com becomes a.com?p, a.com? becomes a.com?p, a.com?x=1 becomes
            // a.com?x=1&p, and a.com?x=1& becomes a.com?x=1&p.
            if(baseUrl.contains("?")) {
                if(!baseUrl.endsWith("?")) {
                    if(baseUrl.contains("&")) {
                        if(!baseUrl.endsWith("&")) {
                            sb.append("&");
                        }
                    } else {
                        sb.append("&");
                    }
                }
            } else {
                sb.append("?");
            }
            sb.append(param);
            return sb.toString();
        }
        return baseUrl;
    }
}
