package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/**
 * The chat input: smileys go in as their names, shown as their pictures.
 */
public class Chatplug_EditText extends EditText {
	private InputConnection inputConnection;

	public Chatplug_EditText(Context context) {
		super(context);
	}

	public Chatplug_EditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		inputConnection = super.onCreateInputConnection(outAttrs);
		return inputConnection;
	}

	/**
	 * The connection of the soft keyboard, or null while none is open.
	 */
	public InputConnection getInputConnection() {
		return inputConnection;
	}

	/**
	 * Puts the smiley of that index at the cursor, drawn size pixels high (its own size for 0).
	 */
	public void insertEmoji(int index, int size) {
		String name = QQSmileyManager.getSmileyNames(getContext()).get(index);
		Drawable drawable = QQSmileyManager.getSmileyDrawable(getContext(), index);
		int side = size > 0 ? size : drawable.getIntrinsicHeight();
		drawable.setBounds(0, 0, side, side);
		SpannableString text = new SpannableString(name);
		text.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		Editable editable = getEditableText();
		int start = Math.max(getSelectionStart(), 0);
		int end = Math.max(getSelectionEnd(), 0);
		editable.replace(Math.min(start, end), Math.max(start, end), text);
	}
}
