/*
 * Builds a client id from the current time, a seven-character user part and a counter shared by
 * all calls.
 */
package com.tencent.qqgame.chatgame.utils;

import com.tencent.component.utils.MD5;
import com.tencent.component.utils.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ClientIdGenerator {
  
  private static long requestSequence = 0L;
  
  private ClientIdGenerator() {
    
  }
  public static String generateClientId(final String userQQ) {
    long t = System.currentTimeMillis();
    // Twelve digits ordered seconds, hours, minutes, month, day, two-digit year.
    String timeSuffix = new SimpleDateFormat("ssHHmmMMddyy").format(new Date(t));
    String clientId = null;
    
    if (userQQ == null || userQQ.length() <= 1) {
      // A missing or one-character user number gets seven fixed characters, the same length as the
      // hash prefix.
      clientId = "" + timeSuffix + "fffffff";
    } else {
      clientId = "" + timeSuffix + MD5.StrMD5(userQQ).substring(0, 7);
    }
    
    // Counter is raised before use, so the first id gets 0001; counter 10 gives 000a.
    clientId += String.format("%04x", (++requestSequence)%65535);
    
    // Adds a number from 100 to 106; for example, counter 10 gives 103.
    clientId += ((requestSequence)%7) + 100;
    
    LogUtil.d("ClientIdGenerator", clientId);
    
    return clientId;
  }
  
}
