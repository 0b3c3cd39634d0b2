/*
 * Loading dialog with a frame-animated spinner and an optional 15-second timeout. create builds
 * the dialog, stores it in the static instance and sets the static timeoutEnabled flag shared by
 * every LoadingDialog. Each show schedules a DismissTimerTask; when it fires, the work is posted
 * to mainHandler, where DismissDialogRunnable shows a failure dialog with message and dismisses
 * this one. dismiss cancels the Timer first, so a dialog closed in time never reaches the failure
 * path.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 通用的加载动画dialog
 * ImageView使用帧动画
 */
public class LoadingDialog extends ChatBaseDialog
{

	ImageView loadingImageView;// 加载动画信息
	private Context context5 = null;
	Animation loadingAnimation;
	/** 超时定时器 */
	Timer timeoutTimer;
	/** 加载Message */
	String message;
	/** 启用超时计时，超时后关闭并显示提示 */
	static boolean timeoutEnabled = true;
	/**
	 * Holds the dialog made by the latest create call.
	 */
	public static LoadingDialog instance = null;
	/**
	 * Bound to the main looper so timer callbacks from the Timer thread run on the UI thread.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	public LoadingDialog(Context context)
	{
		super(context, R.style.CustomProgressDialog);
		context5 = context;
	}

	public static LoadingDialog create(Context context, boolean enableTimeout)
	{
		// Static, so this also changes the behaviour of dialogs already shown.
		timeoutEnabled = enableTimeout;
		instance = new LoadingDialog(context);
		instance.setContentView(R.layout.customprogressdialog);
		return instance;
	}

	@Override
	public void show()
	{
		showWithTimeout(getContext().getResources().getString(R.string.chatplug_outtime));
	}

	public void showWithTimeout(String timeOutPrompt)
	{
		super.show();
		if (timeoutEnabled)
		{
			if (timeoutTimer == null)
			{
				timeoutTimer = new Timer();
			}
			TimerTask task = new DismissTimerTask (this);
			// 15000 ms; each show schedules one more task on the same Timer.
			timeoutTimer.schedule(task, 15000);
		}
	}

	/** 设置加载背景状态 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		if (null != findViewById(R.id.loadingImageView))
		{
			loadingImageView = (ImageView) findViewById(R.id.loadingImageView);
			// Restarts the frame animation on every focus change, once the layout holds
			// loadingImageView.
			loadingImageView.setBackgroundResource( R.anim.comm_loading_anim);// 帧动画效果
			AnimationDrawable animation = (AnimationDrawable) loadingImageView.getBackground();// 播放
			animation.start();
		}
	}

	public LoadingDialog withMessage(String msg)
	{
		message = msg;
		return this;
	}
	public LoadingDialog withTitle(String title)
	{
		return this;
	}
	public void setMessage(String text)
	{
		this.message = text;
	}
	@Override
	public void dismiss()
	{
		if (timeoutTimer != null)
		{
			timeoutTimer.cancel();
			// 已取消的Timer不能再次调度
			timeoutTimer = null;
		}

		if (null != loadingImageView)
		{
			loadingImageView.clearAnimation();
		}

		super.dismiss();
	}
}
