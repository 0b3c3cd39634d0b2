/*
 * Posted by ItemListAdapter.notifyDataSetChanged when called off the main thread; runs
 * dispatchChange once it reaches the main looper.
 */
package com.tencent.component.ui.widget.adapter;

class NotifyChangeRunnable
  implements Runnable
{
  final ItemListAdapter adapter;

  NotifyChangeRunnable(ItemListAdapter paramItemListAdapter)
  {
    this.adapter = paramItemListAdapter;
  }

  public void run()
  {
    this.adapter.dispatchChange();
  }
}
