/*
 * Plugin fragment that hands a picked image back to whatever code set the static outHandler. Once
 * its activity is created it posts a ChooseFragmentRunnable to that handler after 300 ms.
 * onActivityResult for request code 2 saves the returned image as PNG through ChatUtils and
 * finishes the host activity. It then sends the saved path, or an empty string on failure, as
 * message what = 2.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.component.plugin.PluginFragment;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

public class ProxyPhotoChooseFragment extends PluginFragment {
	/**
	 * Set from outside before the fragment starts; sendMsg clears it, so each handler receives at
	 * most one result.
	 */
	public static Handler outHandler;
	public static int sharpType;
	static final String IMAGE_UNSPECIFIED = "image/*";

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (outHandler != null) {
			outHandler.postDelayed(new ChooseFragmentRunnable(this), 300);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogUtil.d("ProxyPhotoChooseFragment", "OnActivityResult:" + data);

		// Results with any other request code are ignored.
		if (requestCode == 2) {
			// With no data a toast is shown, the activity finishes and an empty path is sent so
			// the caller is still answered.
			if (data == null) {
				ChatDataManager.getApp().showToast("获取图片出错", getActivity());
				getActivity().finish();
				sendMsg("");
				return;
			}
			Uri xxUri = ChatUtils.saveImageAsPng(data.getData());
			if (xxUri == null) {
				ChatDataManager.getApp().showToast("获取图片出错", getActivity());
				getActivity().finish();
				sendMsg("");
				return;
			}
			sendMsg(xxUri.getPath());
			getActivity().finish();
		}
	}

	public void sendMsg(String path) {

		if (ProxyPhotoChooseFragment.outHandler != null) {
			Message msg = Message.obtain();

			// 发送图片
			msg.what = 2;
			msg.obj = path;

			// Delivered after 1500 ms, and the handler is cleared at once so later calls send
			// nothing.
			outHandler.sendMessageDelayed(msg, 1500);
			outHandler = null;
		}

	}
}
