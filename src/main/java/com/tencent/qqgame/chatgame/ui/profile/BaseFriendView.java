/*
 * Base for profile sections tied to a user id. Subclasses build their view once with createView,
 * then refresh it through bindData. The class stores the context, uin, gender and a compare uin,
 * and offers resource and inflater helpers over the context.
 */
package com.tencent.qqgame.chatgame.ui.profile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

public abstract class BaseFriendView {
	protected int gender = 0;

	public BaseFriendView(Context c, long uin, int gender) {
		this.context = c;
		this.uin = uin;
		this.gender = gender;
	}

	public abstract View createView();

	public abstract void bindData(long uin, long compareUin, FriendInfo data);

	public abstract void onPositionChanged(int position);

	protected Context context;

	protected Context getContext() {
		return context;
	}

	/**
	 * volatile, so a uin written on one thread is seen by readers on another.
	 */
	protected volatile long uin;
	

	protected Resources getResources() {
		return context.getResources();
	}

	protected String getString(int resId) {
		return getResources().getString(resId);
	}

	protected Drawable getDrawable(int resId) {
		return this.getResources().getDrawable(resId);
	}

	protected LayoutInflater getInflater() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return inflater;
	}

	public long getUin() {
		return uin;
	}

	protected volatile long compareUin;

	public void setCompareUin(long compareUin) {
		this.compareUin = compareUin;
	}

	public void setUin(long uin) {
		this.uin = uin;
	}

	/**
	 * True whenever the two ids differ. For example, uin 100 with compareUin left at 0 returns
	 * true, and equal ids return false.
	 */
	public boolean hasChanged() {
		if (compareUin == 0) {
		}
		return uin != compareUin;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public int getGender() {
		return gender;
	}

}
