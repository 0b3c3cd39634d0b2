/*
 * Popup menu anchored to a view that offers report, block, share and group-creation items. onInit
 * inflates the layout and attaches one small listener class per item. Each listener calls back
 * into this window for its action, then reads sourceType and pageIntent to choose which statistics
 * to send. The source constants tell the listeners which screen opened the menu.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

public class MenuPopWindow extends CustomPopupWindow implements View.OnClickListener {
	public static final int SOURCE_DEFAULT = 1000;
	public static final int SOURCE_LIST = 1001;
	public static final int SOURCE_PROFILE = 1002;
	public static final int SOURCE_DETAIL = 1003;
	public static final int SOURCE_GAME = 1004;

	/**
	 * Any value other than the list, profile, detail and game sources, including SOURCE_DEFAULT,
	 * takes the listeners' fallback page-start code.
	 */
	int sourceType = -1;
	/**
	 * May be null, in which case the listeners skip their action reports.
	 */
	Intent pageIntent = null;

	public MenuPopWindow(View anchor, boolean showDel, int source, Intent data) {
		super(anchor, showDel);
		sourceType = source;
		pageIntent = data;
	}

	@Override
	protected void onInit() {
		LayoutInflater inflater = (LayoutInflater) anchorView.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewGroup contentView = (ViewGroup) inflater.inflate(
				R.layout.chatplug_gamejoy_popmenu_layout, null);
		LinearLayout reportMenuItem = (LinearLayout) contentView
				.findViewById(R.id.menu_1);
		// When focusable is set, the report and block items are hidden; their listeners are still
		// attached, but a GONE view receives no taps.
		if(focusable){
			reportMenuItem.setVisibility(View.GONE);
		} else{
			reportMenuItem.setVisibility(View.VISIBLE);
		}
		reportMenuItem.setOnClickListener(new ReportItemListener(this));
		
		LinearLayout blockItem = (LinearLayout) contentView
				.findViewById(R.id.menu_2);
		if(focusable){
			blockItem.setVisibility(View.GONE);
		} else{
			blockItem.setVisibility(View.VISIBLE);
		}
		blockItem.setOnClickListener(new BlockItemListener(this));
		
		LinearLayout shareItem = (LinearLayout) contentView.findViewById(R.id.menu_3);
		shareItem.setOnClickListener(new ShareItemListener(this));
		
		LinearLayout gangGroupItem = (LinearLayout) contentView
				.findViewById(R.id.menu_4);
		gangGroupItem.setOnClickListener(new GangGroupItemListener(this));
		
		setContentView(contentView);
	}

	@Override
	public void onClick(View v) {
	}
	
	/**
	 * Files a report through the app's data manager, logs page code 1022 and closes the menu.
	 */
	final void onReportClick(View v) {
		ChatDataManager
				.getApp()
				.report(null, 1,
						v.getContext(),
						null);
		ReportAgent
				.onPageStart(1022, v.getContext());
		dismiss();
	}
	
	/**
	 * Opens the black list through the app's data manager, logs page code 1023 and closes the
	 * menu.
	 */
	final void onBlockClick(View v){
		ChatDataManager
		.getApp()
		.openBlackList(v.getContext());
		ReportAgent.onPageStart(1023,
				v.getContext());
		dismiss();
	}
	
	/**
	 * Called by the share listener, which passes an empty page name.
	 */
	void recordPage(Context mContext, String pageName){
		ChatDataManager
		.getApp().recordPage(mContext,pageName,"");
	}
}
