/*
 * Comparator that sorts HeaderFooterEntry objects ascending by their order field; compare casts
 * its arguments, so any other objects throw ClassCastException.
 */
package com.tencent.component.ui.widget.adapter;

import java.util.Comparator;

class ViewOrderComparator implements Comparator {
    final HeaderFooterListAdapter owner;

    ViewOrderComparator(HeaderFooterListAdapter paramHeaderFooterListAdapter) {
        this.owner = paramHeaderFooterListAdapter;
    }

    @Override
    public int compare(Object paramObject1, Object paramObject2) {
        return compareOrder((HeaderFooterEntry) paramObject1, (HeaderFooterEntry) paramObject2);
    }

    public int compareOrder(HeaderFooterEntry paramHeaderFooterEntry1, HeaderFooterEntry paramHeaderFooterEntry2) {
        // Explicit comparisons avoid the overflow that subtracting orders could cause, for example
        // Integer.MIN_VALUE against 1.
        if (paramHeaderFooterEntry1.order > paramHeaderFooterEntry2.order)
            return 1;
        if (paramHeaderFooterEntry1.order < paramHeaderFooterEntry2.order)
            return -1;
        return 0;
    }
}
