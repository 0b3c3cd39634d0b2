/*
 * Wraps a ListAdapter, which may be null, with sorted header and footer rows, laying positions out
 * as headers, then wrapped items, then footers. Each row is a HeaderFooterEntry, and
 * ViewOrderComparator keeps both lists in ascending order after every add. Adds and removes
 * recompute headersFootersEnabled and then call notifyDataChanged, which fires either the wrapped
 * BaseAdapter or this adapter's own observable. registerDataSetObserver puts each observer on
 * both, so it hears either path. Filtering, view type count and stable ids come from the wrapped
 * adapter.
 */
package com.tencent.component.ui.widget.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import com.tencent.component.annotation.PluginApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

@PluginApi(since = 4)
public class HeaderFooterListAdapter implements Filterable, WrapperListAdapter {
    /**
     * Fires only when the wrapped adapter is null or is not a BaseAdapter; see notifyDataChanged.
     */
    private final DataSetObservable dataSetObservable = new DataSetObservable();
    ArrayList headers = new ArrayList();
    ArrayList footers = new ArrayList();
    /**
     * Starts false and is recomputed on every add and remove of a header or footer.
     */
    boolean headersFootersEnabled;
    /**
     * Fixed at construction from the wrapped adapter's type, so getFilter can cast without
     * checking again.
     */
    private final boolean filterable;
    private final ListAdapter wrappedAdapter;
    /**
     * When true, header and footer rows count as content in isEmpty.
     */
    private boolean emptyCheckEnabled = true;
    /**
     * Sorts ascending by order; Collections.sort is stable, so entries with equal order keep their
     * insertion order.
     */
    private Comparator comparator = new ViewOrderComparator(this);

    @PluginApi(since = 4)
    public HeaderFooterListAdapter(ListAdapter paramListAdapter) {
        this.wrappedAdapter = paramListAdapter;
        this.filterable = (paramListAdapter instanceof Filterable);
    }

    /**
     * True for a null or empty list and when every entry is selectable; one unselectable entry
     * makes it false. The loop still visits the remaining entries.
     */
    private boolean hasNoDisabledItems(ArrayList paramArrayList) {
        boolean bool = true;
        Iterator localIterator;
        HeaderFooterEntry localHeaderFooterEntry;
        if (paramArrayList == null)
            return true;
        localIterator = paramArrayList.iterator();
        while (true) {
            if (!localIterator.hasNext()) {
                return bool;
            }
            localHeaderFooterEntry = (HeaderFooterEntry) localIterator.next();
            if (!localHeaderFooterEntry.selectable)
                bool = false;
        }
    }

    @PluginApi(since = 4)
    public void addFooter(View paramView) {
        // These overloads set data to null, selectable and visible to true, and order to 0
        // wherever the caller does not give them.
        addFooter(paramView, null, true, true, 0);
    }

    @PluginApi(since = 4)
    public void addFooter(View paramView, int paramInt) {
        addFooter(paramView, null, true, true, paramInt);
    }

    @PluginApi(since = 4)
    public void addFooter(View paramView, Object paramObject, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
        HeaderFooterEntry localHeaderFooterEntry = new HeaderFooterEntry(this);
        localHeaderFooterEntry.view = paramView;
        localHeaderFooterEntry.data = paramObject;
        localHeaderFooterEntry.selectable = paramBoolean1;
        localHeaderFooterEntry.visible = paramBoolean2;
        localHeaderFooterEntry.order = paramInt;
        this.footers.add(localHeaderFooterEntry);
        // Sorting again after each add places the new footer by its order; if its order equals
        // that of existing footers, it lands after them.
        Collections.sort(this.footers, this.comparator);
        // Recomputed after every add and every remove, so areAllItemsEnabled reflects the current
        // headers and footers.
        this.headersFootersEnabled = ((hasNoDisabledItems(this.headers)) && (hasNoDisabledItems(this.footers)));
        notifyDataChanged();
    }

    @PluginApi(since = 4)
    public void addFooter(View paramView, boolean paramBoolean, int paramInt) {
        addFooter(paramView, null, paramBoolean, true, paramInt);
    }

    @PluginApi(since = 4)
    public void addFooter(View paramView, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
        addFooter(paramView, null, paramBoolean1, paramBoolean2, paramInt);
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView) {
        addHeader(paramView, null, true, true, 0);
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView, int paramInt) {
        addHeader(paramView, null, true, true, paramInt);
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView, boolean paramBoolean, int paramInt) {
        addHeader(paramView, null, paramBoolean, true, paramInt);
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
        addHeader(paramView, null, paramBoolean1, paramBoolean2, paramInt);
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView, Object paramObject, boolean paramBoolean1, boolean paramBoolean2, int paramInt) {
        HeaderFooterEntry localHeaderFooterEntry = new HeaderFooterEntry(this);
        localHeaderFooterEntry.view = paramView;
        localHeaderFooterEntry.data = paramObject;
        localHeaderFooterEntry.selectable = paramBoolean1;
        localHeaderFooterEntry.visible = paramBoolean2;
        localHeaderFooterEntry.order = paramInt;
        this.headers.add(localHeaderFooterEntry);
        Collections.sort(this.headers, this.comparator);
        this.headersFootersEnabled = ((hasNoDisabledItems(this.headers)) && (hasNoDisabledItems(this.footers)));
        notifyDataChanged();
    }

