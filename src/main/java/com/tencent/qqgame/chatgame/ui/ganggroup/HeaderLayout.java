package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.photoview.PhotoView;

/**
 * Shows one image from a URL in a zoomable PhotoView, with a loading indicator while it downloads.
 * The build sets imageUrl, the content view and then starts the load. AvatarLoadCallback, bound to
 * this panel, receives the image load events, and release detaches it.
 */
public class HeaderLayout extends BaseFloatPanel {
	private String imageUrl = null;
	private Bundle extras = null;

	private PhotoView bigImage = null;

	public HeaderLayout(Context context, String imageUrl, Bundle extras) {
		super(context);
		bindArgs(imageUrl, extras);
	}

	/**
	 * The fields have to be set before getGroupId, because that method reads imageUrl to start the
	 * load.
	 */
	private void bindArgs(String imageUrl, Bundle extras) {
		this.imageUrl = imageUrl;
		this.extras = extras;

		setBackButtonMode(2);
		setCloseVisibility(View.GONE);

		setContentView(R.layout.chatplug_header_viewt);
		getGroupId();
	}

	@Override
	protected boolean isDialogStyle() {
		// The panel uses dialog style only when the app's view mode is 1.
		return ChatDataManager.getApp().getViewMode() == 1;
	}

	@Override
	public void release() {
		super.release();
		// Detaching the listener stops late load callbacks from reaching a panel that has been
		// released. bigImage is set during construction.
		bigImage.setAsyncImageListener(null);
	}

	/**
	 * Attaches the callback before setting the URL so the callback receives the load's events.
	 */
	private void getGroupId() {
		ChatDataManager.getApp().showLoading(
				getContext(), "正在加载", "加载中", false);
		bigImage = ((PhotoView) findViewById(R.id.big_img));
		bigImage.setAsyncImageListener(new AvatarLoadCallback(this));
		bigImage.setAsyncImageUrl(imageUrl);
	}

}
