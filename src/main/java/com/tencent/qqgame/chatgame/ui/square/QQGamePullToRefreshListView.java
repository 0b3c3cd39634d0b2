/*
 * Pull-to-refresh list view that adds a last-updated time label, an empty view for lists with no
 * rows, and a load-more footer whose states are requested by number. When a refresh starts, the
 * footer is asked for state 1; ending a refresh through completeRefreshFull asks for 3 or 4. When
 * scrolling stops with the footer as the last visible child, load-more asks the
 * OnLoadMoreListener. If the listener agrees, the footer goes to state 2 until completeLoadMore.
 * Ending a refresh through setRefreshComplete or its variants settles the header, the empty view
 * message and the footer together.
 */
package com.tencent.qqgame.chatgame.ui.square;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.tencent.component.utils.PlatformUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListBase;

import java.util.Calendar;

public class QQGamePullToRefreshListView extends PullToRefreshListBase
{
  private static final String FORMAT_FULL_TIME = "%d%s%d%s%d%s %d:%02d";
  private static final String FORMAT_MONTH_DAY_TIME = "%d%s%d%s %d:%02d";
  private static final String FORMAT_TODAY_TIME = "%s %d:%02d";
  private String dayLabel;
  /**
   * Per-thread Calendar that formatLastUpdateTime reuses instead of making a new one on every
   * call.
   */
  private ThreadLocal<Calendar> calendarHolder = new CalendarThreadLocal(this);
  private String defaultEmptyMessage;
  private boolean emptyEnabled = true;
  private QQGameEmptyView emptyView;
  private int emptyBackgroundColor = 16777215;
  private boolean initialLoadDone = false;
  /**
   * Source of the load in progress; checked on completion to decide on the toast, then cleared.
   */
  private EventSource lastLoadSource = null;
  /**
   * Milliseconds of the time last shown in the label; 0 means none yet, and the replays skip it.
   */
  private long lastUpdateTime;
  private String lastRefreshLabel;
  private LoadMoreFooter loadMoreFooter;
  private OnLoadMoreListener loadMoreListener;
  /**
   * Every footer call checks this first; a listener or setLoadMoreEnabled turns it on.
   */
  private boolean loadMoreEnabled = false;
  private String monthLabel;
  private boolean showLastUpdateTime;
  private String todayLabel;
  private Toast toast;
  private String yearLabel;

  public QQGamePullToRefreshListView(Context paramContext)
  {
    super(paramContext);
    initView();
  }

