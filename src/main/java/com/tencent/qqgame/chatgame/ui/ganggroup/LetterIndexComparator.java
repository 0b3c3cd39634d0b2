package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.ui.friend.select.ContactItem;

import java.util.Comparator;

class LetterIndexComparator implements Comparator {
	final AddCircleMember owner;

	LetterIndexComparator(AddCircleMember addCircleMember) {
		this.owner = addCircleMember;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// Both arguments must be ContactItem, or the cast throws ClassCastException.
		return compareContacts((ContactItem) lhs, (ContactItem) rhs);
	}

	/**
	 * 比较函数,"#"排在最后。<br>
	 * 返回值小于0,前者排在后者前面。
	 */
	public int compareContacts(ContactItem left, ContactItem right) {
		int result = 0;
		if (left.getTitle().equals("#")) {
			result = right.getTitle().equals("#") ? 0 : 1;
		} else if (right.getTitle().equals("#")) {
			result = -1;
		} else {
			// Letters other than "#" compare with String.compareTo, so by character code: "A"
			// before "B". getTitle must not return null.
			result = left.getTitle().compareTo(right.getTitle());
		}
		return result;
	}
}
