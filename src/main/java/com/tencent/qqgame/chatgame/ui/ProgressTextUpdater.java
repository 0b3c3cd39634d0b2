/*
 * Posted by LoadingProgressDialog.updateMessage so that it runs on the UI thread. It creates the
 * caption view if needed, then sets its text.
 */
package com.tencent.qqgame.chatgame.ui;

final class ProgressTextUpdater implements Runnable {
	final LoadingProgressDialog dialog;

	final String text;

	ProgressTextUpdater(LoadingProgressDialog dialog, String text) {
		this.dialog = dialog;
		this.text = text;
	}

	@Override
	public void run() {

		// The view may not exist yet when the dialog was built without a message, so it is created
		// before setText.
		dialog.addMessageView();
		dialog.messageView.setText(text);
	}
}