  public QQGamePullToRefreshListView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    initView();
  }

  public QQGamePullToRefreshListView(Context paramContext, PullToRefreshBase.Mode paramMode) {
    super(paramContext, paramMode);
    initView();
  }

  @SuppressLint({"NewApi"})
  private void initView()
  {
    // Over-scroll mode exists from API 9; 2 is View.OVER_SCROLL_NEVER.
    if (PlatformUtil.version() >= 9)
    {
      ((ListView)getRefreshableView()).setOverScrollMode(2);
    }
    setPullAnimationEnabled(false);
    setShowIndicator(false);
    setShowViewWhileRefreshing(true);
    setShowViewWhilePull(true);
    Drawable localDrawable1 = getResources().getDrawable(R.drawable.chatplug_icon_refresh_down);
    Drawable localDrawable2 = getResources().getDrawable(R.drawable.chatplug_icon_refresh_up);
    Drawable localDrawable3 = getResources().getDrawable(R.drawable.chatplug_icon_loading);
    // The two arrows are swapped between pull-down and pull-up modes.
    setPullDrawable(localDrawable1, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    setReleaseDrawable(localDrawable2, PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    setPullDrawable(localDrawable2, PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
    setReleaseDrawable(localDrawable1, PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
    setLoadingDrawable(localDrawable3, PullToRefreshBase.Mode.BOTH);
    float f1 = getResources().getInteger(R.integer.chatplug_main_text_size);
    ColorStateList localColorStateList1 = getResources().getColorStateList(R.color.chatplug_pull_to_refresh_text_sub);
    setLabelTextSize(f1, PullToRefreshBase.TextType.MAIN);
    setLabelTextColor(localColorStateList1, PullToRefreshBase.TextType.MAIN);
    float f2 = getResources().getInteger(R.integer.chatplug_sub_text_size);
    ColorStateList localColorStateList2 = getResources().getColorStateList(R.color.chatplug_pull_to_refresh_color_hint_text);
    setLabelTextSize(f2, PullToRefreshBase.TextType.SUB);
    setLabelTextColor(localColorStateList2, PullToRefreshBase.TextType.SUB);
    // The time label is kept only when the header shows during pull; loadLabels reads this flag,
    // so it is set first.
    this.showLastUpdateTime = getShowViewWhilePull();
    loadLabels();
    // One toast is reused for every load-more message; 0 is Toast.LENGTH_SHORT.
    this.toast = Toast.makeText(getContext(), "", 0);
    // Adding a footer makes the ListView wrap any adapter set later in a HeaderViewListAdapter.
    this.loadMoreFooter = new LoadMoreFooter(this, getContext());
    ((ListView)getRefreshableView()).addFooterView(this.loadMoreFooter);
    setDefaultEmptyMessage(getResources().getString(R.string.chatplug_pull_to_refresh_no_content));
  }

  /**
   * Labels load only when the time label is shown, and they are reread on configuration changes.
   */
  private void loadLabels() {
    if (this.showLastUpdateTime) {
      this.lastRefreshLabel = getResources().getString(R.string.chatplug_pull_to_refresh_last_refresh_time);
      this.yearLabel = getResources().getString(R.string.chatplug_pull_to_refresh_year);
      this.monthLabel = getResources().getString(R.string.chatplug_pull_to_refresh_month);
      this.dayLabel = getResources().getString(R.string.chatplug_pull_to_refresh_day);
      this.todayLabel = getResources().getString(R.string.chatplug_pull_to_refresh_today);
    }
  }

  /**
   * A time of 0 means now: onRefreshComplete passes 0 to stamp the current time, while replays
   * pass the stored time so only its wording is rebuilt.
   */
  private void setLastUpdateText(long paramLong)
  {
    if (this.showLastUpdateTime) {
      if (paramLong == 0L) {
        paramLong = System.currentTimeMillis();
      }
      this.lastUpdateTime = paramLong;
      setLastUpdatedLabel(this.lastRefreshLabel + formatLastUpdateTime(paramLong));
    }
  }

  /**
   * Picks a format by comparing the current date with the given time. The same day gives the today
   * label, the same year gives month and day, and otherwise the full year, month and day, each
   * followed by a 24-hour time with a two-digit minute. Example: a time two days ago in the
   * current month at 9:05 gives month, monthLabel, day, dayLabel, then 9:05.
   */
  private String formatLastUpdateTime(long paramLong)
  {
    Calendar localCalendar = (Calendar)this.calendarHolder.get();
    localCalendar.setTimeInMillis(System.currentTimeMillis());
    // Field codes 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and 11 and 12 below are
    // HOUR_OF_DAY and MINUTE; months start at 0, so 1 is added.
    int i = localCalendar.get(1);
    int j = 0 + (1 + localCalendar.get(2));
    int k = localCalendar.get(5);
    localCalendar.setTimeInMillis(paramLong);
    int m = localCalendar.get(1);
    int n = 0 + (1 + localCalendar.get(2));
    int i1 = localCalendar.get(5);
    int i2 = localCalendar.get(11);
    int i3 = localCalendar.get(12);
    if (i == m) {
      // Month and day must both match; the same day number in another month uses the month-day
      // format.
      if ((j == n) && (k == i1))
        return String.format("%s %d:%02d", new Object[] { this.todayLabel, Integer.valueOf(i2), Integer.valueOf(i3) });
      return String.format("%d%s%d%s %d:%02d", new Object[] { Integer.valueOf(n), this.monthLabel, Integer.valueOf(i1), this.dayLabel, Integer.valueOf(i2), Integer.valueOf(i3) });
    }
    return String.format("%d%s%d%s%d%s %d:%02d", new Object[] { Integer.valueOf(m), this.yearLabel, Integer.valueOf(n), this.monthLabel, Integer.valueOf(i1), this.dayLabel, Integer.valueOf(i2), Integer.valueOf(i3) });
  }

  @Override
  protected void onPullToRefresh()
  {
    super.onPullToRefresh();
    // Replaying the stored time rebuilds its wording, so a time shown as today becomes a dated
    // time once the day changes.
    if (this.lastUpdateTime != 0L)
      setLastUpdateText(this.lastUpdateTime);
  }

  @Override
  protected void onRefreshing()
  {
    super.onRefreshing();
    // A starting refresh moves the footer to state 1 when the footer allows that transition.
    setLoadMoreReady();
  }

  @Override
  protected void onRefreshComplete(boolean paramBoolean)
  {
    super.onRefreshComplete(paramBoolean);
    // Only a successful refresh stamps the current time; a failed one keeps the old label.
    if (paramBoolean)
      setLastUpdateText(0L);
  }

  protected void onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);

    // Labels may resolve to other strings after the change, so they are reread and the label is
    // rebuilt.
    loadLabels();

    if (this.lastUpdateTime != 0L)
      setLastUpdateText(this.lastUpdateTime);
  }

  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
  }

  private void ensureEmptyView() {
    if (this.emptyView == null) {
      this.emptyView = QQGameEmptyView.create(this);
      configureEmptyView();
    }
  }

  public void setEmptyEnabled(boolean paramBoolean)
  {
    this.emptyEnabled = paramBoolean;

    // Enabling builds and attaches the empty view; disabling hides and detaches it, and does
    // nothing if it was never built.
    if (paramBoolean) {
      ensureEmptyView();
    }

    if (this.emptyView != null)
      if (paramBoolean) {
        setEmptyView(this.emptyView);
      } else {
        this.emptyView.setVisibility(8);
        setEmptyView(null);
      }
  }

  public void setEmptyBackgroundColor(int paramInt)
  {
    this.emptyBackgroundColor = paramInt;
    if (this.emptyView != null)
      this.emptyView.setBackgroundColor(paramInt);
  }

  public void setDefaultEmptyMessage(String paramString)
  {
    this.defaultEmptyMessage = paramString;
  }

  private void setRefreshedMessage(String paramString) {
    // Only a visible empty view is updated (0 is View.VISIBLE); null or empty text falls back to
    // the default message.
    if ((this.emptyView != null) && (this.emptyView.getVisibility() == 0)) {
      if ((paramString == null) || (paramString.length() == 0))
        paramString = this.defaultEmptyMessage;
      this.emptyView.setMessage(paramString);
    }
  }

  public void setRefreshComplete(boolean paramBoolean)
  {
    // This and completeRefresh pass true as the footer flag, so the footer is asked for state 3
    // afterwards.
    completeRefresh(paramBoolean, null);
  }

  public void completeRefresh(boolean paramBoolean, String paramString)
  {
    completeRefreshFull(paramBoolean, true, paramString);
  }

  public void completeRefreshFull(boolean paramBoolean1, boolean paramBoolean2, String paramString)
  {
    // Ends the base refresh first, then updates the empty view message, then settles the footer
    // according to the second flag.
    super.setRefreshComplete(paramBoolean1);
    setRefreshedMessage(paramString);
    setLoadingComplete(paramBoolean2);
  }

  private void configureEmptyView() {
    if (this.emptyView != null) {
      this.emptyView.setAutoSwitch(false);
      this.emptyView.setBackgroundColor(this.emptyBackgroundColor);
      this.emptyView.setMessage(this.defaultEmptyMessage);
      if (this.emptyEnabled)
        setEmptyView(this.emptyView);
    }
  }

  public void setOnLoadMoreListener(OnLoadMoreListener paramOnLoadMoreListener) {
    this.loadMoreListener = paramOnLoadMoreListener;
    // A listener turns load-more on; passing null leaves it as it was, and setLoadMore then
    // proceeds as if a listener had agreed.
    if (paramOnLoadMoreListener != null)
      setLoadMoreEnabled(true);
  }

  public void setLoadMoreEnabled(boolean paramBoolean)
  {
    // Only a real change touches the footer: enabling asks for state 3 and disabling asks for
    // state 0.
    if (this.loadMoreEnabled != paramBoolean) {
      this.loadMoreEnabled = paramBoolean;
      if (paramBoolean)
        this.loadMoreFooter.requestState(3);
      else
        this.loadMoreFooter.requestState(0);
    }
  }

  public void setHasMoreInitially(boolean paramBoolean) {
    // Applies once per view while load-more is on, resetting the footer through state 0 before
    // asking for 3 on true or 4 on false.
    if ((this.loadMoreEnabled) && (!this.initialLoadDone)) {
      this.loadMoreFooter.requestState(0);
      this.loadMoreFooter.requestState(paramBoolean ? 3 : 4);
      this.initialLoadDone = true;
    }
  }

  public void setHasMore(boolean paramBoolean)
  {
    if (this.loadMoreEnabled) {
      this.loadMoreFooter.requestState(0);
      this.loadMoreFooter.requestState(paramBoolean ? 3 : 4);
    }
  }
  public void setHasMoreVisible(boolean paramBoolean) {
    if (this.loadMoreEnabled)
      this.loadMoreFooter.setContainerVisible(paramBoolean);
  }

  @Override
  protected void onListScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
    if (this.loadMoreEnabled) {
      ListView localListView = (ListView)getRefreshableView();
      if (localListView != null)
        switch (paramInt)
        {
        // 0 is SCROLL_STATE_IDLE, so the check runs once scrolling stops rather than while the
        // list moves.
        case 0:
        {
          // the last child that is visible and has a height; when it is the footer, load more
          View localView;
          int i = localListView.getChildCount() - 1;
          while (true) {
            if (i < 0) {
              localView = null;
              break;
            }
            localView = localListView.getChildAt(i);
            // Gone, invisible and zero-height children are skipped, so the footer counts only when
            // it takes up space.
            if ((localView != null) && (localView.getVisibility() == 0) && (localView.getHeight() > 0))
              break;
            i--;
          }
          if (localView == this.loadMoreFooter)
            setLoadMore(EventSource.AUTO);
          break;
        }
        default:
          break;
        }
    }
  }

  final void setLoadMore(EventSource paramEventSource)
  {
    // A load starts only when the footer may enter state 2 and the listener, if any, returns true;
    // a false answer leaves both the footer and the source unchanged.
    if ((this.loadMoreEnabled) && (this.loadMoreFooter.canTransitionTo(2))) {
      boolean bool = this.loadMoreListener != null ? this.loadMoreListener.onLoadMore(this, paramEventSource) : true;
      if (bool) {
        this.lastLoadSource = paramEventSource;
        this.loadMoreFooter.requestState(2);
      }
    }
  }

  public void setLoadMoreComplete(boolean paramBoolean)
  {
    completeLoadMore(paramBoolean, null);
  }

  public void completeLoadMore(boolean paramBoolean, String paramString)
  {
    if (this.loadMoreEnabled) {
      // Success asks for state 3 and failure for 4; if the footer refuses, the listener is not
      // told and the source is kept.
      int i = paramBoolean ? 3 : 4;
      if (this.loadMoreFooter.canTransitionTo(i)) {
        if (this.loadMoreListener != null)
          this.loadMoreListener.onLoadMoreComplete(this);
        this.loadMoreFooter.requestState(i);
        // The message is toasted only for loads started by hand; loads started by scrolling stay
        // silent.
        if (this.lastLoadSource == EventSource.MANUAL)
          setLoadMoreMessage(paramString);
        this.lastLoadSource = null;
      }
    }
  }

  private void setLoadMoreReady() {
    if ((this.loadMoreEnabled) && (this.loadMoreFooter.canTransitionTo(1)))
      this.loadMoreFooter.requestState(1);
  }

  /**
   * Like completeLoadMore, but with no listener call, message or source change; used when a pull
   * refresh ends.
   */
  private void setLoadingComplete(boolean paramBoolean)
  {
    if (this.loadMoreEnabled) {
      int i = paramBoolean ? 3 : 4;
      if (this.loadMoreFooter.canTransitionTo(i))
        this.loadMoreFooter.requestState(i);
    }
  }

  public void setLoadMoreTextLoad(String paramString)
  {
    this.loadMoreFooter.setLoadMoreText(paramString);
  }

  public void setLoadMoreTextLoading(String paramString)
  {
    this.loadMoreFooter.setLoadingMoreText(paramString);
  }

  public void setLoadMoreTextNoMore(String paramString)
  {
    this.loadMoreFooter.setNoDataText(paramString);
  }

  private void setLoadMoreMessage(String paramString) {
    if ((paramString != null) && (paramString.length() > 0)) {
      this.toast.setText(paramString);
      this.toast.show();
    }
  }

  public ViewGroup getLoadMoreLayout() {
    return this.loadMoreFooter != null ? this.loadMoreFooter.container : null;
  }

  /**
   * AUTO marks loads started by scrolling to the footer; for MANUAL loads the completion message
   * is toasted.
   */
  public static enum EventSource {
    AUTO, MANUAL;
  }
}
