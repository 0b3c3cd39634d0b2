/*
 * Stacks header, wrapped content and footer vertically. Header and footer start at height 0, and a
 * pull changes their height directly rather than scrolling. onInterceptTouchEvent decides, once a
 * move passes the touch slop, whether a pull starts and at which end. onTouchEvent turns the
 * finger's travel, divided by FRICTION, into that end's height, and pullTo switches between the
 * pull and release states against the layout's measured full height. Letting go in release calls
 * startRefreshing, which keeps the end open and calls the listener. setRefreshComplete closes both
 * ends. While refreshing, neither touch method handles events.
 */
package com.tencent.qqgame.chatgame.ui.widget.pulltorefresh;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that refreshes when pulled down from its top or up from its bottom. The header (or
 * footer) grows with the pull; let go past its full height and the view refreshes until
 * setRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	/**
	 * 120 pixels of drag open the header 60 pixels.
	 */
	private static final float FRICTION = 2.0f;
	/**
	 * The states run reset, pull (short of full height), release (past it, so letting go
	 * refreshes), then refreshing.
	 */
	private static final int STATE_RESET = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_RELEASE = 2;
	private static final int STATE_REFRESHING = 3;

	/**
	 * BOTH allows either end and DISABLED neither.
	 */
	public static enum Mode {
		DISABLED, PULL_DOWN_TO_REFRESH, PULL_UP_TO_REFRESH, BOTH;

		boolean canPullDown() {
			return this == PULL_DOWN_TO_REFRESH || this == BOTH;
		}

		boolean canPullUp() {
			return this == PULL_UP_TO_REFRESH || this == BOTH;
		}
	}

	public static enum TextType {
		MAIN, SUB
	}

	private T refreshableView;
	/**
	 * Has weight 1 and height 0, so the content takes whatever the two ends leave.
	 */
	protected FrameLayout refreshableViewWrapper;
	private LoadingLayout headerLayout;
	private LoadingLayout footerLayout;
	private Mode mode = Mode.PULL_DOWN_TO_REFRESH;
	/**
	 * PULL_DOWN_TO_REFRESH or PULL_UP_TO_REFRESH: the end being pulled or refreshing.
	 */
	private Mode currentMode = Mode.PULL_DOWN_TO_REFRESH;
	/**
	 * Changed only by startRefreshing, reset and pullTo.
	 */
	private int state = STATE_RESET;
	private PullToRefreshListener listener;
	/**
	 * Only decides whether the pull image is flipped in release when no release drawable is set.
	 */
	private boolean pullAnimationEnabled = true;
	/**
	 * When false, refreshing keeps the end at height 0; the state and listener calls are the same.
	 */
	private boolean showViewWhileRefreshing = true;
	private boolean showViewWhilePull = true;
	/**
	 * Set by onInterceptTouchEvent when a pull starts at a ready end; onTouchEvent moves the ends
	 * only while it is true.
	 */
	private boolean beingDragged = false;
	/**
	 * Where the pull distance is counted from; it is moved to the finger when the drag starts, so
	 * the slop is not counted.
	 */
	private float initialMotionY;
	private float lastMotionY;
	private int touchSlop;

	public PullToRefreshBase(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public PullToRefreshBase(Context context, Mode mode) {
		super(context);
		this.mode = mode;
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		headerLayout = new LoadingLayout(context, R.string.chatplug_pull_to_refresh_pull_label,
				R.string.chatplug_pull_to_refresh_release_label, R.string.chatplug_pull_to_refresh_refreshing_label);
		footerLayout = new LoadingLayout(context, R.string.chatplug_pull_to_refresh_from_bottom_pull_label,
				R.string.chatplug_pull_to_refresh_from_bottom_release_label,
				R.string.chatplug_pull_to_refresh_from_bottom_refreshing_label);
		// Called from this constructor, before a subclass's own field initialisers have run.
		refreshableView = createRefreshableView(context, attrs);
		refreshableViewWrapper = new FrameLayout(context);
		refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// Height 0 keeps the header hidden until pulled.
		addView(headerLayout, ViewGroup.LayoutParams.MATCH_PARENT, 0);
		addView(refreshableViewWrapper, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
		addView(footerLayout, ViewGroup.LayoutParams.MATCH_PARENT, 0);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * The content is at its top: a pull down may start.
	 */
	protected abstract boolean isReadyForPullDown();

	/**
	 * The content is at its bottom: a pull up may start.
	 */
	protected abstract boolean isReadyForPullUp();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public Mode getMode() {
		return mode;
	}

	public void setOnRefreshListener(PullToRefreshListener listener) {
		this.listener = listener;
	}

	public boolean isRefreshing() {
		return state == STATE_REFRESHING;
	}

	/**
	 * As setRefreshing(true).
	 */
	public void setRefreshing() {
		setRefreshing(true);
	}

	/**
	 * Refreshes as if pulled down, until setRefreshComplete. doScroll tells whether to scroll the
	 * header into view; this view shows it at once either way.
	 */
	public void setRefreshing(boolean doScroll) {
		refresh();
	}

	/**
	 * The first load of a list: refreshes as if pulled down.
	 */
	public void prepareRefresh() {
		refresh();
	}

	/**
	 * Refreshes as if pulled down: the listener is asked to load.
	 */
	public void refresh() {
		// Always uses the header, whatever mode allows, even DISABLED.
		currentMode = Mode.PULL_DOWN_TO_REFRESH;
		startRefreshing(true);
	}

	public void startRefresh() {
		refresh();
	}

	public void autoRefresh() {
		refresh();
	}

	/**
	 * Ends the refresh; success tells whether it brought data.
	 */
	public void setRefreshComplete(boolean success) {
		// A second call, or one with nothing going on, does nothing. Any other state ends, so a
		// pull still in progress is also closed and reported.
		if (state == STATE_RESET)
			return;
		// reset closes both ends, so it does not matter which end refreshed.
		reset();
		onRefreshComplete(success);
		if (listener != null)
			listener.onRefreshComplete(this);
	}

	private void startRefreshing(boolean notify) {
		// Ignoring a second start means the listener is called once per refresh.
		if (state == STATE_REFRESHING)
			return;
		state = STATE_REFRESHING;
		LoadingLayout layout = currentLayout();
		layout.showRefreshing();
		// Opens to the height the layout's content measures at.
		setLayoutHeight(layout, showViewWhileRefreshing ? layout.fullHeight() : 0);
		onRefreshing();
		if (notify && listener != null) {
			// A footer pull calls onPullUpToRefresh; anything else calls onRefresh.
			if (currentMode == Mode.PULL_UP_TO_REFRESH)
				listener.onPullUpToRefresh(this);
			else
				listener.onRefresh(this);
		}
	}

	private void reset() {
		state = STATE_RESET;
		beingDragged = false;
		// Both ends go back to the pull label, ready for the next pull.
		headerLayout.showPull(false);
		footerLayout.showPull(false);
		setLayoutHeight(headerLayout, 0);
		setLayoutHeight(footerLayout, 0);
	}

	private LoadingLayout currentLayout() {
		return currentMode == Mode.PULL_UP_TO_REFRESH ? footerLayout : headerLayout;
	}

	private void setLayoutHeight(View view, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		// setLayoutParams only on a real change, so moves that keep the same height do not request
		// a layout.
		if (lp.height != height) {
			lp.height = height;
			view.setLayoutParams(lp);
		}
	}

	/**
	 * A pull has started or went back under the full header height.
	 */
	protected void onPullToRefresh() {
	}

	/**
	 * The view went into refreshing.
	 */
	protected void onRefreshing() {
	}

	/**
	 * The refresh ended through setRefreshComplete.
	 */
	protected void onRefreshComplete(boolean success) {
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// No pull starts while refreshing, so touches go to the content.
		if (mode == Mode.DISABLED || state == STATE_REFRESHING)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Down only records the start. Not intercepting lets the child get the gesture until a
			// move decides.
			initialMotionY = lastMotionY = event.getY();
			beingDragged = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// lastMotionY is not updated before a drag starts, so dy is the travel since the down.
			// With slop 8, a 10-pixel move down at the top starts a pull.
			float dy = event.getY() - lastMotionY;
			if (Math.abs(dy) > touchSlop) {
				// Direction picks the end. If that end is not ready, beingDragged stays false and
				// the child keeps scrolling.
				if (dy > 0 && mode.canPullDown() && isReadyForPullDown()) {
					currentMode = Mode.PULL_DOWN_TO_REFRESH;
					beingDragged = true;
				} else if (dy < 0 && mode.canPullUp() && isReadyForPullUp()) {
					currentMode = Mode.PULL_UP_TO_REFRESH;
					beingDragged = true;
				}
				// Restarting from here opens the end from 0 rather than jumping by the slop.
				if (beingDragged)
					initialMotionY = lastMotionY = event.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			beingDragged = false;
			break;
		}
		// Returning true sends the rest of the gesture to onTouchEvent instead of the child.
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED || state == STATE_REFRESHING)
			return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			initialMotionY = lastMotionY = event.getY();
			// Claims the gesture only when some allowed end is ready.
			return mode.canPullDown() && isReadyForPullDown() || mode.canPullUp() && isReadyForPullUp();
		case MotionEvent.ACTION_MOVE:
			if (!beingDragged)
				return false;
			lastMotionY = event.getY();
			// A finger 200 pixels below the start gives 100. For a pull up, upward travel is
			// negative and is flipped.
			float distance = (lastMotionY - initialMotionY) / FRICTION;
			if (currentMode == Mode.PULL_UP_TO_REFRESH)
				distance = -distance;
			// Moving back past the start clamps at 0, and the chosen end stays the same.
			pullTo(Math.max(0, (int) distance));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!beingDragged)
				return false;
			beingDragged = false;
			// Let go past full height to refresh; short of it, the ends just close with no
			// listener call.
			if (state == STATE_RELEASE)
				startRefreshing(true);
			else
				reset();
			return true;
		}
		return false;
	}

	private void pullTo(int distance) {
		LoadingLayout layout = currentLayout();
		// With showViewWhilePull false, the height stays 0 but the state still follows the
		// distance, so release still refreshes.
		setLayoutHeight(layout, showViewWhilePull ? distance : 0);
		// Full height is measured on each move. At 80, a distance of 79 is pull and 80 is release.
		int newState = distance >= layout.fullHeight() ? STATE_RELEASE : STATE_PULL;
		// Labels change, and onPullToRefresh fires, only on a state change. The first move from
		// reset goes to pull and fires it.
		if (newState != state) {
			state = newState;
			layout.showPull(newState == STATE_RELEASE);
			if (newState == STATE_PULL)
				onPullToRefresh();
		}
	}

	public void setPullAnimationEnabled(boolean enabled) {
		pullAnimationEnabled = enabled;
	}

	/**
	 * This view draws no side indicator.
	 */
	public void setShowIndicator(boolean show) {
	}

	public void setShowViewWhileRefreshing(boolean show) {
		showViewWhileRefreshing = show;
	}

	public void setShowViewWhilePull(boolean show) {
		showViewWhilePull = show;
	}

	public boolean getShowViewWhilePull() {
		return showViewWhilePull;
	}

	public void setPullDrawable(Drawable drawable, Mode mode) {
		// Only stored; the image shows it at the layout's next refreshLabels.
		for (LoadingLayout layout : layoutsFor(mode))
			layout.pullDrawable = drawable;
	}

	public void setReleaseDrawable(Drawable drawable, Mode mode) {
		for (LoadingLayout layout : layoutsFor(mode))
			layout.releaseDrawable = drawable;
	}

	public void setLoadingDrawable(Drawable drawable, Mode mode) {
		for (LoadingLayout layout : layoutsFor(mode))
			layout.loadingDrawable = drawable;
	}

	public void setLabelTextSize(float size, TextType type) {
		for (LoadingLayout layout : layoutsFor(Mode.BOTH))
			layout.label(type).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
	}

	public void setLabelTextColor(ColorStateList color, TextType type) {
		for (LoadingLayout layout : layoutsFor(Mode.BOTH))
			layout.label(type).setTextColor(color);
	}

	public void setLastUpdatedLabel(String label) {
		for (LoadingLayout layout : layoutsFor(Mode.BOTH)) {
			layout.subText.setText(label);
			// Null or empty hides the sub line, which lowers the full height a pull must reach.
			layout.subText.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
		}
	}

	public void setPullLabel(String label) {
		// Only the header's label changes; the footer keeps its own strings.
		headerLayout.pullLabel = label;
		// Shows the new text at once if the header is in that state.
		headerLayout.refreshLabels();
	}

	public void setReleaseLabel(String label) {
		headerLayout.releaseLabel = label;
		headerLayout.refreshLabels();
	}

	public void setRefreshingLabel(String label) {
		headerLayout.refreshingLabel = label;
		headerLayout.refreshLabels();
	}

	private List<LoadingLayout> layoutsFor(Mode mode) {
		List<LoadingLayout> layouts = new ArrayList<LoadingLayout>(2);
		// DISABLED, like BOTH, selects both layouts.
		if (mode != Mode.PULL_UP_TO_REFRESH)
			layouts.add(headerLayout);
		if (mode != Mode.PULL_DOWN_TO_REFRESH)
			layouts.add(footerLayout);
		return layouts;
	}

	/**
	 * Header or footer: an image and two labels at the edge that is pulled.
	 */
	private class LoadingLayout extends FrameLayout {
		final View content;
		final ImageView image;
		final TextView text;
		final TextView subText;
		String pullLabel;
		String releaseLabel;
		String refreshingLabel;
		Drawable pullDrawable;
		Drawable releaseDrawable;
		Drawable loadingDrawable;
		/**
		 * What the labels show, kept apart from the outer state; set only by showPull and
		 * showRefreshing.
		 */
		private int shownState = STATE_RESET;

		LoadingLayout(Context context, int pullRes, int releaseRes, int refreshingRes) {
			super(context);
			content = LayoutInflater.from(context).inflate(R.layout.appfw_pull_to_refresh_header, this, false);
			addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
			image = (ImageView) content.findViewById(R.id.pull_to_refresh_image);
			text = (TextView) content.findViewById(R.id.pull_to_refresh_text);
			subText = (TextView) content.findViewById(R.id.pull_to_refresh_sub_text);
			pullLabel = context.getString(pullRes);
			releaseLabel = context.getString(releaseRes);
			refreshingLabel = context.getString(refreshingRes);
			// Starts on the pull label, with the pull drawable still null.
			showPull(false);
		}

		TextView label(TextType type) {
			return type == TextType.SUB ? subText : text;
		}

		int fullHeight() {
			int width = getWidth();
			// Measures the content, not this layout, whose height is what the pull sets. AT_MOST
			// the current width counts wrapped labels; before layout the width is 0, so the width
			// is left unspecified.
			content.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			return content.getMeasuredHeight();
		}

		void showPull(boolean release) {
			shownState = release ? STATE_RELEASE : STATE_PULL;
			refreshLabels();
		}

		void showRefreshing() {
			shownState = STATE_REFRESHING;
			refreshLabels();
		}

		void refreshLabels() {
			if (shownState == STATE_REFRESHING) {
				text.setText(refreshingLabel);
				image.setRotation(0);
				// The drawables may be null, in which case the image shows nothing.
				image.setImageDrawable(loadingDrawable);
			} else if (shownState == STATE_RELEASE) {
				text.setText(releaseLabel);
				image.setImageDrawable(releaseDrawable != null ? releaseDrawable : pullDrawable);
				// Without a release drawable, the pull drawable is turned 180 degrees to show the
				// change, unless pullAnimationEnabled is off.
				image.setRotation(pullAnimationEnabled && releaseDrawable == null ? 180 : 0);
			} else {
				text.setText(pullLabel);
				image.setRotation(0);
				image.setImageDrawable(pullDrawable);
			}
		}
	}
}
