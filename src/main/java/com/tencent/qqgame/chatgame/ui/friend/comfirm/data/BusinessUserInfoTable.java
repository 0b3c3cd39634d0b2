/*
 * Describes a table with a unique integer key, a parcel-encoded data blob and an update time, and
 * rebuilds a BusinessUserInfo from the blob column of a cursor row. The schema is version 2 and
 * adds no extra SQL.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.database.Cursor;
import android.os.Parcel;

/**
 * [数据库表定义]
 */
final class BusinessUserInfoTable implements TableSchema {

	@Override
	public ColumnDef[] getColumns() {

		return new ColumnDef[] { new ColumnDef("cuin",
				"INTEGER UNIQUE"), new ColumnDef("cdatas",
				"BLOB"), new ColumnDef("last_update",
				"INTEGER") };
	}

	@Override
	public String getExtraSql() {
		return null;
	}

	@Override
	public BusinessUserInfo fromCursor(Cursor cursor) {

		BusinessUserInfo records = null;
		Parcel parcel = null;

		// A null blob or any decoding error is swallowed and the method returns null, while the
		// finally block still recycles the parcel.
		byte[] plugs = cursor.getBlob(cursor
				.getColumnIndex("cdatas"));
		try {
			parcel = Parcel.obtain();
			parcel.unmarshall(plugs, 0, plugs.length);
			parcel.setDataPosition(0);
			records = (BusinessUserInfo) BusinessUserInfo.CREATOR.createFromParcel(parcel);
		} catch (Exception e) {
			e.fillInStackTrace();
		} finally {
			if (parcel != null) {
				parcel.recycle();
			}
		}
		return records;
	}

	@Override
	public int getVersion() {
		return 2;
	}
}
