/*
 * Mutable record for one header or footer row: its view, optional data, selectable and visible
 * flags, and sort order.
 */
package com.tencent.component.ui.widget.adapter;

import android.view.View;

class HeaderFooterEntry {
    public Object data;
    public int order;
    final HeaderFooterListAdapter owner;
    public boolean selectable;
    public View view;
    public boolean visible;

    HeaderFooterEntry(HeaderFooterListAdapter paramHeaderFooterListAdapter) {
        this.owner = paramHeaderFooterListAdapter;
    }
}
