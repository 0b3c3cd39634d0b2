/*
 * Contract for a table: its columns, optional extra SQL, version, and how to turn a cursor row
 * into a record.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.database.Cursor;

public interface TableSchema {
	/**
	 * 返回表的列定义
	 */
	public abstract ColumnDef[] getColumns();

	/**
	 * 返回附加SQL语句
	 */
	public abstract String getExtraSql();

	/**
	 * 从数据库的一行记录里解析出对象
	 */
	public abstract DataRecord fromCursor(Cursor cursor);

	/**
	 * 返回表的版本号
	 */
	public abstract int getVersion();

}
