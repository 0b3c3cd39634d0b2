/*
 * Pairs a permission bit with its display name. Two levels are equal when their bits match,
 * whatever their names, so list contains and remove calls match on the bit alone.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

public class AccessLevel {
	public final long accessLevel;
	public final String accessName;

	AccessLevel(final long level, String name) {
		this.accessLevel = level;
		this.accessName = name;
	}

	@Override
	public String toString() {
		return String.format("[accessLevel:= %d, accessName = %s]",
				accessLevel, accessName);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AccessLevel
				&& accessLevel == ((AccessLevel) obj).accessLevel;
	}

	public final static AccessLevel of(long level, String name) {
		return new AccessLevel(level, name);
	}
}
