/*
 * Forwards page-visit and action reports to the shared UserAccessStatics singleton. The static
 * initializer sets a ReportProtocolAgent on that singleton when the class first loads, so reports
 * made through this class have an agent in place. reportDopAction logs its fields, then calls
 * addDetailVisit when DensityUtil.isGameJoy() is true, and addQMiDopAction with the package names
 * otherwise.
 */
package com.tencent.qqgame.chatgame.common;

import android.content.Context;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.gamejoy.business.stat.UserAccessStatics;
import com.tencent.qqgame.chatgame.cache.DensityUtil;

public class ReportAgent
{
  private static final String TAG = "ReportAgent";

  static
  {
    UserAccessStatics.getInstance().setProtocolAgent(new ReportProtocolAgent());
  }

  /**
   * The body is empty, so calling this records nothing.
   */
  public static void onPageStart(int paramInt, Context paramContext)
  {
  }

  public static void reportVisit(String paramString1, String paramString2, int paramInt, String paramString3, String paramString4, String... params)
  {
    UserAccessStatics.getInstance().addDetailVisit(paramString1, paramString2, paramInt, paramString3, paramString4,params);
  }

  public static void reportDopAction(String lastPageId, String pageId, String id, int op, String action, String extra)
  {
    if (DensityUtil.isGameJoy()) {
      LogUtil.d("ReportAgent", "in joy addNewDopAction lastPage =" + lastPageId + ";page = " + pageId + ";slot = " + id + "; order = " + op + ";action = " + action + "; res = " + extra);
      // Arguments go in a different order from the parameters: op, then extra, action and id;
      // String.valueOf turns a null into the text null.
      UserAccessStatics.getInstance().addDetailVisit(String.valueOf(lastPageId), String.valueOf(pageId), op, String.valueOf(extra), String.valueOf(action), String.valueOf(id));
    }
    else {
      LogUtil.d("ReportAgent", "in assis addNewDopAction lastPage =" + lastPageId + ";page = " + pageId + ";slot = " + id + "; order = " + op + ";action = " + action + "; res = " + extra);
      LogUtil.d("ReportAgent", "PluginConstant.getGamePackageName() = " + PluginConstants.getGamePackageName() + "; PluginConstant.getCurrentPacketName() = " + PluginConstants.currentPackageName);
      // The game package name comes from chatSession's head URL getter, and the last argument is
      // the fixed string 3.
      UserAccessStatics.getInstance().addQMiDopAction(lastPageId, pageId, id, extra, op, action, PluginConstants.getGamePackageName(), PluginConstants.currentPackageName, "3");
    }
  }
}
