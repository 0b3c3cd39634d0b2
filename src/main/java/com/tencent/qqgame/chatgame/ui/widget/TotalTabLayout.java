/*
 * A tab strip in a FrameLayout with a text tab for each title and an indicator view that slides
 * under the selected tab. setupTabs stores the titles and colours, then inflates a layout holding
 * a LinearLayout of equal-weight tabs and the indicator. It must run before the other methods,
 * since they read tabTitles, tabViews, context and indicatorView. Each tab is getWidth() divided
 * by the tab count wide, and the indicator is placed at that width times the index plus half the
 * difference between tab and indicator width. onLayout re-places the indicator at currentIndex on
 * every layout pass. animateToTab and resetIndicator slide the indicator with a
 * TranslateAnimation, and while the animating flag is set they start no new animation.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;

public class TotalTabLayout extends FrameLayout {
    static final String TAG = TotalTabLayout.class.getSimpleName();

    /**
     * This stays -1 until setTabSelected, setIndicatorPosition or animateToTab sets it. onLayout
     * passes it to positionIndicator on every pass.
     */
    int currentIndex = -1;

    /**
     * Holds the last left offset in pixels computed for the indicator. resetIndicator compares its
     * target against this value to decide whether to move.
     */
    float indicatorOffset = 0f;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_ANIMATING = 1;
    /**
     * Set to true when an animation starts. While it is true, animateToTab and resetIndicator
     * start nothing new.
     */
    boolean animating = false;
    /**
     * Starts true, so the first resetIndicator call only recolours the tabs and then clears this
     * flag.
     */
    boolean firstLayoutDone = true;

    //动画移动的指示图片的宽度
    int indicatorWidth = 0;

    /**
     * When this is true, the next animateToTab call recolours the tabs first instead of animating
     * from the given tab.
     */
    boolean pendingReset = false;

    /**
     * Records the latest target of animateToTab, even when no animation is started.
     */
    int pendingIndex = -1;

    int selectedColor = 0;
    int unselectedColor = 0;
    int savedIndex = -1;

    //自定义的布局
    private View tabLayoutView;

    public View getTabLayout() {
        return tabLayoutView;
    }

    protected LinearLayout navLayout;

    private View[] tabViews;

    private String[] tabTitles;

    private Context context;

    //此布局的indicator view
    private View indicatorView;

    public void setTabs(Context context, String[] titles) {
        this.setupTabs(context, titles);
    }

    public void setupTabs(Context context, String[] titles) {
        // A null or empty title array still gets one slot, which the single-tab branch of
        // inflateTabs fills.
        if (null==titles || titles.length==0) {
            tabViews = new View[1];
        } else{
            tabViews = new View[titles.length];
        }
        this.tabTitles = titles;
        this.context = context;
        // The colours are cached once here. resetTabColors and setTabSelected use these cached
        // values.
        selectedColor = this.context.getResources().getColor(R.color.chatplug_second_tab_selected_color);
        unselectedColor = this.context.getResources().getColor(R.color.chatplug_second_tab_unselected_color);

        this.inflateTabs();
    }

    public void setTabsFromResources(Context context, int[] titles) {
        final int length = titles.length;
        String[] tabs = new String[length];
        for (int i = 0; i < length; ++i) {
            tabs[i] = context.getString(titles[i]);
        }
        setupTabs(context, tabs);
    }

    public TotalTabLayout(Context context) {
        super(context);
    }

    public TotalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TotalTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super.onLayout places the indicator at its leftMargin. positionIndicator then shifts it
        // to the current tab, so the selection is kept across layout passes.
        positionIndicator(currentIndex);
    }

    public void inflateTabs() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, LayoutInflater attaches the layout to this view and returns the
        // root, so tabLayoutView is this FrameLayout.
        tabLayoutView = inflater.inflate(R.layout.chatplug_total_tab_custom, this);
        navLayout = (LinearLayout) tabLayoutView.findViewById(R.id.nav_layout);
        indicatorView = (View) tabLayoutView.findViewById(R.id.animation_image);

        ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
        // Before the first layout getWidth() is 0, so this width is 0. positionIndicator corrects
        // it during onLayout.
        indicatorWidth = this.getWidth() / (tabViews.length);
        params.width = indicatorWidth;
        indicatorView.setLayoutParams(params);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        if (null != tabTitles && tabTitles.length > 1) {
            navLayout.setWeightSum(tabTitles.length);
            for (int i = 0; i < tabTitles.length; i++) {
                // Each tab gets weight 1 against a weight sum equal to the tab count, so the tabs
                // share the width equally.
                View tabView = inflater.inflate(R.layout.chatplug_total_tab_template, null);
                TextView tabTextView = (TextView)tabView.findViewById(R.id.total_tab_produce);
                tabTextView.setText(tabTitles[i]);
                tabTextView.setTextColor(context.getResources().getColor(R.color.chatplug_second_tab_unselected_color));
                navLayout.addView(tabView);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);
                tabView.setLayoutParams(linearLayoutParams);
                this.tabViews[i] = tabView;
            }
            // Selecting tab 0 colours it and sets currentIndex to 0.
            setTabSelected(0, true);
            //将indicatorView布局归于中间
            setIndicatorPosition(0);
        } else {
            // Zero or one title lands here. No tab is coloured as selected and the indicator is
            // not positioned.
            View tabView = (View) inflater.inflate(R.layout.chatplug_total_tab_template, null);
            //如果只有一个标签
            if(null!=tabTitles && tabTitles.length==1){
                TextView tabTextView = (TextView)tabView.findViewById(R.id.total_tab_produce);
                tabTextView.setText(tabTitles[0]);
            }
            tabViews[0] = tabView;
            navLayout.setWeightSum(1);
            navLayout.addView(tabView);
        }
    }

    /**
     * indicatorView的移动
     */
    public void setIndicatorPosition(int index) {
        // Worked example: with width 720 and 3 tabs, tabWidth is 240. If indicatorWidth is also
        // 240, index 2 gives an offset of 480. The width uses integer division, so width 1000 with
        // 3 tabs gives 333.
        float tabWidth = (getWidth() / (tabTitles.length));
        indicatorOffset = tabWidth * (index) + (tabWidth - indicatorWidth) / (2);
        currentIndex = index;
        if (indicatorView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
            params.leftMargin = (int) indicatorOffset;
            indicatorView.setLayoutParams(params);
            indicatorView.setVisibility(VISIBLE);
        }
    }

    // /get view
    public View getTabView(int index) {
        // Indices outside 0 to length minus 1 return null instead of throwing.
        if (index >= 0 && tabViews.length >= index + 1) {
            return tabViews[index];
        } else {
            return null;
        }
    }

    public int getcurrentIndex() {
        return currentIndex;
    }

    // /if you not layout all elements, can not use this function)
    public void resetTabColors() {
        if (tabViews != null) {
            for (int i = 0; i < tabViews.length; i++) {
                TextView textView = (TextView)tabViews[i].findViewById(R.id.total_tab_produce);
                textView.setTextColor(unselectedColor);
            }
        }
    }

    public void setTabSelected(int index, boolean selected) {
        TextView txt = (TextView)tabViews[index].findViewById(R.id.total_tab_produce);
        if (selected) {
            txt.setTextColor(selectedColor);
            currentIndex = index;
        } else {
            txt.setTextColor(unselectedColor);
        }
    }

    /**
     * Unlike setTabSelected, this is bounds-checked and ignores an out-of-range index. It reads
     * the colour resources on every call rather than using the cached colours.
     */
    public void updateTabColor(int index, boolean selected) {
        if(index<tabViews.length && index>=0){
            TextView txt = (TextView)tabViews[index].findViewById(R.id.total_tab_produce);
            if (selected) {
                txt.setTextColor(this.context.getResources().getColor(R.color.chatplug_second_tab_selected_color));
            } else {
                txt.setTextColor(this.context.getResources().getColor(R.color.chatplug_second_tab_unselected_color));
            }
        }
    }

    /**
     * indicatorView的移动
     */
    public void positionIndicator(int row) {
        if (tabTitles != null && tabTitles.length > (0)) {
            // update indicator width; only a new width asks for another layout, else every
            // layout pass would ask for the next one.
            ViewGroup.LayoutParams params = indicatorView.getLayoutParams();
            indicatorWidth = (getWidth() / (tabViews.length));
            if (params.width != indicatorWidth) {
                params.width = indicatorWidth;
                indicatorView.setLayoutParams(params);
            }
            float tabWidth = (getWidth() / (tabTitles.length));
            // Worked example: with tabWidth 240 and indicatorWidth 240, row 1 gives startX 240.
            int startX = (int) (tabWidth * (row) + (tabWidth - indicatorWidth) / (2));
            int top = indicatorView.getTop();
            // layout() keeps the current top, bottom and width and only shifts the view
            // horizontally. leftMargin is left unchanged.
            indicatorView.layout(startX, top, startX + indicatorView.getWidth(), indicatorView.getBottom());
            getTabLayout().invalidate();
        }
    }

    public void setIndicatorOffset(int index, float offset) {
        // Here screenWidth holds the width of one tab, not of the screen.
        float screenWidth = (getWidth() / (tabTitles.length));
        // offset is a fraction of one tab. Worked example: with index 0, offset 0.5, tabWidth 240
        // and indicatorWidth 240, startX is 0 + 0 + 120 = 120.
        int startX = (int) ((screenWidth - indicatorWidth) / 2 + screenWidth * index + screenWidth * offset);
        indicatorView.layout(startX, indicatorView.getTop(), startX + indicatorView.getWidth(), indicatorView.getBottom());
    }

    public void animateToTab(int from, int to) {
        pendingIndex = to;
        if (!animating) {
            if (pendingReset) {
                resetTabColors();
                updateTabColor(to, true);
                pendingReset = false;
                if (indicatorView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                    // With a zero margin, the call repeats with from -1. pendingReset is now
                    // false, so it animates from the left edge. A non-zero margin gets only the
                    // recolouring.
                    if (0 == params.leftMargin) {
                        animateToTab(-1, to);
                        return;
                    }
                }
            } else {
                if (indicatorView != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                    // The margin is zeroed because TranslateAnimation offsets are measured from
                    // the view's laid-out position. Starting from margin 0 makes fromOffset and
                    // toOffset absolute pixel positions.
                    params.leftMargin = (0);
                    indicatorView.setLayoutParams(params);
                }
                animating = true;
                float tabWidth = (getWidth() / (tabTitles.length));
                // Worked example: with tabWidth 240 and equal widths, going from 0 to 2 animates
                // from 0 to 480.
                float toOffset = (tabWidth) * to + (tabWidth - indicatorWidth) / (2);
                float fromOffset = (tabWidth) * from + (tabWidth - indicatorWidth) / (2);

                // from -1 gives -240 in that example, which is clamped to the left edge here.
                if (fromOffset < 0) {
                    fromOffset = 0;
                }
                indicatorOffset = toOffset;
                TranslateAnimation trans = new TranslateAnimation(fromOffset, toOffset, 0, 0);
                trans.setAnimationListener(new TabAnimationListener(this, to));
                trans.setFillEnabled(true);
                // FillAfter keeps the indicator drawn at toOffset after the animation ends, even
                // though its layout position is still margin 0.
                trans.setFillAfter(true);
                trans.setDuration(350);
                if (indicatorView != null)
                    indicatorView.startAnimation(trans);
                // currentIndex changes at once, before the animation finishes.
                currentIndex = to;
            }
        }
    }

    public void resetIndicator() {
        // This branch is also skipped while animating or when indicatorView is null. In that case
        // the method only recolours the tabs and clears firstLayoutDone.
        if (indicatorView != null && !animating && !firstLayoutDone) {
            indicatorView.setVisibility(View.VISIBLE);
            float tabWidth = (getWidth() / (tabTitles.length));
            // The target centres the indicator on currentIndex. indicatorWidth / 2 uses integer
            // division.
            float offset = tabWidth * currentIndex + tabWidth / 2 - indicatorWidth / 2;
            // If the indicator is already within 0.01 px of the target, no animation starts.
            if (Math.abs(indicatorOffset - offset) < 0.01) {
                return;
            }
            if (indicatorView != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                params.leftMargin = (0);
                indicatorView.setLayoutParams(params);
            }
            animating = true;
            TranslateAnimation trans = new TranslateAnimation(indicatorOffset, offset, 0, 0);
            indicatorOffset = offset;
            trans.setAnimationListener(new TabResetListener(this));
            trans.setFillEnabled(true);
            trans.setFillAfter(true);
            trans.setDuration(300);
            indicatorView.startAnimation(trans);
        } else {
            resetTabColors();
            updateTabColor(currentIndex, true);
            firstLayoutDone = false;
        }
    }

    public void syncIndicator() {
        if (!animating && indicatorView != null) {
            if (indicatorView == null) {
                return;
            }
            indicatorView.getLeft();
        }
    }

    /**
     * 释放一些view
     */
    public void releaseViews() {
        navLayout = null;
        if (null != tabViews) {
            for (int i = 0; i < tabViews.length; i++) {
                tabViews[i] = null;
            }
            tabViews = null;
        }
        context = null;
        indicatorView = null;
        tabLayoutView = null;
    }

    /**
     * Created as a field initializer with this layout as its argument. releaseViews does not clear
     * it.
     */
    public Handler handler = new TabLayoutHandler(this);

}
