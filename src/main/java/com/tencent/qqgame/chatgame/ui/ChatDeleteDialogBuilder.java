/*
 * Builds a dialog from one layout with a title and a single action item, dismissed by a touch
 * outside it and shown as a system alert window. buildDialog takes the title, item text, tag and
 * listener from the caller. buildConversationDialog fills the title from the chat info given to
 * setChatInfo and wires the item to a DeleteClickListener that removes that chat info. Each build
 * stores its dialog in a field, so that listener and dismissDialog act on the newest one.
 * setChatInfo must come before buildConversationDialog.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

public class ChatDeleteDialogBuilder {

	/**
	 * Holds the most recently built dialog. Each build call replaces it and dismissDialog clears
	 * it; DeleteClickListener dismisses through it.
	 */
	CloseDialog dialog = null;
	ChatInfo chatInfo;

	public ChatDeleteDialogBuilder(Context context) {
		this.context = context;
	}

	Context context;

	/**
	 * Returns this for chaining. The info is read only when a conversation dialog is bound, so a
	 * later call affects only dialogs built after it.
	 */
	public ChatDeleteDialogBuilder setChatInfo(ChatInfo info) {
		this.chatInfo = info;
		return this;
	}




	/**
	 * The caller's listener receives the clicked item view, whose tag is reportItem, so it can get
	 * the item back with getTag.
	 */
	public CloseDialog buildDialog(
            String title,String copyOrDeleteString,
			Object reportItem,
			View.OnClickListener listenerForReport) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(
				R.layout.chatplug_dialog_delete_chatinfo, null);
		TextView textView = (TextView) rootView.findViewById(R.id.dialog_title);
		textView.setText(title);
		TextView reportTextView = (TextView) rootView
				.findViewById(R.id.dialog_delete_item);
		reportTextView.setText(copyOrDeleteString);
		reportTextView.setOnClickListener(listenerForReport);
		reportTextView.setTag(reportItem);

		dialog = new CloseDialog(context,
				R.style.chatplug_Qmi_Close_Dialog);
		dialog.addContentView(rootView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog.setContentView(rootView);
		dialog.setCanceledOnTouchOutside(true);
		
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(outMetrics);

		// The system alert window type lets the dialog sit above other windows without an activity
		// window token; Android requires the overlay permission for this type.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		return dialog;
	}

    /**
     * Holds this builder rather than copies of its fields, so a click reads the chatInfo and
     * dialog current at click time.
     */
    private View.OnClickListener deleteListener = new DeleteClickListener(this);

	public CloseDialog buildConversationDialog() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rootView = inflater.inflate(
				R.layout.chatplug_dialog_delete_chatinfo, null);
		bindConversationViews(rootView);
		dialog = new CloseDialog(context,
				R.style.chatplug_Qmi_Close_Dialog);
		dialog.addContentView(rootView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		dialog.setContentView(rootView);
		dialog.setCanceledOnTouchOutside(true);

		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(outMetrics);

		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

		return dialog;
	}


	private void bindConversationViews(View convertView) {
		TextView textView = (TextView) convertView.findViewById(R.id.dialog_title);
		// chatInfo must already be set through setChatInfo, otherwise this call has no object to
		// act on.
		textView.setText(chatInfo.getDisplayName(true));
		TextView deleteItem = (TextView) convertView.findViewById(R.id.dialog_delete_item);
		deleteItem.setText(R.string.chatplug_delete_conversation);
		deleteItem.setOnClickListener(deleteListener);
	}

	/**
	 * The null check makes repeated calls harmless. Once the field is cleared, further calls do
	 * nothing until another dialog is built.
	 */
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}


}
