/*
 * Builds the add-friend menu as a FrameLayout: it inflates the page, appends a search row and,
 * when PluginConstants.encData holds at least one element, a QQ group row. Each row gets its own
 * click listener that takes this layout. The listeners read chatPageInterface when tapped, not
 * when built, so setChatPageInterface may be called after construction, as AddFriendDialog does.
 */
package com.tencent.qqgame.chatgame.ui.addfriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.msg.ChatKeyHolder;

public class AddFriendLayout extends FrameLayout
{
    /**
     * Stays null until setChatPageInterface is called; while it is null, both click listeners skip
     * their reports.
     */
    ChatKeyHolder chatPageInterface = null;

    public AddFriendLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        initView();
    }

    public AddFriendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddFriendLayout(Context context) {
        super(context);
        initView();
    }

    public void setChatPageInterface(ChatKeyHolder chatPageInterface) {
        this.chatPageInterface = chatPageInterface;
    }

    public void  initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it only joins the view tree through the addView at the end,
        // after its rows have been appended.
        LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.chatplug_add_friend_page, null);

        // search
        View searchLayout = inflater.inflate(R.layout.chatplug_item_selectaddfriend_menu, null);
        ImageView searchIcon = (ImageView) searchLayout.findViewById(R.id.af_icon);
        TextView searchStr = (TextView) searchLayout.findViewById(R.id.af_menuStr);
        searchIcon.setImageResource(R.drawable.chatplug_chatplug_addfriend_search_icon);
        searchStr.setText(R.string.chatplug_friend_addtriend_page_item_search);
        searchLayout.setOnClickListener(new AddFriendSearchClickListener(this));
        layout.addView(searchLayout);

        // group
        if (PluginConstants.encData!=null && PluginConstants.encData.length>0) {
            View groupLayout = inflater.inflate(R.layout.chatplug_item_selectaddfriend_menu, null);
            ImageView groupIcon = (ImageView) groupLayout.findViewById(R.id.af_icon);
            TextView groupStr = (TextView) groupLayout.findViewById(R.id.af_menuStr);
            groupStr.setText(R.string.chatplug_friend_addtriend_page_item_qqgroup);
            groupLayout.setOnClickListener(new AddFriendGroupClickListener(this));
            layout.addView(groupLayout);
        }

        addView(layout);
    }

    public void refresh() {

    }
}
