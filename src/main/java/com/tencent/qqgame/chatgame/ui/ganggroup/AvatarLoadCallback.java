/*
 * Closes the app's loading indicator for a HeaderLayout once an async image load ends. Progress
 * updates are ignored.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import com.tencent.component.ui.widget.image.AsyncImageListener;
import com.tencent.component.ui.widget.image.AsyncImageable;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

/**
 * 图片加载结束回调
 */
class AvatarLoadCallback implements AsyncImageListener {
	final HeaderLayout owner;

	AvatarLoadCallback(HeaderLayout headerLayout) {
		this.owner = headerLayout;
	}

	@Override
	public void onImageProgress(AsyncImageable sender, float progress) {
	}

	@Override
	public void onImageLoaded(AsyncImageable sender) {
		
		// Loaded, failed and canceled all dismiss the indicator in the same way, so it goes away
		// whatever the outcome.
		ChatDataManager.getApp().dismissLoading(owner.getContext());

	}

	@Override
	public void onImageFailed(AsyncImageable sender) {
		
		ChatDataManager.getApp().dismissLoading(owner.getContext());

	}

	@Override
	public void onImageCanceled(AsyncImageable sender) {
		
		ChatDataManager.getApp().dismissLoading(owner.getContext());

	}
}
