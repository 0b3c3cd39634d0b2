/*
 * A ListView that is its own scroll listener and asks for more content when the user reaches the
 * top. When the first visible row is position 0 and loading is both enabled and idle, it switches
 * to the loading state, shows the header, and runs a LoadTask with the listener on a non-UI
 * thread. It triggers no further load until resetHeader returns it to idle. disableLoading turns
 * loading off for good.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.tencent.component.utils.thread.ThreadPool;

import java.lang.ref.WeakReference;

/**
 * 滚动到顶部时触发加载的listview
 */
public class TopLoaderListView extends ListView implements AbsListView.OnScrollListener {
    private View headerView;
    /**
     * Held weakly, so the list does not keep the listener alive. If the listener has been
     * collected, reaching the top still enters the loading state but runs no task.
     */
    private WeakReference<LoadListener> loadListener;
    private boolean loadEnabled = true;
    private static final int IDLE_STATE = 0;

    private static final int LOADING_STATE = 1;
    /**
     * Starts at IDLE_STATE through the int default. Only resetHeader and disableLoading set it
     * back to idle.
     */
    private int loadState;

    public TopLoaderListView(Context context) {
        super(context);
        registerScrollListener();
    }

    public TopLoaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        registerScrollListener();
    }

    public TopLoaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        registerScrollListener();

    }

    public void addHeaderView(View header) {
        super.addHeaderView(header);
        headerView = header;
        resetHeader();
    }

    private void registerScrollListener() {
        this.setOnScrollListener(this);
    }

    public void resetHeader() {
        if (headerView != null) {
            // INVISIBLE keeps the header's space in the list. disableLoading uses GONE so the
            // header takes no space.
            headerView.setVisibility(View.INVISIBLE);
        }
        loadState = IDLE_STATE;
    }

    public void disableLoading() {
        loadState = IDLE_STATE;
        loadEnabled = false;

        if (headerView != null) {
            headerView.setVisibility(View.GONE);
        }
    }

    //监听下拉的监听器
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem == 0) {
            // This guard gives one load per arrival at the top until resetHeader is called.
            if (loadState != IDLE_STATE || !loadEnabled) {
                return;
            }

            // This is set before the listener check, so with no live listener the list stays in
            // LOADING_STATE and does not retry.
            loadState = LOADING_STATE;
            if (loadListener != null) {
                LoadListener loader = loadListener.get();
                if (loader != null) {
                    if (headerView != null) {
                        headerView.setVisibility(View.VISIBLE);
                    }
                    ThreadPool.runOnNonUIThread(new LoadTask(this, loader));
                }
            }
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void setLoadListener(LoadListener listener) {
        // A null argument is ignored and the previous listener stays in place.
        if (listener != null) {
            loadListener = new WeakReference<>(listener);
        }
    }
}
