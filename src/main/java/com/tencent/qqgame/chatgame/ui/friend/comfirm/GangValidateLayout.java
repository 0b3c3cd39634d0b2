/*
 * Lists pending gang verification requests on the confirm panel's second page. initView inflates
 * the layout once and builds a GangRequestAdapter. It posts GangValidateLoadTask to a worker
 * thread through ThreadUtils to fill the adapter. It then registers dataListener and starts a
 * verify sync. The listener, comparator and load task are built with this layout so they can reach
 * its package-visible fields. release clears the verify caches, unregisters, closes any popup and
 * calls dispatchChange on the adapter.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.BundleDataObserver;
import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

import java.util.Comparator;

/**
 * Lint's NewApi warnings are suppressed for the whole class, including the three-argument
 * constructor.
 */
@SuppressLint("NewApi")
public class GangValidateLayout extends LinearLayout {

    private View root;
    private ListView listView;
    ChatDeleteDialogBuilder popup;
    GangRequestAdapter adapter;
    Context context;
    QQGameEmptyView emptyView;
    private LayoutInflater inflater = null;
    /**
     * Registered in initView and unregistered in release.
     */
    private BundleDataObserver dataListener = new GangValidateDataCallback(this);

    private AdapterView.OnItemClickListener itemClickListener = new GangValidateItemClickListener(this);

    /**
     * Handed to GangRequestAdapter when the adapter is built.
     */
    private OnClickListener buttonClickListener = new GangAcceptClickListener(this);

    View.OnClickListener clickListener = new GangRejectClickListener(this);

    private AdapterView.OnItemLongClickListener longClickListener = new GangValidateItemLongClickListener(this);

    Comparator comparator = new GangRequestTimeComparator(this);

    /**
     * Set by FriendComfirmDialog to itself, giving access to the selected tab index.
     */
    GroupInfoProvider gangPageInterface = null;

    /**
     * Every constructor ends in initView, so each instance inflates its layout and registers its
     * listener on creation.
     */
    public GangValidateLayout(Context context) {
        super(context);
        initView(context);
    }

    public GangValidateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GangValidateLayout(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // The root check keeps inflation to a single pass.
        if (root == null) {
            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            root = inflater.inflate(
                    R.layout.chatplug_activity_gang_request, null);
            listView = (ListView) root.findViewById(R.id.gang_request_list);
            adapter = new GangRequestAdapter(buttonClickListener, getContext());
            // The load runs off the UI thread, so the adapter may still be empty when the list
            // gets it and when the empty view is chosen below.
            ThreadUtils.postWork(new GangValidateLoadTask(this));
            listView.setOnItemLongClickListener(longClickListener);
            listView.setOnItemClickListener(itemClickListener);
            listView.setAdapter(adapter);
            emptyView = (QQGameEmptyView) root.findViewById(R.id.gang_list_empty_view);
            emptyView.setMessage(R.string.chatplug_verify_gang_empty_text);
            // This count is taken right after posting the load task, so it reflects the adapter
            // before that task has necessarily run.
            if (adapter.getCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            addView(root);
        }
        // The verifies are synced only after the listener is registered, so this page also
        // receives the resulting change.
        ChatDataManager.getInstance(getContext()).registerListener(dataListener);
        ChatDataManager.getInstance(getContext()).syncVerifies();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key closes any open popup, and the event still goes to the superclass.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (popup != null) {
                popup.dismissDialog();
                popup = null;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The verify caches are cleared while the listener is still registered, then it is
     * unregistered before the popup and adapter are wound down.
     */
    public void release() {
        ChatDataManager.getInstance(getContext()).clearVerifyCaches();
        ChatDataManager.getInstance(getContext()).unregisterListener(dataListener);
        if (popup != null) {
            popup.dismissDialog();
            popup = null;
        }
        if (adapter != null) {
            // Runs last, after the listener is gone, so no new data arrives once the adapter is
            // told of the change.
            adapter.dispatchChange();
        }
    }

    /**
     * Called by FriendComfirmDialog right after construction.
     */
    public void setGangroupPageInterface(GroupInfoProvider asGroupPageInterface) {
        this.gangPageInterface = asGroupPageInterface;
    }
}
