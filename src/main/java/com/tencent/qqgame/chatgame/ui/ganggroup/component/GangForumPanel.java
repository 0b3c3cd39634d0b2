/*
 * Builds the group's forum section. createView inflates the layout, tints the header, caches the
 * header and container views, then fills the list through bindForums; refresh rebinds it from a
 * newer GangGroup. bindForums rebuilds one row per non-null ForumItem, each with a label that
 * bindFlagLabel picks from the item's flag bits. It also makes the header's "more" view clickable
 * only when the group has a forum URL. A click on that view reaches onClick, which reads the URL
 * back from the view tag and hands it to openUrl to report the visit and launch a page through an
 * implicit intent.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.basedata.ForumItem;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;

import java.util.List;

public class GangForumPanel extends GangPanelBase
    implements android.view.View.OnClickListener
{

    /**
     * Only passes the arguments to GangPanelBase and clears the view fields; no views exist until
     * createView inflates them.
     */
    public GangForumPanel(GangPanelHost gangpanelhost, Context context1, GangGroup ganggroup, Bundle bundle)
    {
        super(gangpanelhost, context1, ganggroup, bundle);
        forumContainerRoot = null;
        forumMoreView = null;
        firstForumText = null;
        secondForumText = null;
        thirdForumText = null;
        fourthForumText = null;
        fifthForumText = null;
        sixthForumText = null;
        forumRow1 = null;
        forumRow2 = null;
        forumRow3 = null;
        navLeftView = null;
        navMoreIcon = null;
        forumContainer = null;
    }

    /**
     * Shows at most one label per post, testing flag bits in a fixed priority: original (0x80),
     * hot (8), essence (2), top (1), then locked (0x10). So flag 10 (8|2) shows the hot label, not
     * essence. If none of these bits is set, the label goes GONE (8) and takes no space; VISIBLE
     * (0) is set first so a reused label can reappear.
     */
    private void bindFlagLabel(TextView textview, int i)
    {
        textview.setVisibility(0);
        if((i & 0x80) == 128)
        {
            textview.setText("原创");
            textview.setBackgroundColor(Color.parseColor("#fff98453"));
            // The two-character label gets a 24dp width; the one-character labels below get 16dp.
            textview.setWidth(DensityUtil.dpToPx(24F, context));
        } else
        if((i & 8) == 8)
        {
            textview.setText("热");
            textview.setBackgroundColor(Color.parseColor("#fff584b5"));
            textview.setWidth(DensityUtil.dpToPx(16F, context));
        } else
        if((i & 2) == 2)
        {
            textview.setText("精");
            textview.setBackgroundColor(Color.parseColor("#fff4bc56"));
            textview.setWidth(DensityUtil.dpToPx(16F, context));
        } else
        if((i & 1) == 1)
        {
            textview.setText("顶");
            textview.setBackgroundColor(Color.parseColor("#ffff7e71"));
            textview.setWidth(DensityUtil.dpToPx(16F, context));
        } else
        if((i & 0x10) == 16)
        {
            textview.setText("锁");
            textview.setBackgroundColor(Color.parseColor("#ffd2d2d2"));
            textview.setWidth(DensityUtil.dpToPx(16F, context));
        } else
        {
            textview.setVisibility(8);
        }
    }

    /**
     * Rebuilds the forum list from scratch; removeAllViews runs first so repeated refreshes do not
     * stack duplicate rows. A null group leaves the list empty and the header unchanged. It
     * dereferences views that createView assigns, so createView must have run first.
     */
    private void bindForums(GangGroup ganggroup)
    {
        forumContainer.removeAllViews();
        if(ganggroup != null)
        {
            // With no forum URL the tag is still set, but the icon turns INVISIBLE (4), keeping
            // its layout space, and the view stops taking clicks.
            if(TextUtils.isEmpty(ganggroup.forumUrl))
            {
                forumMoreView.setTag(ganggroup.forumUrl);
                navMoreIcon.setVisibility(4);
                forumMoreView.setOnClickListener(null);
                forumMoreView.setClickable(false);
            } else
            {
                // The tag carries the URL to onClick, which ignores views whose tag is not a
                // String.
                forumMoreView.setTag(ganggroup.forumUrl);
                forumMoreView.setClickable(true);
                navMoreIcon.setVisibility(0);
                forumMoreView.setOnClickListener(this);
            }
            List list = ganggroup.forumItems;
            // A null or empty list adds no rows and no spacer.
            if(list != null && list.size() != 0)
            {
                for(int i = 0; i < list.size(); i++)
                {
                    ForumItem forumitem = (ForumItem)list.get(i);
                    // Null entries are skipped without leaving a gap.
                    if(forumitem == null)
                        continue;
                    // Each row is inflated fresh with no parent; the whole RelativeLayout, not
                    // just the text, takes the click for that item.
                    LinearLayout linearlayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.chatplug_gang_forum_item, null);
                    TextView textview = (TextView)linearlayout.findViewById(R.id.gang_forum_tv1);
                    TextView textview1 = (TextView)linearlayout.findViewById(R.id.gang_forum_tv1_flag);
                    RelativeLayout relativelayout = (RelativeLayout)linearlayout.findViewById(R.id.gang_forum_tv1_rl);
                    textview.setText(forumitem.desc);
                    relativelayout.setOnClickListener(new ForumItemClickListener(this, forumitem));
                    bindFlagLabel(textview1, forumitem.flag);
                    forumContainer.addView(linearlayout);
                }

                // A blank 12dp-high TextView after the last row pads the bottom of the list. It is
                // added whenever the list is non-empty, even if every entry was null.
                TextView textview2 = new TextView(context);
                textview2.setHeight(DensityUtil.dpToPx(12F, context));
                forumContainer.addView(textview2);
            }
        }
    }

    /**
     * Records a page start (1149) and a click action ("11") before launching, so the report goes
     * out even if the launch then fails. The URL travels as the "URL_KEY" extra, with
     * "key_show_navigation" set true, to whatever activity handles the OPEN_URL action. Any
     * exception, such as no activity matching the action, is printed and swallowed so the click
     * cannot crash the panel.
     */
    void openUrl(String s)
    {
        try
        {
            ReportAgent.onPageStart(1149, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatPage(), host.getStatFrom(), "11", 1, "200", "");
            Intent intent1 = new Intent("com.tencent.gamejoy.OPEN_URL");
            intent1.putExtra("key_show_navigation", true);
            intent1.putExtra("URL_KEY", s);
            context.startActivity(intent1);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public View createView()
    {
        // Inflated with no parent view, so the caller attaches the returned root.
        forumContainerRoot = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.chatplug_gang_forum, null);
        navLeftView = forumContainerRoot.findViewById(R.id.showcase_nav_left_view);
        // The nav bar accent and the title text share the same opaque color value.
        navLeftView.setBackgroundColor(0xff77c95e);
        TextView textview = (TextView)forumContainerRoot.findViewById(R.id.showcase_nav_title);
        textview.setTextColor(0xff77c95e);
        textview.setText(R.string.chatplug_gang_forum_title);
        navMoreIcon = (ImageView)forumContainerRoot.findViewById(R.id.showcase_nav_more);
        forumMoreView = forumContainerRoot.findViewById(R.id.chatplug_gang_forum_more);
        forumContainer = (LinearLayout)forumContainerRoot.findViewById(R.id.chatplug_gang_forum_container);
        // Binds whatever group the base class already holds; a null group leaves the container
        // empty.
        bindForums(group);
        LogUtil.d("", "xxxx1");
        return forumContainerRoot;
    }

    @Override
    public void onClick(View view)
    {
        // Only views tagged with a String proceed; a null tag, as set when forumUrl is null, makes
        // the click a no-op.
        if(view.getTag() == null || !(view.getTag() instanceof String))
            return;
        String s = (String)view.getTag();
        // The more view goes through openUrl and is therefore reported; the row branches below
        // launch the same intent without any report.
        if(view == forumMoreView)
        {
            openUrl(s);
        } else
        if(view == forumRow1)
        {
            try
            {
                Intent intent2 = new Intent("com.tencent.gamejoy.OPEN_URL");
                intent2.putExtra("key_show_navigation", true);
                intent2.putExtra("URL_KEY", s);
                context.startActivity(intent2);
            }
            catch(Exception exception2)
            {
                exception2.printStackTrace();
            }
        } else
        if(view == forumRow2)
        {
            try
            {
                Intent intent1 = new Intent("com.tencent.gamejoy.OPEN_URL");
                intent1.putExtra("key_show_navigation", true);
                intent1.putExtra("URL_KEY", s);
                context.startActivity(intent1);
            }
            catch(Exception exception1)
            {
                exception1.printStackTrace();
            }
        } else
        if(view == forumRow3)
        {
            try
            {
                Intent intent = new Intent("com.tencent.gamejoy.OPEN_URL");
                intent.putExtra("key_show_navigation", true);
                intent.putExtra("URL_KEY", s);
                context.startActivity(intent);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void refresh(GangGroup ganggroup)
    {
        // A null group is ignored so the current list stays on screen; otherwise the stored group
        // is replaced before rebinding.
        if(ganggroup != null)
        {
            LogUtil.d("", "xxxx2");
            group = ganggroup;
            bindForums(ganggroup);
        }
    }

    /**
     * Nothing to release: this panel registers no data listener.
     */
    @Override
    public void unregister()
    {
    }

    /**
     * Post flag bit values; bindFlagLabel tests the same values as literals in the order original,
     * hot, essence, top, locked.
     */
    private static final int FLAG_HOT = 8;
    private static final int FLAG_ORIGINAL = 128;
    private static final int FLAG_ESSENCE = 2;
    private static final int FLAG_TOP = 1;
    private static final int FLAG_LOCKED = 16;
    private LinearLayout forumContainerRoot;
    private View forumMoreView;
    private TextView firstForumText;
    private TextView secondForumText;
    private TextView thirdForumText;
    private TextView fourthForumText;
    private TextView fifthForumText;
    private TextView sixthForumText;
    /**
     * Compared against the clicked view in onClick.
     */
    private RelativeLayout forumRow1;
    private RelativeLayout forumRow2;
    private RelativeLayout forumRow3;
    private View navLeftView;
    private ImageView navMoreIcon;
    /**
     * Holds the inflated forum rows plus the bottom spacer; cleared at the start of each
     * bindForums call.
     */
    private LinearLayout forumContainer;
}
