/*
 * Orders gang verify requests by createTime, newest first, for sorting the adapter's list.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import java.util.Comparator;

import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.GangGroupVerifyRequest;

class GangRequestTimeComparator implements Comparator<Object> {
	final GangValidateLayout layout;

	GangRequestTimeComparator(GangValidateLayout layout) {
		this.layout = layout;
	}

	public int compare(Object arg0, Object arg1) {
		return compareByTime((GangGroupVerifyRequest) arg0, (GangGroupVerifyRequest) arg1);
	}

	// Newer requests sort first
	public int compareByTime(GangGroupVerifyRequest arg0, GangGroupVerifyRequest arg1) {
		int result = 0;
		// The sign of the difference becomes -1, 0 or 1. For example, arg0 at 100 and arg1 at 200
		// give a difference of 100, so the result is 1 and arg0 sorts after.
		long id = arg1.createTime - arg0.createTime;
		if(id > 0l) result = 1;
		else if(id < 0l) result = -1;
		return result;
	}

}
