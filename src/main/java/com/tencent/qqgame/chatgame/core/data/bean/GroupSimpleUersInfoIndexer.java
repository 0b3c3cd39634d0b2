/*
 * Extends a gang member with a display name, a pinyin-derived index letter and search-match state
 * for member lists. The first constructor copies the member, chooses showName and derives
 * mFirstLetter from its pinyin. The second constructor takes a precomputed pinyin string instead.
 * compareTo orders entries by mMarchPos and then mMatchPriority, and callers must fill both before
 * sorting because each starts at -1.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqgame.chatgame.cache.PinyinHelper;

public class GroupSimpleUersInfoIndexer extends GangUserInfo implements Comparable
{
	public String showName;
	private String mNickPyFirst = "";
	private String mFirstLetter;
	private long mUin;

	public int mMarchPos = -1;// 匹配的开始位置
	public static final int MATCH_PRIORITY_NONE = -1;// 无匹配项
	public int mMatchPriority = MATCH_PRIORITY_NONE;
	public int roleId = -1; // 角色id
	public String roleName = "";// 角色名字
	public long appointTime = 0;// 任命时间
	public long appointerUid = 0;// 任命人id
	// 是否有新人标记
	public boolean mHasNewFlag = false;
	// 是否有群主和副群主标记
	public boolean mHasViceAndOwnerFlag = false;

	public GroupSimpleUersInfoIndexer(GangUserInfo info, Context act)
	{
		this.uin = info.uin;
		this.iconUrl = info.iconUrl;
		this.nickName = info.nickName;
		this.sex = info.sex;
		this.age = info.age;
		this.sign = info.sign;
		this.place = info.place;
		this.relation = info.relation;
		this.constellation = info.constellation;
		this.newMemberFlag = info.newMemberFlag;
		this.remarkName = info.remarkName;
		// showName is the remark name when it is non-empty, and otherwise the nickname.
		if (info.remarkName != null && !info.remarkName.equals(""))
		{
			this.showName = info.remarkName;
		}
		else
		{
			this.showName = info.nickName;
		}
		this.enterDate = info.enterDate;
		this.activeScore = info.activeScore;
		this.updateTime = info.updateTime;
		// Example: pinyin "li" gives "L". Empty pinyin, or pinyin starting with a non-letter such
		// as a digit, gives "#".
		mNickPyFirst = PinyinHelper.toPinyin(act, this.showName);
		if (TextUtils.isEmpty(mNickPyFirst))
		{
			mFirstLetter = "#";
			return;
		}
		if (!Character.isLetter(mNickPyFirst.charAt(0)))
		{
			mFirstLetter = "#";
			return;
		}
		mFirstLetter = String.valueOf(mNickPyFirst.charAt(0)).toUpperCase();
	}

	public GroupSimpleUersInfoIndexer(GangUserInfo info, Context act, String firstpy)
	{
		this.uin = info.uin;
		this.iconUrl = info.iconUrl;
		this.nickName = info.nickName;
		this.sex = info.sex;
		this.age = info.age;
		this.sign = info.sign;
		this.place = info.place;
		this.relation = info.relation;
		this.constellation = info.constellation;
		this.newMemberFlag = info.newMemberFlag;
		this.remarkName = info.remarkName;
		if (info.remarkName != null && !info.remarkName.equals(""))
			this.showName = info.remarkName;
		else
			this.showName = info.nickName;
		this.enterDate = info.enterDate;
		this.activeScore = info.activeScore;
		this.updateTime = info.updateTime;
		// An empty or null firstpy is stored as "#".
		mNickPyFirst = TextUtils.isEmpty(firstpy) ? "#" : firstpy;
	}

	public String getFirstLetter()
	{
		return mFirstLetter;
	}

	@Override
	public int compareTo(Object another)
	{
		GroupSimpleUersInfoIndexer modelToCompare = (GroupSimpleUersInfoIndexer) another;
		return this.compareByMatch(modelToCompare);
	}

	/**
	 * Lower mMarchPos sorts first, and at an equal position the higher mMatchPriority sorts first.
	 * Example: position 2 against position 0 returns 1. A null argument compares as equal.
	 */
	public int compareByMatch(GroupSimpleUersInfoIndexer another)
	{
		if (another == null) { return 0; }
		if (this.mMarchPos > another.mMarchPos)
		{
			return 1;
		}
		else
		{
			if (this.mMarchPos == another.mMarchPos)
			{
				if (this.mMatchPriority > another.mMatchPriority)
					return -1;
				else
				{
					if (this.mMatchPriority == another.mMatchPriority)
					{
						return 0;
					}
					return 1;
				}

			}
			return -1;
		}
	}
}
