/*
 * Text field that shows a clear icon in its right compound-drawable slot while it has focus and
 * holds text, and empties itself when a tap ends on that icon. Focus changes and text changes both
 * feed setClearIconVisible. The focused flag, kept by the focus callback, decides whether text
 * edits may show the icon.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.qqgame.chatgame.R;

public class UnderlineClearEditText extends EditText implements TextWatcher, View.OnFocusChangeListener
{
    /**
     * When false, setClearIconVisible does nothing, so the icon keeps whichever state it last had.
     */
    private boolean clearIconEnabled = true;

    private Drawable clearIcon;

    private boolean focused;

    public UnderlineClearEditText(Context context)
    {
        super(context);
        init();
    }

    public UnderlineClearEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public UnderlineClearEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        setBackgroundResource(R.drawable.chatplugin_edit_text_holo_light);
        
        setTextColor(Color.BLACK);
        
        // Index 2 of getCompoundDrawables is the right-hand drawable, so a right drawable declared
        // in the layout takes priority over the default icon.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null)
        {
            clearIcon = getResources().getDrawable(R.drawable.chatplugin_delete_selector);
        }
        // setCompoundDrawables draws using each drawable's own bounds, so the bounds are set here
        // once from the icon's intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The icon starts hidden, since init runs before any focus callback.
        setClearIconVisible(false);
        // A focus listener that other code sets later replaces this one and stops the icon
        // updates.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setClearIconEnabled(boolean enabled)
    {
        clearIconEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            // The right drawable is present only while the icon is visible. The tap counts between
            // the two right edges, for example width 400, paddingRight 10 and totalPaddingRight 60
            // give 340 < x < 390.
            if (getCompoundDrawables()[2] != null)
            {
                // a tap released over the right-hand icon clears the text
                boolean isClearAction = event.getX() > getWidth() - getTotalPaddingRight()
                        && event.getX() < getWidth() - getPaddingRight();
                if (isClearAction)
                {
                    // Clearing fires onTextChanged, which hides the icon again while the field is
                    // focused.
                    this.setText("");
                }
            }
        }
        // The event always goes on to EditText, so cursor placement and focus still happen on a
        // clearing tap.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        this.focused = hasFocus;
        if (hasFocus)
        {
            setClearIconVisible(getText().length() > 0);
        }
        else
        {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible)
    {
        if (clearIconEnabled)
        {
            Drawable right = visible ? clearIcon : null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Text set while the field is unfocused leaves the icon hidden until focus returns.
        if (focused)
        {
            setClearIconVisible(s.length() > 0);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void afterTextChanged(Editable s)
    {
    }
}
