/*
 * Builds the popup menu that picks one of five member sort orders for a GoupMemberBaseView. It is
 * anchored to the clicked view, inflates its layout and clears the owner's sortChanged flag. Each
 * row gets a listener that writes a new sortType back to the owner and dismisses the popup. The
 * owner's current sortType decides which row's image is shown selected. MainMenuDismissListener
 * then reloads the members when sortChanged was set while the menu was open.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.ui.widget.CustomPopupWindow;

class GroupMemberListMenu extends CustomPopupWindow
{
	private static final String TAG = "GoupMemberBaseView.GroupMemberListMenu";
	final GoupMemberBaseView view;
	private Handler handler;

	public GroupMemberListMenu(GoupMemberBaseView groupmemberbaseview, View view1, Handler handler1)
	{
		super(view1, false);
		view = groupmemberbaseview;
		handler = handler1;
		// Built here, not in onInit: the super constructor runs onInit before view is set.
		initMenu();
	}

	private void initMenu()
	{
		// The inflater is taken from the anchor view's context, and no parent is given, so the
		// layout's root is used as the content as inflated.
		Object obj = (ViewGroup)((LayoutInflater)anchorView.getContext().getSystemService("layout_inflater")).inflate(R.layout.chatplug_gang_group_member_menu, null);
		RelativeLayout relativelayout1 = (RelativeLayout)((ViewGroup) (obj)).findViewById(R.id.menu_default);
		ImageView imageview1 = (ImageView)((ViewGroup) (obj)).findViewById(R.id.menu_default_img);
		((GoupMemberBaseView)view).sortChanged = false;
		// Rows map to sort types through their listeners: menu_default 0, menu_time_down 1,
		// menu_time_up 2, menu_act_down 3, menu_act_up 4. The selected images below use the same
		// numbers.
		relativelayout1.setOnClickListener(new ShareDefaultClickListener(this));
		RelativeLayout relativelayout4 = (RelativeLayout)((ViewGroup) (obj)).findViewById(R.id.menu_time_down);
		ImageView imageview3 = (ImageView)((ViewGroup) (obj)).findViewById(R.id.menu_time_down_img);
		relativelayout4.setOnClickListener(new ShareTimeDownClickListener(this));
		RelativeLayout relativelayout2 = (RelativeLayout)((ViewGroup) (obj)).findViewById(R.id.menu_time_up);
		ImageView imageview4 = (ImageView)((ViewGroup) (obj)).findViewById(R.id.menu_time_up_img);
		relativelayout2.setOnClickListener(new ShareTimeUpClickListener(this));
		RelativeLayout relativelayout5 = (RelativeLayout)((ViewGroup) (obj)).findViewById(R.id.menu_act_down);
		ImageView imageview6 = (ImageView)((ViewGroup) (obj)).findViewById(R.id.menu_act_down_img);
		relativelayout5.setOnClickListener(new ShareActDownClickListener(this));
		RelativeLayout relativelayout3 = (RelativeLayout)((ViewGroup) (obj)).findViewById(R.id.menu_act_up);
		ImageView imageview7 = (ImageView)((ViewGroup) (obj)).findViewById(R.id.menu_act_up_img);
		relativelayout3.setOnClickListener(new ShareActUpClickListener(this));
		// With sortType from 0 to 4 exactly one image is selected, for example 2 selects only
		// menu_time_up_img. Any other value leaves all five unselected.
		imageview1.setSelected(view.sortType == 0);
		imageview3.setSelected(view.sortType == 1);
		imageview4.setSelected(view.sortType == 2);
		imageview6.setSelected(view.sortType == 3);
		boolean flag;
		// Same selection test as the four lines above, written out for sortType 4.
		if (view.sortType == 4)
			flag = true;
		else
			flag = false;
		imageview7.setSelected(flag);
		// The content view is set last, after every listener and selected state is in place.
		setContentView(((View) (obj)));
	}
}