    @PluginApi(since = 4)
    public void addHeader(View paramView, Object paramObject, boolean paramBoolean, int paramInt) {
        addHeader(paramView, paramObject, paramBoolean, true, paramInt);
    }

    @Override
    @PluginApi(since = 4)
    public boolean areAllItemsEnabled() {
        // With no wrapped adapter this is true even if a header or footer is unselectable;
        // otherwise every header, footer and wrapped item must be enabled.
        return (this.wrappedAdapter == null) || (this.headersFootersEnabled && this.wrappedAdapter.areAllItemsEnabled());
    }

    @PluginApi(since = 4)
    public int countFooters() {
        return this.footers.size();
    }

    @PluginApi(since = 4)
    public int countHeaders() {
        return this.headers.size();
    }

    @PluginApi(since = 4)
    public boolean containsFooter(View paramView) {
        boolean bool = false;
        // Matches by reference, not by equals, and keeps scanning the whole list after a hit.
        for (int i = 0; i < this.footers.size(); i++) {
            if (((HeaderFooterEntry) this.footers.get(i)).view == paramView)
                bool = true;
        }
        return bool;
    }

    @PluginApi(since = 4)
    public boolean containsHeader(View paramView) {
        boolean bool = false;
        for (int i = 0; i < this.headers.size(); i++) {
            if (((HeaderFooterEntry) this.headers.get(i)).view == paramView)
                bool = true;
        }
        return bool;
    }

    @Override
    @PluginApi(since = 4)
    public int getCount() {
        if (this.wrappedAdapter != null)
            return countFooters() + countHeaders() + this.wrappedAdapter.getCount();
        return countFooters() + countHeaders();
    }

    @Override
    public Filter getFilter() {
        if (this.filterable)
            return ((Filterable) this.wrappedAdapter).getFilter();
        return null;
    }

    @Override
    @PluginApi(since = 4)
    public Object getItem(int paramInt) {
        // Example: 2 headers, 5 wrapped items and 1 footer. Position 1 is header 1. Position 4
        // gives j of 2, which is wrapped item 2. Position 7 gives j of 5 and k of 5, so it is
        // footer 0. Positions at or past getCount make the footer lookup throw.
        int i = countHeaders();
        if (paramInt < i)
            return ((HeaderFooterEntry) this.headers.get(paramInt)).data;
        int j = paramInt - i;
        int k = 0;
        if (this.wrappedAdapter != null) {
            k = this.wrappedAdapter.getCount();
            if (j < k)
                return this.wrappedAdapter.getItem(j);
        }
        return ((HeaderFooterEntry) this.footers.get(j - k)).data;
    }

    @Override
    @PluginApi(since = 4)
    public long getItemId(int paramInt) {
        int i = countHeaders();
        // Headers and footers have no ids and get -1; wrapped rows return the wrapped adapter's id
        // for the position minus the header count.
        if ((this.wrappedAdapter != null) && (paramInt >= i)) {
            int j = paramInt - i;
            if (j < this.wrappedAdapter.getCount())
                return this.wrappedAdapter.getItemId(j);
        }
        return -1L;
    }

    @Override
    public int getItemViewType(int paramInt) {
        int i = countHeaders();
        // Wrapped rows keep the wrapped adapter's own view types.
        if ((this.wrappedAdapter != null) && (paramInt >= i)) {
            int j = paramInt - i;
            if (j < this.wrappedAdapter.getCount())
                return this.wrappedAdapter.getItemViewType(j);
        }
        HeaderFooterEntry localHeaderFooterEntry = null;
        if (paramInt < i) {
            localHeaderFooterEntry = (HeaderFooterEntry) this.headers.get(paramInt);
        } else {
            // An out-of-range position leaves the entry null and falls through to -2.
            int n = paramInt - i - (this.wrappedAdapter == null ? 0 : this.wrappedAdapter.getCount());
            if ((n >= 0) && (n < countFooters()))
                localHeaderFooterEntry = (HeaderFooterEntry) this.footers.get(n);
        }
        // -1: the view is not recycled, -2: shared header/footer view type
        return (localHeaderFooterEntry != null) && (!localHeaderFooterEntry.visible) ? -1 : -2;
    }

