/*
 * Presents several ListAdapters as one list. A position is mapped by walking the children in
 * insertion order and subtracting each child's count until the position falls inside one child,
 * and child view types are offset so they do not collide. Notifications and removals requested off
 * the main thread are posted to a main-looper Handler as NotifyDataSetRunnable or
 * RemoveAdapterRunnable.
 */
package com.tencent.component.ui.widget.adapter;

import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.tencent.component.annotation.PluginApi;

import java.util.ArrayList;

@PluginApi(since = 4)
public class CompositeListAdapter extends BaseAdapter {
    final ArrayList adapters = new ArrayList();
    /**
     * One observer instance is registered on every child, so a removal must unregister this same
     * object.
     */
    DataSetObserver observer = new AdapterObserver(this);
    private Handler handler;

    @PluginApi(since = 4)
    public CompositeListAdapter() {
        // Bound to the main looper, so posted work runs on the UI thread whichever thread created
        // the adapter.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static int countItems(ArrayList paramArrayList) {
        int i = 0;
        int j = 0;
        while (true) {
            if (j >= paramArrayList.size())
                return i;
            i += ((Adapter) paramArrayList.get(j)).getCount();
            j++;
        }
    }

    /**
     * An empty list gives 0 types, which getViewTypeCount raises to 1.
     */
    public static int countViewTypes(ArrayList paramArrayList) {
        int i = 0;
        int j = 0;
        while (true) {
            if (i >= paramArrayList.size())
                return j;
            j += ((Adapter) paramArrayList.get(i)).getViewTypeCount();
            i++;
        }
    }

    @PluginApi(since = 4)
    public void addAdapter(ListAdapter paramListAdapter) {
        if (paramListAdapter == null)
            return;
        // Duplicates, judged by equals, are ignored, so a child is registered with the observer at
        // most once.
        if (!this.adapters.contains(paramListAdapter)) {
            this.adapters.add(paramListAdapter);
            observeAdapter(paramListAdapter);
            notifyDataSetChanged();
        }
    }

    @Override
    @PluginApi(since = 4)
    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position, and isEnabled defers to
        // the child that owns it.
        return false;
    }

    @Override
    @PluginApi(since = 4)
    public int getCount() {
        return countItems(this.adapters);
    }

    @Override
    @PluginApi(since = 4)
    public Object getItem(int paramInt) {
        int size = this.adapters.size();
        for (int i = 0; i < size; i++) {
            Adapter localAdapter = (Adapter) this.adapters.get(i);
            int j = localAdapter.getCount();
            if (paramInt < j)
                return localAdapter.getItem(paramInt);
            // paramInt is at least j here, so this yields the position within the next child;
            // positions past every child give null.
            paramInt = Math.max(paramInt - j, 0);
        }
        return null;
    }

    @Override
    @PluginApi(since = 4)
    public long getItemId(int paramInt) {
        // Ids are positions, so they shift whenever children change; hasStableIds therefore
        // reports false.
        return paramInt;
    }

    @Override
    public int getItemViewType(int paramInt) {
        int size = this.adapters.size();
        // view types of each adapter are shifted past those of the adapters before it
        int j = 0;
        for (int i = 0; i < size; i++) {
            Adapter localAdapter = (Adapter) this.adapters.get(i);
            int m = localAdapter.getCount();
            if (paramInt < m) {
                // Example: child A has 3 items and 2 types, and child B has 4 items and 1 type.
                // Position 5 skips A, becomes 2 in B, and B's type 0 becomes 2. Negative types
                // pass through unshifted, and positions past the end give -1.
                int k = localAdapter.getItemViewType(paramInt);
                if (k >= 0)
                    k += j;
                return k;
            }
            paramInt = Math.max(paramInt - m, 0);
            j += localAdapter.getViewTypeCount();
        }
        return -1;
    }

    @Override
    @PluginApi(since = 4)
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        int size = this.adapters.size();
        for (int i = 0; i < size; i++) {
            Adapter localAdapter = (Adapter) this.adapters.get(i);
            int j = localAdapter.getCount();
            if (paramInt < j)
                return localAdapter.getView(paramInt, paramView, paramViewGroup);
            paramInt = Math.max(paramInt - j, 0);
        }
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(countViewTypes(this.adapters), 1);
    }

    @Override
    @PluginApi(since = 4)
    public boolean hasStableIds() {
        return false;
    }

    @Override
    @PluginApi(since = 4)
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    @PluginApi(since = 4)
    public boolean isEnabled(int paramInt) {
        int size = this.adapters.size();
        for (int i = 0; i < size; i++) {
            ListAdapter localListAdapter = (ListAdapter) this.adapters.get(i);
            int j = localListAdapter.getCount();
            if (paramInt < j)
                return localListAdapter.isEnabled(paramInt);
            paramInt = Math.max(paramInt - j, 0);
        }
        return false;
    }

    @PluginApi(since = 4)
    protected void observeAdapter(ListAdapter paramListAdapter) {
        paramListAdapter.registerDataSetObserver(this.observer);
    }

    @PluginApi(since = 4)
    public void removeAdapter(final ListAdapter adapter) {
        if (adapter == null)
            return;

        // Off the main thread the removal is deferred, so the child stays in the list until the
        // posted runnable runs.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.handler.post(new RemoveAdapterRunnable(this, adapter));
        } else {
            // A failure to unregister is only logged, so the child is still dropped and the change
            // is still announced.
            try {
                adapter.unregisterDataSetObserver(CompositeListAdapter.this.observer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            this.adapters.remove(adapter);

            CompositeListAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Skips the thread check; NotifyDataSetRunnable calls this once it is already on the main
     * thread.
     */
    final void notifyDataSetChangedSuper() {
        super.notifyDataSetChanged();
    }

    @Override
    @PluginApi(since = 4)
    public void notifyDataSetChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            this.handler.post(new NotifyDataSetRunnable(this));
        } else {
            super.notifyDataSetChanged();
        }
    }
}
