/*
 * Small helpers for string emptiness, the current page mode, chat text with inline smiley images,
 * and choosing a writable storage directory. buildSmileyText is the main path: it scans the text
 * with a regex and puts an ImageSpan over each bracketed token it can resolve, sizing the image
 * from a dimension resource.
 */
package com.tencent.qqgame.chatgame.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.widget.QQSmileyManager;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Util {
  /**
   * Matches one '[' then zero or more CJK ideographs then one ']'; group 1 is the text inside, and
   * "[]" also matches.
   */
  private static Pattern smileyPattern = Pattern.compile("\\[{1}([\u4e00-\u9FA5]*)\\]{1}");

  public static boolean isEmpty(String paramString) {
    return (paramString == null) || (paramString.length() <= 0);
  }

  public static boolean isOnline() {
    // True only when the app's page type equals 1.
    return 1 == ChatDataManager.getApp().getPageType();
  }

  public static SpannableStringBuilder buildSmileyText(Context paramContext, String paramString) {
    // Emoji size in pixels, truncated from the dimension and used for both width and height.
    int i = (int) paramContext.getResources().getDimension(R.dimen.chatplug_msg_chat_emoji_size);
    SpannableStringBuilder localSpannableStringBuilder;
    // Null or empty input returns null rather than an empty builder, so callers must handle null.
    if (isEmpty(paramString))
      localSpannableStringBuilder = null;
    else {
      localSpannableStringBuilder = new SpannableStringBuilder(paramString);
      Matcher localMatcher = smileyPattern.matcher(paramString);
      while (localMatcher.find()) {
        // indexOf gives -1 for an unknown name. The drawable lookup then throws, the catch swallows
        // it, and the token stays plain text.
        int j = QQSmileyManager.getSmileyNames(paramContext).indexOf("[" + localMatcher.group(1) + "]");
        try {
          Drawable localDrawable = QQSmileyManager.getSmileyDrawable(paramContext, j);
          localDrawable.setBounds(0, 0, i, i);
          ImageSpan localImageSpan = new ImageSpan(localDrawable, 0);
          // The span runs from the start to the end of the match, so the image covers the whole
          // token, brackets included.
          localSpannableStringBuilder.setSpan(localImageSpan, localMatcher.start(), localMatcher.end(), 33);
        } catch (Exception localException) {
        }
      }
    }
    return localSpannableStringBuilder;
  }

  public static String getStorageDirectory(Context paramContext, String paramString) {
    String str2;
    // External storage is used only when it is mounted and its root is writable; otherwise the
    // app's internal files directory is returned and paramString is ignored.
    if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) && (Environment.getExternalStorageDirectory().canWrite())) {
      // paramString is appended directly to the root path, so it needs a leading separator;
      // "/chat" under root /sdcard gives /sdcard/chat/.
      File localFile = new File(Environment.getExternalStorageDirectory().getPath() + paramString);
      if (!localFile.exists())
        localFile.mkdirs();
      str2 = localFile.getAbsolutePath();
      // Both branches add a trailing slash, so callers can append file names directly.
      if (!str2.endsWith("/"))
        str2 = str2 + "/";
    } else {
      str2 = paramContext.getFilesDir().getAbsolutePath();
      if (!str2.endsWith("/"))
        str2 = str2 + "/";
    }
    return str2;
  }
}
