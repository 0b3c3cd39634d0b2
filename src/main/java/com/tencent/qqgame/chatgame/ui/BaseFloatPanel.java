package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatPanel;
import com.tencent.qqgamemi.plugin.support.v6.app.FloatViewIntent;

/**
 * Float panel of the plugin: a title bar (back, title, a row for title buttons, a menu and close)
 * above the content. The back button and the back key close this panel; close ends them all.
 */
public class BaseFloatPanel extends FloatPanel {
	/**
	 * The title shown in the title bar; pages also report it.
	 */
	public String title = "";
	protected Handler handler = new Handler(Looper.getMainLooper());

	private final View dialogView;
	private final ViewGroup contentRoot;
	private final View titleBar;
	private final TextView titleText;
	private final ViewGroup titleContainer;
	private final View backField;
	private final View closeField;
	private boolean finishing = false;
	private boolean released = false;

	public BaseFloatPanel(Context context) {
		this(context, false);
	}

	/**
	 * With animation the panel's window opens and closes with the dialog animation.
	 */
	public BaseFloatPanel(Context context, boolean animation) {
		super(context);
		dialogView = LayoutInflater.from(context).inflate(R.layout.chatplug_base_float_dialog, null);
		contentRoot = (ViewGroup) dialogView.findViewById(R.id.base_dialog_root);
		titleBar = dialogView.findViewById(R.id.chatplug_base_dialog_title);
		titleText = (TextView) dialogView.findViewById(R.id.chatplug_title_text);
		titleContainer = (ViewGroup) dialogView.findViewById(R.id.chatplug_title_ll_container);
		backField = dialogView.findViewById(R.id.chatplug_title_back_field);
		closeField = dialogView.findViewById(R.id.chatplug_title_close_field);
		backField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closePanel2();
			}
		});
		closeField.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAll();
			}
		});
		setBackButtonMode(0);
		if (animation)
			getLayoutParams().windowAnimations = android.R.style.Animation_Dialog;
		super.setContentView(dialogView);
	}

	public void show() {
		finishing = false;
		if (isDialogStyle()) {
			WindowManager.LayoutParams lp = getLayoutParams();
			lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.gravity = Gravity.CENTER;
			lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			lp.dimAmount = 0.5f;
		}
		launch(null);
	}

	public void showDialog() {
		show();
	}

	/**
	 * Opens the panel the intent names above this one.
	 */
	public void startFloatPanel(FloatViewIntent intent) {
		launch(intent);
	}

	public void finish() {
		finishing = true;
		dismiss();
	}

	public boolean isFinishing() {
		return finishing || isRemoved();
	}

	public boolean isReleased() {
		return released;
	}

	/**
	 * Closes every panel of the plugin, or this one when the plugin has no panel manager.
	 */
	protected void closeAll() {
		if (PluginConstants.floatViewManager != null)
			PluginConstants.floatViewManager.finishAllFloatViews();
		else
			finish();
	}

	/**
	 * Back button and back key; a panel may keep the back for itself.
	 */
	protected void closePanel2() {
		finish();
	}

	public void onBackPressed() {
		closePanel2();
	}

	@Override
	public void close() {
		closePanel2();
	}

	protected boolean isDialogStyle() {
		return false;
	}

	public String getPanelId() {
		return "";
	}

	public String getPageId() {
		return getPanelId();
	}

	public FloatViewIntent getIntent() {
		return getViewIntent();
	}

	@Override
	public void pause() {
		super.pause();
		onStop();
	}

	/**
	 * The panel is covered or its task went to the background.
	 */
	protected void onStop() {
	}

	@Override
	protected void onDestroy2() {
		super.onDestroy2();
		onDestroy();
		release();
		endPanel();
		released = true;
	}

	protected void onDestroy() {
	}

	/**
	 * The panel is gone: listeners and views it holds are let go here.
	 */
	public void release() {
	}

	public void endPanel() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		onFloatPanelResult(requestCode, resultCode, data);
	}

	/**
	 * The result of a panel or activity this panel started.
	 */
	protected void onFloatPanelResult(int requestCode, int resultCode, Intent data) {
	}

	public void runOnUIThread(Runnable runnable) {
		handler.post(runnable);
	}

	public Resources getResources() {
		return getContext().getResources();
	}

	public View findViewById(int id) {
		return dialogView.findViewById(id);
	}

	public View getDialogView() {
		return dialogView;
	}

	public ViewGroup getContainer() {
		return contentRoot;
	}

	public void setContentView(int layoutId) {
		contentRoot.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutId, contentRoot);
	}

	@Override
	public void setContentView(View view) {
		contentRoot.removeAllViews();
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (params == null)
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		contentRoot.addView(view, params);
	}

	public void setTitle(String title) {
		this.title = title;
		titleText.setText(title);
	}

	public void setTitleRes(int resId) {
		setTitle(getContext().getString(resId));
	}

	public void setTitleVisible(boolean visible) {
		titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public ViewGroup getTitleContainer() {
		return titleContainer;
	}

	public void addTitleView(View view, View.OnClickListener listener) {
		view.setOnClickListener(listener);
		titleContainer.addView(view);
	}

	public void addTitleButton(View view, View.OnClickListener listener) {
		addTitleView(view, listener);
	}

	/**
	 * 0 hides the back button, 1 shows it with the plugin icon, 2 with the back arrow.
	 */
	public void setBackButtonMode(int mode) {
		backField.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
		dialogView.findViewById(R.id.chatplug_title_back).setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
		dialogView.findViewById(R.id.chatplug_title_image).setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
	}

	public void setTitleMode(int mode) {
		setBackButtonMode(mode);
	}

	public void setCloseVisibility(int visibility) {
		closeField.setVisibility(visibility);
	}

	public void setCloseVisible(int visibility) {
		setCloseVisibility(visibility);
	}

	/**
	 * A menu icon at the right of the title bar.
	 */
	public void setTitleMenu(Drawable icon, View.OnClickListener listener) {
		ImageView menu = (ImageView) dialogView.findViewById(R.id.title_menu);
		menu.setImageDrawable(icon);
		menu.setOnClickListener(listener);
		menu.setVisibility(View.VISIBLE);
	}

	/**
	 * The menu takes the corner: the close button gives way to it.
	 */
	public void setTitleMenuCorner() {
		setCloseVisibility(View.GONE);
	}

	/**
	 * true lets the window shrink above the soft keyboard, false pans it.
	 */
	public void setSoftInputAdjust(boolean resize) {
		WindowManager.LayoutParams lp = getLayoutParams();
		lp.softInputMode = (resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				: WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
	}

	/**
	 * Closes the progress dialog a panel shows while it waits.
	 */
	public void dismissProgress() {
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp().dismissProgressDialog(getContext());
	}
}
