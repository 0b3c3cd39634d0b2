package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the system picture picker for ProxyPhotoChooseFragment; the answer comes back as request
 * 2.
 */
class ChooseFragmentRunnable implements Runnable {
	final ProxyPhotoChooseFragment fragment;

	ChooseFragmentRunnable(ProxyPhotoChooseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ProxyPhotoChooseFragment.IMAGE_UNSPECIFIED);
		fragment.startActivityForResult(intent, 2);
	}
}
