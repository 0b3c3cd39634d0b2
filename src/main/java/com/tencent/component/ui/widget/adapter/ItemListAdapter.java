/*
 * Base list adapter that holds a list of items and keeps every replacement of that list, and every
 * change notification, on the main thread. Calls made on the main thread act at once; calls from
 * other threads are posted through a main-looper Handler as SetItemsRunnable or
 * NotifyChangeRunnable, and both paths end in dispatchChange. Subclasses still supply getView.
 */
package com.tencent.component.ui.widget.adapter;

import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import com.tencent.component.annotation.PluginApi;

import java.util.ArrayList;
import java.util.List;

@PluginApi(since=4)
public abstract class ItemListAdapter extends BaseAdapter
{
  /**
   * Bound to the main looper so posted runnables run on the UI thread whichever thread created the
   * adapter.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  List items;

  @PluginApi(since=4)
  public ItemListAdapter()
  {
  }

  @PluginApi(since=4)
  public boolean isEnabled(int paramInt)
  {
    boolean bool;
    // Only positions greater than items.size() report disabled; all others defer to BaseAdapter,
    // which reports every item enabled.
    if (paramInt > this.items.size())
      bool = false;
    else
      bool = super.isEnabled(paramInt);
    return bool;
  }

  @PluginApi(since=4)
  public List getItems()
  {
    // Returns the adapter's own list, not a copy, and null until items are set.
    return this.items;
  }

  @PluginApi(since=4)
  public void setItems(List paramList)
  {
    List localList;
    // A null list stays null, so getCount reports 0; for [a, null, b] the stored list is [a, b]
    // and getCount reports 2.
    if (paramList != null)
    {
      // Copy the list, leaving out null entries
      localList = new ArrayList();
      for (Object localObject : paramList)
      {
        if (localObject != null)
          localList.add(localObject);
      }
    }
    else
    {
      localList = null;
    }
    // On the main thread the list is swapped and observers notified together; elsewhere both steps
    // are deferred, so setItems only replaces the field on the main thread.
    if (Looper.myLooper() == Looper.getMainLooper())
    {
      this.items = localList;
      dispatchChange();
    }
    else
    {
      this.handler.post(new SetItemsRunnable(this, localList));
    }
  }

  // Runs the base notification; also called from the posted runnables
  void dispatchChange()
  {
    // Calls the BaseAdapter version directly, since calling this class's override on the main
    // thread would come straight back here and recurse without end.
    super.notifyDataSetChanged();
  }

  @PluginApi(since=4)
  public void notifyDataSetChanged()
  {
    if (Looper.myLooper() == Looper.getMainLooper())
    {
      dispatchChange();
    }
    else
    {
      this.handler.post(new NotifyChangeRunnable(this));
    }
  }

  @PluginApi(since=4)
  public int getCount()
  {
    int i;
    if (this.items == null)
      i = 0;
    else
      i = this.items.size();
    return i;
  }

  @PluginApi(since=4)
  public Object getItem(int paramInt)
  {
    Object localObject;
    // With items [a, b], getItem(2) returns null instead of throwing.
    if ((this.items == null) || (this.items.size() <= paramInt))
      localObject = null;
    else
      localObject = this.items.get(paramInt);
    return localObject;
  }

  @PluginApi(since=4)
  public long getItemId(int paramInt)
  {
    // Ids follow positions, not items, so an item's id changes when the list is reordered.
    return paramInt;
  }
}
