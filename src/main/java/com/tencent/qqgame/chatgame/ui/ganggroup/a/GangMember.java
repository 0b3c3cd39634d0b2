/*
 * Copies a role member record into final fields: the member's uid, the uid of whoever appointed
 * them, and the appointment time.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

import BelbeRa.TRoleMember;

/**
 * 群成员信息
 * 
 */
public class GangMember {
	public final long memberUid;

	public final long appointerUid;

	public final long appointTime;

	public GangMember(TRoleMember info) {
		memberUid = info.memberUid;
		appointTime = info.appointTime;
		appointerUid = info.appointerUid;
	}

	@Override
	public String toString() {
		return String.format("[memberUid:= %d, appointerUid = %d, appointerUid = %d]",
				memberUid, appointerUid, appointTime);
	}

	/**
	 * Equality uses only memberUid, so two records for the same member compare equal even with
	 * different appointers.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof GangMember
				&& memberUid == ((GangMember) obj).memberUid;
	}
}
