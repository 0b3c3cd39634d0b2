/*
 * Shows a translucent dialog with a looping frame animation in the centre and an optional grey
 * caption below it. The layout is built in code during onCreate. The inflated loading view gets a
 * fixed id so the caption can be placed below it, and the animation starts right after the layout
 * is set. updateMessage can change the caption or add one later. It posts a ProgressTextUpdater to
 * the root layout so the view work runs on the UI thread, which requires onCreate to have created
 * rootLayout first.
 */
package com.tencent.qqgame.chatgame.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

/**
 * 一个loading动画dialog.
 * 
 */
public class LoadingProgressDialog extends Dialog {
	/**
	 * Fixed id that lets addMessageView's BELOW rule refer to the loading view inside the
	 * RelativeLayout.
	 */
	private static final int PROGRESS_VIEW_ID = 0x12345678;
	private RelativeLayout rootLayout;
	TextView messageView;
	private String message;
	
	private View loadingView;
	private ImageView loadingImage;

	public LoadingProgressDialog(Context context, String message) {
		// The translucent, no-title theme leaves only the root layout's content visible.
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.message = message;
	}

	public LoadingProgressDialog(Context context) {
		// A null message means no caption view is created until updateMessage supplies non-empty
		// text.
		this(context, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLayout();
		startLoadingAnimation();
	}

	private void startLoadingAnimation() {
		if(loadingImage == null) {
			return;
		}
		// The cast relies on buildLayout having set the comm_loading_anim resource as this image's
		// background.
		final AnimationDrawable animation = (AnimationDrawable) loadingImage.getBackground();
		animation.start();
	}

	private void buildLayout() {
		Context context = getContext();
		rootLayout = new RelativeLayout(context);
		rootLayout.setBackgroundColor(Color.TRANSPARENT);
		final LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		loadingView = inflater.inflate(R.layout.customprogressdialog,null); 
		loadingImage = (ImageView) loadingView.findViewById(R.id.loadingImageView);
		// The animation is set as the background, not the image source, which is why
		// startLoadingAnimation reads getBackground.
		loadingImage.setBackgroundResource(R.anim.comm_loading_anim);  //adding an XML defined drawable to a View object
		
		RelativeLayout.LayoutParams lpLoadingView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		loadingView.setId(PROGRESS_VIEW_ID);
		lpLoadingView.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		rootLayout.addView(loadingView, lpLoadingView);
		addMessageView();
		setContentView(rootLayout);
	}

	final void addMessageView() {
		// Creates the caption at most once, and only when message is non-empty.
		// ProgressTextUpdater calls it first so that a caption requested after onCreate still gets
		// a view.
		if (messageView != null || TextUtils.isEmpty(message))
			return;
		Context context = getContext();
		messageView = new TextView(context);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		messageView.setTextColor(Color.GRAY);
		messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
		messageView.setText(message);
		RelativeLayout.LayoutParams lpMessageView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lpMessageView.addRule(RelativeLayout.BELOW, PROGRESS_VIEW_ID);
		lpMessageView.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// 3 dp top margin below the loading view. At density 2.0 this is 6 px.
		int margin = (int) (3 * dm.density);
		lpMessageView.setMargins(0, margin, 0, 0);
		rootLayout.addView(messageView, lpMessageView);
	}

	/**
	 * 修改文本.
	 * 
	 * @param message
	 */
	public void updateMessage(String message) {
		// Returns only when there is no caption view and the new text is empty. Empty text with an
		// existing view still goes through and clears the caption.
		if (messageView == null && TextUtils.isEmpty(message))
			return;
		this.message = message;
		// message is updated before posting so that addMessageView, when run from the posted task,
		// builds the view with the new text.
		rootLayout.post(new ProgressTextUpdater(this, message));
	}

}
