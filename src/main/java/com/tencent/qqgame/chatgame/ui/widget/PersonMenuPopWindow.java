/*
 * Builds a popup menu attached to an anchor view and keeps the handler and friend given to the
 * constructor in package-visible fields. When its content view is created, it inflates the menu
 * layout, wires the menu_1 entry to a PersonMenuClickListener that is given this window, and
 * installs the inflated layout as the popup content.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;

public class PersonMenuPopWindow extends BetterPopupWindow implements View.OnClickListener {
  Handler handler;
  FriendInfo friendInfo;

  @Override
  protected void createContentView() {
    ViewGroup viewGroup = (ViewGroup) ((LayoutInflater) anchor.getContext().getSystemService(
        "layout_inflater")).inflate(R.layout.chatplug_person_popmenu_layout, null);
    ((LinearLayout) viewGroup
        .findViewById(R.id.menu_1)).setOnClickListener(
        new PersonMenuClickListener(this));
    setPopupContentView(viewGroup);
  }

  @Override
  public void onClick(View view) {
  }

  public PersonMenuPopWindow(View view, Handler handler, FriendInfo friendInfo) {
    super(view);
    this.friendInfo = friendInfo;
    this.handler = handler;
  }
}
