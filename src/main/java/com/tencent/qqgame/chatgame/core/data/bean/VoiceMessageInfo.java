/*
 * Voice message whose content bytes hold an encoded TVoiceDescMsg. The decoded copy is cached in
 * voiceDesc, and each accessor decodes again while it is still null. The setters change the cached
 * description and then re-encode it into content, so content and voiceDesc stay in step.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TMsg;
import DalbeRio.TVoiceDescMsg;

import android.database.Cursor;

import com.qq.taf.jce.HexUtil;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.utils.WupTools;

public class VoiceMessageInfo extends MessageInfo
{
  private TVoiceDescMsg voiceDesc;

  public VoiceMessageInfo()
  {    
    msgType = 1;
  }
  
  public VoiceMessageInfo(Cursor cursor)
  {    
    super(cursor);    
    msgType = 1;
    voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
  }
  
  public VoiceMessageInfo(TMsg msg)
  {    
    super(msg);    
    msgType = 1;
    // Logs the raw content bytes as hex at debug level before decoding.
    LogUtil.d("VoiceMessageInfo", "VoiceMessageInfo " + HexUtil.bytes2HexStr(content));
    voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
  }
  
  @Override
  public Object getSummary()
  {
    // Decoding is retried here when construction left voiceDesc null; the result may still be
    // null.
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    return voiceDesc;
  }
  
  public void setVoiceId(String voiceid) {
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    if (voiceDesc != null) {
      voiceDesc.voiceid = voiceid;
      // Re-encoding keeps content matching the cache, so code that later stores content sees the
      // new id. If decoding failed, nothing changes.
      content = voiceDesc.toByteArray();
    }
  }
  
  public void setLocalFilePath(String localFilePath) {
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    if (voiceDesc != null) {
      voiceDesc.localFilePath = localFilePath;
      content = voiceDesc.toByteArray();
    }
  }
  
  public String getVoiceId() {
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    // Returns "" when the description cannot be decoded, while getSize falls back to 0 in the same
    // case.
    return voiceDesc == null ? "" : voiceDesc.voiceid;
  }
  
  public String getLocalFilePath() {
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    return voiceDesc == null ? "" : voiceDesc.localFilePath;
  }
  
  public int getSize() {
    if (voiceDesc == null) {
      voiceDesc = (TVoiceDescMsg) WupTools.decode(TVoiceDescMsg.class, content);
    }
    return voiceDesc == null ? 0 : voiceDesc.size;
  }
}
