/*
 * Table row holding an app's version name and display name, keyed by its package name. The key
 * column's name is the public constant, so queries can refer to it.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "CheckGameInfo", version = 56)
public class CheckGameInfo
{
  public static final String COLUMN_PACKAGE_NAME = "packageName";
  
  @Id(name=COLUMN_PACKAGE_NAME, strategy = 1)
  public String packageName;
  
  @Column
  public String versionName;
  
  @Column
  public String appName; 
  
}
