/*
 * Delivers a list built by an off-main-thread setItems call to the main thread.
 */
package com.tencent.component.ui.widget.adapter;

import java.util.List;

class SetItemsRunnable
  implements Runnable
{
  final ItemListAdapter adapter;
  final List items;

  SetItemsRunnable(ItemListAdapter paramItemListAdapter, List paramList)
  {
    this.adapter = paramItemListAdapter;
    this.items = paramList;
  }

  public void run()
  {
    // Swapped before notifying so observers that requery the adapter already see the new list.
    this.adapter.items = this.items;
    this.adapter.dispatchChange();
  }
}