    @Override
    @PluginApi(since = 4)
    public ListAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    @Override
    @PluginApi(since = 4)
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        int i = countHeaders();
        if (paramInt < i)
            return ((HeaderFooterEntry) this.headers.get(paramInt)).view;
        int j = paramInt - i;
        int k = 0;
        if (this.wrappedAdapter != null) {
            k = this.wrappedAdapter.getCount();
            if (j < k)
                return this.wrappedAdapter.getView(j, paramView, paramViewGroup);
        }
        return ((HeaderFooterEntry) this.footers.get(j - k)).view;
    }

    @Override
    public int getViewTypeCount() {
        // Header and footer rows use negative types, which lie outside this count, so no extra
        // type is added for them.
        if (this.wrappedAdapter != null)
            return this.wrappedAdapter.getViewTypeCount();
        return 1;
    }

    @Override
    @PluginApi(since = 4)
    public boolean hasStableIds() {
        if (this.wrappedAdapter != null)
            return this.wrappedAdapter.hasStableIds();
        return false;
    }

    @Override
    @PluginApi(since = 4)
    public boolean isEmpty() {
        boolean bool2;
        boolean bool1 = true;
        // bool2 is true when there is no wrapped adapter or the wrapped adapter has no items.
        if ((this.wrappedAdapter != null) && (!this.wrappedAdapter.isEmpty()))
            bool2 = false;
        else
            bool2 = true;
        // Example: one header and an empty wrapped adapter give false with the check on and true
        // with it off.
        if (this.emptyCheckEnabled) {
            if (!bool2 || countHeaders() + countFooters() != 0)
                bool1 = false;
        } else {
            bool1 = bool2;
        }
        return bool1;
    }

    @Override
    @PluginApi(since = 4)
    public boolean isEnabled(int paramInt) {
        int i = countHeaders();
        // Header and footer rows report their selectable flag; wrapped rows defer to the wrapped
        // adapter at the shifted position.
        if (paramInt < i)
            return ((HeaderFooterEntry) this.headers.get(paramInt)).selectable;
        int j = paramInt - i;
        int k = 0;
        if (this.wrappedAdapter != null) {
            k = this.wrappedAdapter.getCount();
            if (j < k)
                return this.wrappedAdapter.isEnabled(j);
        }
        return ((HeaderFooterEntry) this.footers.get(j - k)).selectable;
    }

    @PluginApi(since = 4)
    public boolean removeFooter(View paramView) {
        boolean bool = false;
        // Removes only the first entry holding this view, matched by reference; with no match it
        // returns false and notifies nothing.
        for (int i = 0; ; i++) {
            if (i >= this.footers.size())
                return bool;
            if (((HeaderFooterEntry) this.footers.get(i)).view == paramView) {
                this.footers.remove(i);
                this.headersFootersEnabled = ((hasNoDisabledItems(this.headers)) && (hasNoDisabledItems(this.footers)));
                notifyDataChanged();
                return true;
            }
        }
    }

    @PluginApi(since = 4)
    public boolean removeHeader(View paramView) {
        boolean bool = false;
        for (int i = 0; ; i++) {
            if (i >= this.headers.size())
                return bool;
            if (((HeaderFooterEntry) this.headers.get(i)).view == paramView) {
                this.headers.remove(i);
                this.headersFootersEnabled = ((hasNoDisabledItems(this.headers)) && (hasNoDisabledItems(this.footers)));
                notifyDataChanged();
                return true;
            }
        }
    }

    @PluginApi(since = 4)
    public void notifyDataChanged() {
        // Observers passed to registerDataSetObserver are also registered on the wrapped adapter,
        // so notifying through it reaches them; this adapter's own observable is then skipped.
        if ((this.wrappedAdapter != null) && ((this.wrappedAdapter instanceof BaseAdapter))) {
            ((BaseAdapter) this.wrappedAdapter).notifyDataSetChanged();
            return;
        }
        this.dataSetObservable.notifyChanged();
    }

    @PluginApi(since = 4)
    public void notifyDataInvalidated() {
        // Uses the same routing as notifyDataChanged, but for invalidation.
        if ((this.wrappedAdapter != null) && ((this.wrappedAdapter instanceof BaseAdapter))) {
            ((BaseAdapter) this.wrappedAdapter).notifyDataSetInvalidated();
            return;
        }
        this.dataSetObservable.notifyInvalidated();
    }

    @Override
    @PluginApi(since = 4)
    public void registerDataSetObserver(DataSetObserver paramDataSetObserver) {
        this.dataSetObservable.registerObserver(paramDataSetObserver);
        // Registering on both targets means the observer hears changes that come straight from the
        // wrapped adapter as well as header and footer changes.
        if (this.wrappedAdapter != null)
            this.wrappedAdapter.registerDataSetObserver(paramDataSetObserver);
    }

    @PluginApi(since = 4)
    public void setEmptyCheckEnabled(boolean paramBoolean) {
        // Only changes later isEmpty results; it sends no notification.
        this.emptyCheckEnabled = paramBoolean;
    }

    @Override
    @PluginApi(since = 4)
    public void unregisterDataSetObserver(DataSetObserver paramDataSetObserver) {
        // Mirrors registerDataSetObserver, so the observer is removed from both targets.
        this.dataSetObservable.unregisterObserver(paramDataSetObserver);
        if (this.wrappedAdapter != null)
            this.wrappedAdapter.unregisterDataSetObserver(paramDataSetObserver);
    }
}
