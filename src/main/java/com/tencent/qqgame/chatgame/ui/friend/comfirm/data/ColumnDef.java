/*
 * Holds one table column's name and type text, both fixed once built.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

/**
 * 数据库表的一列：列名和类型定义
 */
public class ColumnDef {
	public final String name;
	public final String type;

	public ColumnDef(String name, String type) {
		this.name = name;
		this.type = type;
	}
}
