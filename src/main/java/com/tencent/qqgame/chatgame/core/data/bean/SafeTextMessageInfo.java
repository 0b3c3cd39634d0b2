/*
 * Text message whose summary decodes the TTxtMsg held in content and returns its text. Each
 * constructor sets msgType to 0 after any superclass setup.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TMsg;
import DalbeRio.TTxtMsg;

import android.database.Cursor;

import com.tencent.qqgame.chatgame.utils.WupTools;

  public class SafeTextMessageInfo extends MessageInfo
  {   
    private static final String TAG = SafeTextMessageInfo.class.getSimpleName();


    public SafeTextMessageInfo()  
    {
      msgType = 0;
    }
    
    public SafeTextMessageInfo(TMsg msg)  
    {
      super(msg);
      msgType = 0;
    }
    
    public SafeTextMessageInfo(Cursor cursor)  
    {
      super(cursor);
      msgType = 0;
    }
    
    @Override
    public Object getSummary()
    {
      // Starts as the empty string, so a failed decode or a null result, whose exception is caught
      // below, returns "" instead of throwing.
      String data = "";
      try{
        TTxtMsg txtMsg = (TTxtMsg) WupTools.decode(TTxtMsg.class, content);
        data = txtMsg.txt;
      }catch (Exception e){
        e.printStackTrace();
      }
      return data;
    }
  }
