/*
 * Converts JCE structs to and from byte arrays, using UTF-8 for strings in both directions. encode
 * writes a struct into a JceOutputStream. decode creates an instance of the target class by
 * reflection and reads the bytes into it.
 */
package com.tencent.qqgame.chatgame.utils;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class WupTools {
  private static String encoding = null;

  public static byte[] encode(JceStruct paramJceStruct) {
    byte[] arrayOfByte;
    // A null struct yields null rather than an empty array.
    if (paramJceStruct == null)
      arrayOfByte = null;
    else {
      JceOutputStream localJceOutputStream = new JceOutputStream();
      localJceOutputStream.setServerEncoding("UTF-8");
      paramJceStruct.writeTo(localJceOutputStream);
      arrayOfByte = localJceOutputStream.toByteArray();
    }
    return arrayOfByte;
  }

  public static <T extends JceStruct> T decode(Class<T> paramClass, byte[] paramArrayOfByte) {
    // A null class, null bytes or an empty array return null without any decoding attempt.
    if ((paramClass != null) && (paramArrayOfByte != null) && (paramArrayOfByte.length > 0))
      try {
        // This needs an accessible no-argument constructor; any reflection or read error is
        // printed, and the method then returns null.
        T localJceStruct = paramClass.newInstance();
        JceInputStream localJceInputStream = new JceInputStream(paramArrayOfByte);
        localJceInputStream.setServerEncoding("UTF-8");
        localJceStruct.readFrom(localJceInputStream);
        return localJceStruct;
      } catch (Exception localException) {
        localException.printStackTrace();
      }
    return null;
  }
}
