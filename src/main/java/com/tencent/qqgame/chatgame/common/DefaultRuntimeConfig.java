/*
 * Supplies the protocol layer with client identity and login data by reading PluginConstants
 * fields on each call, so values set there later take effect without building a new instance. Most
 * getters pass a field through unchanged; the productForm argument is ignored by getSign,
 * getEncData and getOpenId. getUin goes through PluginConstants.chatSession, so it depends on that
 * session being set.
 */
package com.tencent.qqgame.chatgame.common;

import com.tencent.gamejoy.protocol.BaseProtocolRequest;
import com.tencent.qqgame.chatgame.MainPlugin;
import com.tencent.qqgamemi.plugin.api.QMiApi;

public class DefaultRuntimeConfig
  implements BaseProtocolRequest.ProtocolRuntimeConfig
{
  @Override
  public long getAppId()
  {
    return PluginConstants.APP_ID;
  }

  @Override
  public String getAppVer()
  {
    // appVersion is an int, turned into its decimal text here.
    return String.valueOf(PluginConstants.appVersion);
  }

  @Override
  public String getChannel()
  {
    return PluginConstants.channel;
  }

  @Override
  public String getCoChannel()
  {
    return PluginConstants.coChannel;
  }

  @Override
  public String getUUID()
  {
    return PluginConstants.uuid;
  }

  @Override
  public long getUin()
  {
    return PluginConstants.getUin();
  }

  @Override
  public String getQIMEI()
  {
    // Asks the host API for the QIMEI only when the plugin helper reports version 400 or later;
    // older hosts and any exception return an empty string.
    String qimei = "";
    try {
      int version = MainPlugin.mainPlugin.getPluginHelper().currentVersion();
      if (version >= 400) {
        QMiApi api = QMiApi.getInstance(PluginConstants.appContext);
        qimei = api.getQIMEI();
      }
    }
    catch (Exception localException)
    {
    }
    return qimei;
  }

  @Override
  public short getProductForm()
  {
    
    return PluginConstants.productForm;
  }

  @Override
  public String getSdkAppId()
  {
    return PluginConstants.sdkAppId;
  }

  @Override
  public boolean isRooted() {
    return false;
  }

  @Override
  public byte[] getSign(short productForm)
  {
    return PluginConstants.sign;
  }

  @Override
  public byte[] getEncData(short productForm)
  {
    return PluginConstants.encData;
  }

  @Override
  public short getSybStType()
  {
    // sybStType is stored as an int and narrowed to short here, keeping only its low 16 bits.
    return (short)PluginConstants.sybStType;
  }

  @Override
  public byte[] getSybStData()
  {
    return PluginConstants.sybStData;
  }

  @Override
  public String getOpenId(short productForm)
  {
    return PluginConstants.openId;
  }

  @Override
  public int getLoginType()
  {
    return PluginConstants.loginType;
  }
}
