/*
 * Reads two custom attributes from XML. A maximum length of 0 or more installs a
 * LengthLimitFilter, and the back-to-clear flag drops focus when the back key is released, before
 * the input method handles it. Built in code alone, it gets neither.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.tencent.qqgame.chatgame.R;

/**
 * An EditText that can cap its length (chatplug_maxLength, counted by lengthCounter or by chars)
 * and give up the focus on the back key (chatplug_clearFocusOnBack).
 */
public class ExtendEditText extends EditText {
	TextLengthCounter lengthCounter;
	LengthChangeListener lengthChangeListener;
	private boolean clearFocusOnBack = false;

	public ExtendEditText(Context context) {
		super(context);
	}

	public ExtendEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only the XML constructor reads these; the one-argument constructor keeps no limit and no
		// extra back handling.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.chatplug_ExtendEditText);
		clearFocusOnBack = a.getBoolean(R.styleable.chatplug_ExtendEditText_chatplug_clearFocusOnBack, false);
		// -1 means unset, so 0 is a real limit.
		int maxLength = a.getInt(R.styleable.chatplug_ExtendEditText_chatplug_maxLength, -1);
		a.recycle();
		// setFilters replaces the whole array, including any filter the superclass set from
		// android:maxLength.
		if (maxLength >= 0)
			setFilters(new InputFilter[] { new LengthLimitFilter(this, maxLength) });
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Acting only on ACTION_UP clears focus once per press, and the event is still passed on
		// to super.
		if (clearFocusOnBack && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
			clearFocus();
		return super.onKeyPreIme(keyCode, event);
	}
}
