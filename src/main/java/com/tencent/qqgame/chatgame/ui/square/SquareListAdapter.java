/*
 * Feeds a list of user rows from two structures: an ordered list of uins and a map from uin to
 * SimpleUserInfo. getCount reads the list, and getItem resolves a position through the map.
 * Callers fill both through the getters, and clearData empties them. getView inflates each row
 * once and caches its child views in a holder stored as the view tag. Rows whose info is null are
 * hidden.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SquareListAdapter extends BaseAdapter {
	/**
	 * Holds the row order. Position i shows the user keyed by element i, and getItemId unboxes
	 * each element as an Integer.
	 */
	private List uinList = new ArrayList();
	/**
	 * Uses the same keys as uinList. A uin with no entry here makes getItem return null, and that
	 * row is then set to GONE.
	 */
	private Map infoMap = new HashMap();

	public SquareListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only new rows are inflated and searched for their child views. Recycled rows reuse the
		// holder stored in their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(2130903084, null);

			SquareListAdapter$Holder holder = new SquareListAdapter$Holder();
			holder.avatar = (AvatarImageView) convertView.findViewById(2131034202);
			holder.nickName = (TextView) convertView.findViewById(2131034203);
			holder.ageView = (TextView)convertView.findViewById(2131034125);
			holder.constellationView = (TextView)convertView.findViewById(2131034228);
			holder.placeView = (TextView)convertView.findViewById(2131034229);
			holder.signView = (TextView)convertView.findViewById(2131034230);

			convertView.setTag(holder);

		}

		SimpleUserInfo userInfo = (SimpleUserInfo) getItem(position);
		SquareListAdapter$Holder holder = (SquareListAdapter$Holder) convertView.getTag();
		if (userInfo != null) {
			// A recycled row may have been set GONE for an earlier null item, so it has to be made
			// visible again.
			convertView.setVisibility(View.VISIBLE);
			holder.avatar.setAsyncImageUrl(userInfo.getIconUrl());
			holder.nickName.setText(userInfo.getNickName());
			
			if(userInfo.getSex() == 0){
				// The icon is loaded once and shared through the static field. Its bounds are set
				// because setCompoundDrawables draws with the bounds the drawable already has.
				if(maleIcon == null){
					maleIcon = context.getResources().getDrawable(2130837517);
					maleIcon.setBounds(0, 0, maleIcon.getIntrinsicWidth(), maleIcon.getIntrinsicHeight());
				}
				holder.ageView.setCompoundDrawables(maleIcon, null, null, null);
				
			}	else	{
				if(femaleIcon == null){
					femaleIcon = context.getResources().getDrawable(2130837532);
					femaleIcon.setBounds(0, 0, femaleIcon.getIntrinsicWidth(), femaleIcon.getIntrinsicHeight());
				}	
				holder.ageView.setCompoundDrawables(femaleIcon, null, null, null);
			}
			holder.ageView.setBackgroundResource(userInfo.getSex() == 0 ? 2130837518 : 2130837533);
			holder.ageView.setPadding((int)context.getResources().getDimension(2131165229), 0, (int)context.getResources().getDimension(2131165229), 0);
			holder.ageView.setText(new StringBuilder(userInfo.age+"").toString());										
			
			holder.constellationView.setText(userInfo.getConstellationString());
			
			// A null or empty place falls back to a string resource. The sign below does the same.
			if(userInfo.place!=null && userInfo.place.length()!=0)
				holder.placeView.setText(new StringBuilder(userInfo.place+"").toString());
			else
				holder.placeView.setText(context.getResources().getString(2131361822));
			
			if(userInfo.sign!=null && userInfo.sign.length()!=0)
				holder.signView.setText(new StringBuilder(userInfo.sign+"").toString());
			else
				holder.signView.setText(context.getResources().getString(2131361821));
			
			// This runs after the nickname was set, so an empty nickname is replaced by the uin.
			// For example, uin 12345 shows "12345".
			if (userInfo.nickName.length() == 0) {
				holder.nickName.setText(new StringBuilder(String.valueOf(userInfo.uin))
						.toString());
			}
			
		} else
			convertView.setVisibility(View.GONE);

		// The info is stored even when it is null, so the holder never keeps the previous row's
		// user.
		holder.info = userInfo;
		
		holder.nickName.setCompoundDrawablePadding(10);
		
		// The appId match takes priority over relation 1. Each badge is loaded fresh and sized to
		// 27 by 27.
		if(userInfo != null && userInfo.uin==PluginConstant.appId){
			Drawable bi=context.getResources().getDrawable(2130837563);
			bi.setBounds(0, 0, 27, 27);
			holder.nickName.setCompoundDrawables(null, null, bi, null);
		}	else if(userInfo != null && userInfo.relation == 1){
			Drawable bi=context.getResources().getDrawable(2130837529);
			bi.setBounds(0, 0, 27, 27);
			holder.nickName.setCompoundDrawables(null, null, bi, null);
		}	else{
			// The badge is cleared so a recycled row does not keep an earlier row's badge.
			holder.nickName.setCompoundDrawables(null, null, null, null);
		}

		return convertView;
	}

	@Override
	public int getCount() {
		return getUinList().size();
	}

	@Override
	public Object getItem(int position) {
		return getInfoMap().get(uinList.get(position));
	}

	@Override
	public long getItemId(int position) {
		// The row id is the uin itself.
		return (Integer) uinList.get(position);
	}

	/**
	 * Returns the live map. Changes made through it take effect without any notification from this
	 * adapter.
	 */
	public Map getInfoMap() {
		return this.infoMap;
	}

	public List getUinList() {
		return this.uinList;
	}

	/**
	 * Empties both structures together, so the count and the lookups stay consistent.
	 */
	public void clearData() {
		this.infoMap.clear();
		this.uinList.clear();
	}

	Context context;
	/**
	 * These icons are shared by all instances. getView fills them lazily from the first context
	 * that needs them.
	 */
	static Drawable maleIcon;
	static Drawable femaleIcon;
}
