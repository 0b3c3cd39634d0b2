/*
 * Lists pending friend-confirmation requests inside the confirm panel's first page. initView
 * inflates the layout once and fills a FriendRequestAdapter from ChatDataManager's cached
 * confirms. When the list is empty, it shows the empty view and a loading message. It then
 * registers dataListener and asks ChatDataManager to refresh. The listener objects are built with
 * this layout, so they can reach its package-visible fields such as adapter and popup. release
 * unregisters the listener, closes any popup and calls dispatchChange on the adapter.
 */
package com.tencent.qqgame.chatgame.ui.friend.comfirm;

import IxneTia.TConfirmInfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.component.db.EntityManager;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.callback.ChatDataCallback;
import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;
import com.tencent.qqgame.chatgame.ui.ganggroup.GroupInfoProvider;
import com.tencent.qqgame.chatgame.ui.widget.QQGameEmptyView;

import java.util.ArrayList;
import java.util.List;

public class FriendValidateLayout extends LinearLayout {

    private View root;
    private ListView listView;
    /**
     * Delete dialog; closed and cleared both on the back key and in release.
     */
    ChatDeleteDialogBuilder popup;
    FriendRequestAdapter adapter;
    Context context;
    QQGameEmptyView emptyView;
    private LayoutInflater inflater = null;
    /**
     * Record store read by loadConfirmInfos and written by saveConfirmInfos.
     */
    private EntityManager entityManager;

    /**
     * Registered with ChatDataManager in initView and unregistered in release.
     */
    private ChatDataCallback dataListener = new FriendValidateDataCallback(this);

    private AdapterView.OnItemClickListener itemClickListener = new FriendValidateItemClickListener(this);

    /**
     * Handed to FriendRequestAdapter when the adapter is built.
     */
    private OnClickListener buttonClickListener = new FriendAcceptClickListener(this);

    View.OnClickListener clickListener = new FriendRejectClickListener(this);

    private AdapterView.OnItemLongClickListener longClickListener = new FriendValidateItemLongClickListener(this);

    /**
     * Set by FriendComfirmDialog to itself, giving access to the selected tab index.
     */
    GroupInfoProvider gangPageInterface = null;

    public FriendValidateLayout(Context context) {
        super(context);
        initView(context);
    }

    public FriendValidateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @SuppressLint("NewApi")
    public FriendValidateLayout(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        // The root check keeps inflation to a single pass, but registration and refresh below run
        // on every initView call.
        if (root == null) {

            inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            root = inflater.inflate(
                    R.layout.chatplug_activity_friend_request, null);
            listView = (ListView) root.findViewById(R.id.friend_request_list);
            adapter = new FriendRequestAdapter(buttonClickListener, getContext());
            adapter.setItems(ChatDataManager.getInstance(getContext()).getFriendConfirms());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnItemLongClickListener(longClickListener);
            emptyView = (QQGameEmptyView) root.findViewById(R.id.friend_list_empty_view);

            emptyView.setMessage(R.string.chatplug_verify_list_empty_text);
            // An empty cache shows the loading message and the empty view; the list is left as is
            // otherwise.
            if (adapter.getCount() == 0) {
                ChatDataManager.getApp().showMessage(getContext(), "加载中", "", false);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            addView(root);
        }
        // Registration comes before the refresh request, so a result reported through the listener
        // reaches this page.
        ChatDataManager.getInstance(getContext()).registerListener(dataListener);
        ChatDataManager.getInstance(getContext()).refreshFriendConfirms();

    }

    /**
     * Converts each non-null TConfirmInfo into an AddFriendRequestRecord and saves them in one
     * batch; an element of another type fails the cast with ClassCastException.
     */
    private void saveConfirmInfos(List rst) {
        ArrayList<AddFriendRequestRecord> requests = new ArrayList();
        for (TConfirmInfo info : (List<TConfirmInfo>) rst) {
            if (info != null) {
                AddFriendRequestRecord item = new AddFriendRequestRecord(info);
                requests.add(item);
            }
        }
        entityManager.saveOrUpdateAll(requests);
    }

    /**
     * Replaces the adapter's items with every stored record.
     */
    private void loadConfirmInfos() {
        List<AddFriendRequestRecord> items = entityManager.findAll();
        adapter.setItems(items);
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

    public void release() {
        // The listener is removed first, so no data callback arrives while the popup and adapter
        // are wound down.
        ChatDataManager.getInstance(getContext()).unregisterListener(dataListener);
        if (popup != null) {
            popup.dismissDialog();
            popup = null;
        }
        if (adapter != null) {
            adapter.dispatchChange();
        }
    }

    public void setGangroupPageInterface(GroupInfoProvider asGroupPageInterface) {
        this.gangPageInterface = asGroupPageInterface;
    }


}
