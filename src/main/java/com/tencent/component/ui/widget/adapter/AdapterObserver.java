/*
 * Passes both change and invalidation events from an observed data set to
 * CompositeListAdapter.notifyDataSetChanged, so an invalidation reaches the composite's observers
 * as a change.
 */
package com.tencent.component.ui.widget.adapter;

import android.database.DataSetObserver;

class AdapterObserver extends DataSetObserver
{
  final CompositeListAdapter adapter;

  AdapterObserver(CompositeListAdapter paramCompositeListAdapter)
  {
    this.adapter = paramCompositeListAdapter;
  }

  public void onChanged()
  {
    this.adapter.notifyDataSetChanged();
  }

  public void onInvalidated()
  {
    this.adapter.notifyDataSetChanged();
  }
}
