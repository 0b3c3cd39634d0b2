/*
 * Empty-state placeholder with an icon and a message. While autoSwitch is on, showing it hides a
 * linked content view and hiding it reveals that view again. It starts GONE. wrap inserts a new
 * instance into a target view's parent and links the target as its content, so the two take turns
 * in the same slot.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class QQGameEmptyView extends FrameLayout {
	private boolean autoSwitch;
	private View contentView;
	private ImageView icon;
	private TextView messageView;

	public QQGameEmptyView(Context paramContext) {
		super(paramContext);
		this.autoSwitch = true;
		init();
	}

	public QQGameEmptyView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.autoSwitch = true;
		init();
	}

	private void init() {
		FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(
				-1, -1);
		// -1 is MATCH_PARENT and gravity 1 is Gravity.CENTER_HORIZONTAL.
		localLayoutParams.gravity = 1;
		addView(inflate(getContext(),
				R.layout.chatplug_widget_default_empty_view, null), localLayoutParams);
		this.icon = ((ImageView) findViewById(R.id.empty_icon));
		this.messageView = ((TextView) findViewById(R.id.empty_msg));
		// 8 is View.GONE; contentView is still null during construction, so nothing is switched
		// yet.
		setVisibility(8);
	}

	public void setContentView(View paramView) {
		this.contentView = paramView;
	}

	public void setIcon(int paramInt) {
		this.icon.setImageResource(paramInt);
	}

	public void setMessage(int paramInt) {
		this.messageView.setText(paramInt);
	}

	public void setMessage(String paramString) {
		this.messageView.setText(paramString);
	}

	public void setAutoSwitch(boolean paramBoolean) {
		this.autoSwitch = paramBoolean;
	}

	public boolean isAutoSwitch() {
		return this.autoSwitch;
	}

	@Override
	public void setVisibility(int paramInt) {
		super.setVisibility(paramInt);
		// Only VISIBLE (0) hides the content; INVISIBLE and GONE both make it visible again.
		if (paramInt == 0){
			if ((isAutoSwitch()) && (this.contentView != null))
				this.contentView.setVisibility(8);
		} else if ((isAutoSwitch()) && (this.contentView != null)) {
			this.contentView.setVisibility(0);
		}
	}

	/**
	 * An empty view for the owner to place itself, e.g. PullToRefreshListBase.setEmptyView.
	 */
	public static QQGameEmptyView create(View owner) {
		// Only the owner's context is used; the new view is not added to any parent here.
		return new QQGameEmptyView(owner.getContext());
	}

	public static QQGameEmptyView wrap(View target) {
		// The result is null when the target is null, has no parent, or its parent is not a
		// ViewGroup.
		if (target == null)
			return null;
		QQGameEmptyView localQQGameEmptyView = null;
		ViewParent localViewParent = target.getParent();
		if (localViewParent != null) {
			boolean bool = localViewParent instanceof ViewGroup;
			localQQGameEmptyView = null;
			if (bool) {
				localQQGameEmptyView = new QQGameEmptyView(target.getContext());
				ViewGroup localViewGroup = (ViewGroup) localViewParent;
				ViewGroup.LayoutParams localLayoutParams = target
						.getLayoutParams();
				// The target's own LayoutParams object is set to MATCH_PARENT, which affects the
				// target as well, and is then passed to addView for the new view.
				localLayoutParams.width = -1;
				localLayoutParams.height = -1;
				localViewGroup.addView(localQQGameEmptyView, localLayoutParams);
				// Linking the target here makes the later setVisibility calls switch it.
				localQQGameEmptyView.setContentView(target);
			}
		}
		return localQQGameEmptyView;
	}
}
