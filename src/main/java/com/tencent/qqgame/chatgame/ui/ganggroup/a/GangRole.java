/*
 * Models a group role built either from a server TRoleInfo or locally, holding its id, name,
 * member count and a list of AccessLevel permissions. The role kind is read only from roleId: 1
 * leader, 2 deputy, 3 normal, 4 elite, 5 guest. Permission lookups and edits rely on AccessLevel
 * equality, so entries match by permission bit.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

import BelbeRa.TRoleInfo;
import BelbeRa.TRoleMember;
import BelbeRa.TRolePermission;

import java.util.ArrayList;

/**
 * 群成员角色
 * 
 */
public class GangRole {
	public final int roleId;
	public final String roleName;
	public final long creatorUid;
	public final long createTime;
	public long memberNum;
	public ArrayList<TRoleMember> memberList;
	public ArrayList permissions;

	public GangRole(TRoleInfo info) {
		roleId = info.roleId;
		roleName = info.roleName;
		createTime = info.roleCreateTime;
		creatorUid = info.roleCreatorUid;
		memberNum = info.roleMemberNum;
		permissions = new ArrayList();
		// Each server permission becomes an AccessLevel keyed by its permissionBit.
		for (TRolePermission rp : (ArrayList<TRolePermission>) info.permissions) {
			permissions.add(AccessLevel.of(rp.permissionBit, rp.permissionName));
		}
	}

	public boolean isLeader() {
		return (1 == roleId);
	}

	public boolean isDeputy() {
		return (2 == roleId);
	}

	public boolean isElite() {
		return (4 == roleId);
	}

	public boolean isNormal() {
		return (3 == roleId);
	}

	public boolean isGuest() {
		return (5 == roleId);
	}

	/**
	 * Used for roles built locally: creator and creation time are zero, a null list becomes empty,
	 * and a given list is copied so later changes to it do not reach this role.
	 */
	GangRole(int role, final String text, ArrayList permlist, long number) {
		roleId = role;
		roleName = text;
		createTime = 0;
		creatorUid = 0;
		memberNum = number;
		if (permlist == null) {
			permissions = new ArrayList();
		} else {
			permissions = new ArrayList(permlist);
		}
	}

	@Override
	public String toString() {
		return String.format("[RoleId:= %d, RoleName = %s]", roleId, roleName);
	}

	/**
	 * Roles are equal when roleId matches, regardless of name, count or permissions.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj != null && obj instanceof GangRole
				&& roleId == ((GangRole) obj).roleId;
	}

	/**
	 * Returns a copy, so changing the result leaves the role's permissions unchanged.
	 */
	public ArrayList getPermissions() {
		return new ArrayList(permissions);
	}

	public void addPermission(AccessLevel perm) {
		if (permissions == null) {
			permissions = new ArrayList();
		}

		// Skips a level whose bit is already present, so adding bit 2 twice keeps one entry.
		if (!permissions.contains(perm)) {
			permissions.add(perm);
		}

	}

	public void removePermission(AccessLevel perm) {
		if (permissions != null) {
			permissions.remove(perm);
		}
	}

	public boolean hasPermission(AccessLevel perm) {
		if (permissions != null && !permissions.isEmpty()) {
			return permissions.contains(perm);
		} else {
			return false;
		}
	}
}
