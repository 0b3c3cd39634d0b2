/*
 * Base for records that write their own fields into ContentValues.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm.data;

import android.content.ContentValues;

public abstract class DataRecord {
	public abstract void fillContentValues(ContentValues values);
}
