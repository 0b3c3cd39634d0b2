package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfoIndexer;

import java.util.Comparator;

class FriendIndexComparator implements Comparator{
		final AddCircleMember owner;
		FriendIndexComparator(AddCircleMember owner){
			this.owner = owner;
		}
		
		/**
		 * Orders by first letter, ascending. Throws on an element that is not a FriendInfoIndexer, or
		 * when the first element's first letter is null.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			return ((FriendInfoIndexer)o1).getFirstLetter().compareTo(((FriendInfoIndexer)o2).getFirstLetter());
		}
	};
