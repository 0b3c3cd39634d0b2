/*
 * Text message whose summary decodes the TTxtMsg held in content and returns its text. Unlike
 * SafeTextMessageInfo it catches nothing, so a decode exception, or a NullPointerException from a
 * null result, reaches the caller. msgType is not set here.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TMsg;
import DalbeRio.TTxtMsg;

import android.database.Cursor;

import com.tencent.qqgame.chatgame.utils.WupTools;

public class TextMessageInfo extends MessageInfo
{   
  private static final String TAG = SafeTextMessageInfo.class.getSimpleName();


  public TextMessageInfo()  
  {
  }
  
  public TextMessageInfo(TMsg msg)  
  {
    super(msg);
  }
  
  public TextMessageInfo(Cursor cursor)  
  {
    super(cursor);
  }
  
  @Override
  public Object getSummary()
  {
    TTxtMsg txtMsg = (TTxtMsg) WupTools.decode(TTxtMsg.class, content);

    return txtMsg.txt;
  }
}
