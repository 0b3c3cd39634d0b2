/*
 * Applies a LoadMoreFooter state to its views on the main looper: msg.what carries the state code
 * that LoadMoreFooter.switchState sends, and each case sets the progress bar, the text and the
 * container visibility.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

class FooterHandler extends Handler {

	final LoadMoreFooter footer;

	FooterHandler(LoadMoreFooter footer, Looper looper) {
		super(looper);
		this.footer = footer;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes outside the five states match no case and leave the views as they are; the text
		// fields are read here, so a setter call changes the shown text only when the next state
		// message is handled.
		switch (msg.what) {
		case LoadMoreFooter.STATE_LOADING:
			footer.progressBar.setVisibility(ProgressBar.VISIBLE);
			footer.textView.setText(footer.loadingText);
			footer.container.setVisibility(View.VISIBLE);
			break;

		case LoadMoreFooter.STATE_LOADING_MORE:
			footer.progressBar.setVisibility(ProgressBar.VISIBLE);
			footer.textView.setText(footer.loadingMoreText);
			footer.container.setVisibility(View.VISIBLE);
			break;

		case LoadMoreFooter.STATE_LOAD_MORE:
			footer.progressBar.setVisibility(ProgressBar.GONE);
			footer.textView.setText(footer.loadMoreText);
			footer.container.setVisibility(View.VISIBLE);
			break;

		case LoadMoreFooter.STATE_NO_MORE_DATA:
			footer.progressBar.setVisibility(ProgressBar.GONE);
			footer.textView.setText(footer.noDataText);
			footer.container.setVisibility(View.VISIBLE);
			break;

		case LoadMoreFooter.STATE_HIDDEN:
			footer.container.setVisibility(View.GONE);
			break;
		}
	}

}
