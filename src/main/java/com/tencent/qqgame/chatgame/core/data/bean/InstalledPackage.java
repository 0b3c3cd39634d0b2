/*
 * Table row recording one installed package, with the package name as its only field and its key.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "InstalledPackage", version = 56)
public class InstalledPackage
{
  public static final String COLUMN_PACKAGE_NAME = "packageName";
  
  @Id(name=COLUMN_PACKAGE_NAME, strategy = 1)
  public String packageName;
}
