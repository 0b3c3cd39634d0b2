/*
 * Base list adapter that carries a score type for its subclasses to apply when binding rows.
 */
package com.tencent.qqgame.chatgame.ui.personal;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;

abstract class PersonalRankBaseAdapter extends ItemListAdapter
{
  int scoreType;
}
