/*
 * Shows a group's member leaderboards in two sections: score charts (chartId 4 or 2) and a money
 * chart (chartId 3). Each section shows at most the top three members plus the current user's row.
 * createView inflates and caches the views, registers a GangRankMessageHandler with
 * ChatDataManager and binds any cached GroupRankRecord. refresh requests a new chart list, and the
 * handler calls bindChartInfos when the reply arrives. bindChartInfos trims each chart into
 * scoreRankList and moneyRankList, which the handler and setGroup read back; the bind methods turn
 * those lists into rows through bindMemberView.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import BelbeRa.TGroupUserChartInfo;
import BelbeRa.TGroupUserInfo4Chart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GroupRankRecord;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GameModelBean;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GangRankPanel extends GangPanelBase implements View.OnClickListener
{

    /**
     * subChartId stays -1 and gamePkgName stays empty until a displayed chart sets them; onClick
     * passes both to the rank page. The listener is created here but registered only by
     * createView.
     */
    public GangRankPanel(GangPanelHost gangpanelhost, Context context1, GangGroup ganggroup, Bundle bundle)
    {
        super(gangpanelhost, context1, ganggroup, bundle);
        rootView = null;
        moreView = null;
        rankNumText = null;
        scoreText = null;
        totalText = null;
        firstScoreView = null;
        secondScoreView = null;
        thirdScoreView = null;
        meScoreView = null;
        tuhaoText = null;
        firstMoneyView = null;
        secondMoneyView = null;
        thirdMoneyView = null;
        meMoneyView = null;
        moreIcon = null;
        scoreRankList = new ArrayList();
        moneyRankList = new ArrayList();
        chartModels = new ArrayList();
        subChartId = -1;
        gamePkgName = "";
        dataListener = new GangRankMessageHandler(this);
    }

    /**
     * Rebuilds chartModels and both rank lists from the server's chart infos; the argument must be
     * non-null. Each score chart adds its sub-chart to chartModels once, even when hidden, while
     * charts with showFlag 2 are not displayed. A displayed chart with four or more users is
     * trimmed to the first three entries plus the current user's entry if it appears further down.
     * With ten users and the user at index 6, the list becomes entries 0, 1, 2, 6; with the user
     * inside the top three, only three entries remain.
     */
    void bindChartInfos(ArrayList arraylist)
    {
        chartModels.clear();
        scoreRankList.clear();
        moneyRankList.clear();
        TGroupUserChartInfo tgroupuserchartinfo;
        ArrayList arraylist1;
        for(Iterator iterator = arraylist.iterator(); iterator.hasNext();)
        {
            tgroupuserchartinfo = (TGroupUserChartInfo)iterator.next();
            if(tgroupuserchartinfo == null)
                continue;
            if(tgroupuserchartinfo.chartId == 4 || tgroupuserchartinfo.chartId == 2)
            {
                boolean flag = false;
                Iterator iterator1 = chartModels.iterator();
                do
                {
                    if(!iterator1.hasNext())
                        break;
                    if(((GameModelBean)iterator1.next()).modelId == tgroupuserchartinfo.subChartId)
                        flag = true;
                } while(true);
                if(!flag)
                    chartModels.add(new GameModelBean(tgroupuserchartinfo.subChartId, tgroupuserchartinfo.chartSubName));
            }
            if(tgroupuserchartinfo.showFlag == 2)
                continue;
            // Set before the empty-user check, so the last non-hidden chart wins even if it has no
            // users.
            gamePkgName = tgroupuserchartinfo.gamePkgName;
            arraylist1 = tgroupuserchartinfo.groupUserInfos;
            if(arraylist1 == null || arraylist1.size() == 0)
                continue;
            if(tgroupuserchartinfo.chartId == 4 || tgroupuserchartinfo.chartId == 2)
            {
                // When several score charts are shown, the last one wins, and the section title
                // takes its sub-name.
                subChartId = tgroupuserchartinfo.subChartId;
                scoreText.setText(tgroupuserchartinfo.chartSubName);
                // Three or fewer users are bound as they are, so no separate current-user row
                // appears.
                if(arraylist1.size() < 4)
                {
                    bindScoreRanks(arraylist1);
                    scoreRankList.clear();
                    scoreRankList.addAll(arraylist1);
                    continue;
                }
                ArrayList arraylist2 = new ArrayList();
                arraylist2.addAll(arraylist1.subList(0, 3));
                for(int i = 3; i < arraylist1.size(); i++)
                {
                    TGroupUserInfo4Chart tgroupuserinfo4chart = (TGroupUserInfo4Chart)arraylist1.get(i);
                    // Entries without user info are skipped; only the first match is appended.
                    if(tgroupuserinfo4chart.groupUserInfo == null || tgroupuserinfo4chart.groupUserInfo.uid != PluginConstants.getUin())
                        continue;
                    arraylist2.add(tgroupuserinfo4chart);
                    break;
                }

                scoreRankList.clear();
                scoreRankList.addAll(arraylist2);
                bindScoreRanks(arraylist2);
                continue;
            }
            // Charts other than 2, 3 and 4 are not displayed.
            if(tgroupuserchartinfo.chartId != 3)
                continue;
            if(arraylist1.size() < 4)
            {
                bindMoneyRanks(arraylist1);
                moneyRankList.clear();
                moneyRankList.addAll(arraylist1);
                continue;
            }
            ArrayList arraylist3 = new ArrayList();
            arraylist3.addAll(arraylist1.subList(0, 3));
            for(int j = 3; j < arraylist1.size(); j++)
            {
                TGroupUserInfo4Chart tgroupuserinfo4chart1 = (TGroupUserInfo4Chart)arraylist1.get(j);
                if(tgroupuserinfo4chart1.groupUserInfo == null || tgroupuserinfo4chart1.groupUserInfo.uid != PluginConstants.getUin())
                    continue;
                arraylist3.add(tgroupuserinfo4chart1);
                break;
            }

            moneyRankList.clear();
            moneyRankList.addAll(arraylist3);
            bindMoneyRanks(arraylist3);
        }

        // A section with no usable entries is bound as null, which hides it and the shared
        // divider. Because these calls come last, the divider stays visible only when both
        // sections have rows.
        if(scoreRankList.size() == 0)
            bindScoreRanks(null);
        if(moneyRankList.size() == 0)
            bindMoneyRanks(null);
    }

    /**
     * Fills one member row. i is the slot index handed to the avatar's click listener for
     * reporting; j picks the mode. In mode 2 or 4 the row shows the formatted score; in mode 3 it
     * shows a money badge for orders 1–3 and hides the number. groupUserInfo must be non-null, and
     * the note nickname is used over the nickname when it is non-empty.
     */
    private void bindMemberView(int i, TGroupUserInfo4Chart tgroupuserinfo4chart, View view, int j)
    {
        AvatarImageView avatarimageview = (AvatarImageView)view.findViewById(R.id.gang_rank_member_list_avatar);
        avatarimageview.setAsyncImageUrl(tgroupuserinfo4chart.groupUserInfo.face);
        avatarimageview.setOnClickListener(new GangRankMemberClickListener(this, tgroupuserinfo4chart, i));
        TextView textview = (TextView)view.findViewById(R.id.gang_rank_member_name);
        if(TextUtils.isEmpty(tgroupuserinfo4chart.groupUserInfo.noteNickName))
            textview.setText(tgroupuserinfo4chart.groupUserInfo.nickName);
        else
            textview.setText(tgroupuserinfo4chart.groupUserInfo.noteNickName);
        ImageView imageview = (ImageView)view.findViewById(R.id.rank_iv);
        TextView textview1 = (TextView)view.findViewById(R.id.rank);
        // Orders 1–3 show a medal image and hide the number with INVISIBLE (4), keeping its space;
        // any other order, for example 7, shows the text "7" instead.
        if(tgroupuserinfo4chart.order == 1)
        {
            imageview.setVisibility(0);
            textview1.setVisibility(4);
            imageview.setImageResource(R.drawable.chatplug_gang_rank_first_pic);
        } else
        if(tgroupuserinfo4chart.order == 2)
        {
            imageview.setVisibility(0);
            textview1.setVisibility(4);
            imageview.setImageResource(R.drawable.chatplug_gang_rank_second_pic);
        } else
        if(tgroupuserinfo4chart.order == 3)
        {
            imageview.setVisibility(0);
            textview1.setVisibility(4);
            imageview.setImageResource(R.drawable.chatplug_gang_rank_third_pic);
        } else
        {
            imageview.setVisibility(4);
            textview1.setVisibility(0);
            textview1.setText((new StringBuilder()).append("").append(tgroupuserinfo4chart.order).toString());
        }
        // The sign marks the current user's own row.
        if(tgroupuserinfo4chart.groupUserInfo.uid == PluginConstants.getUin())
            view.findViewById(R.id.sign).setVisibility(0);
        else
            view.findViewById(R.id.sign).setVisibility(8);
        if(j == 2 || j == 4)
        {
            TextView textview2 = (TextView)view.findViewById(R.id.gang_rank_num_tv);
            textview2.setVisibility(0);
            textview2.setText(ChatUtils.formatCount(tgroupuserinfo4chart.score));
            ((ImageView)view.findViewById(R.id.chatplug_tuhao_pic)).setVisibility(8);
        } else
        if(j == 3)
        {
            ImageView imageview1 = (ImageView)view.findViewById(R.id.chatplug_tuhao_pic);
            imageview1.setVisibility(0);
            if(tgroupuserinfo4chart.order == 1)
                imageview1.setImageResource(R.drawable.chatplug_tuhao_money);
            else
            if(tgroupuserinfo4chart.order == 2)
                imageview1.setImageResource(R.drawable.chatplug_tuhao_money_second);
            else
            if(tgroupuserinfo4chart.order == 3)
                imageview1.setImageResource(R.drawable.chatplug_tuhao_money_third);
            else
                imageview1.setVisibility(8);
            ((TextView)view.findViewById(R.id.gang_rank_num_tv)).setVisibility(8);
        }
    }

    /**
     * Resets the money rows to GONE, then shows one row per entry, binding at most four in money
     * mode 3 with slot indexes 4–7. The fourth row appears only when group reports the user as a
     * member, though it is bound either way. Null or empty input hides the title and the divider
     * shared with the score section.
     */
    private void bindMoneyRanks(List list)
    {
        hideMoneyRanks();
        if(list == null || list.size() == 0)
        {
            tuhaoText.setVisibility(8);
            rootView.findViewById(R.id.score_money_divide).setVisibility(8);
            return;
        }
        tuhaoText.setVisibility(0);
        rootView.findViewById(R.id.score_money_divide).setVisibility(0);
        if(list.size() == 1)
        {
            firstMoneyView.setVisibility(0);
            secondMoneyView.setVisibility(8);
            thirdMoneyView.setVisibility(8);
            meMoneyView.setVisibility(8);
            bindMemberView(4, (TGroupUserInfo4Chart)list.get(0), firstMoneyView, 3);
        } else
        if(list.size() == 2)
        {
            firstMoneyView.setVisibility(0);
            secondMoneyView.setVisibility(0);
            thirdMoneyView.setVisibility(8);
            meMoneyView.setVisibility(8);
            bindMemberView(4, (TGroupUserInfo4Chart)list.get(0), firstMoneyView, 3);
            bindMemberView(5, (TGroupUserInfo4Chart)list.get(1), secondMoneyView, 3);
        } else
        if(list.size() == 3)
        {
            firstMoneyView.setVisibility(0);
            secondMoneyView.setVisibility(0);
            thirdMoneyView.setVisibility(0);
            meMoneyView.setVisibility(8);
            bindMemberView(4, (TGroupUserInfo4Chart)list.get(0), firstMoneyView, 3);
            bindMemberView(5, (TGroupUserInfo4Chart)list.get(1), secondMoneyView, 3);
            bindMemberView(6, (TGroupUserInfo4Chart)list.get(2), thirdMoneyView, 3);
        } else
        {
            firstMoneyView.setVisibility(0);
            secondMoneyView.setVisibility(0);
            thirdMoneyView.setVisibility(0);
            meMoneyView.setVisibility(8);
            if(group != null)
            {
                if(group.isAmInGroup())
                    meMoneyView.setVisibility(0);
                else
                    meMoneyView.setVisibility(8);
            } else
            {
                meMoneyView.setVisibility(8);
            }
            bindMemberView(4, (TGroupUserInfo4Chart)list.get(0), firstMoneyView, 3);
            bindMemberView(5, (TGroupUserInfo4Chart)list.get(1), secondMoneyView, 3);
            bindMemberView(6, (TGroupUserInfo4Chart)list.get(2), thirdMoneyView, 3);
            bindMemberView(7, (TGroupUserInfo4Chart)list.get(3), meMoneyView, 3);
        }
    }

    /**
     * Caches every row view and starts all eight rows INVISIBLE (4), keeping their layout space
     * until data arrives; it must run before any bind method, since they dereference these fields
     * without checks. The rank text of the top three score rows and the medal image of the user's
     * score row are hidden here, but bindMemberView sets both again for each bound row.
     */
    private void bindRankViews()
    {
        rankNumText = (TextView)rootView.findViewById(R.id.chatplug_rank_num_tv);
        scoreText = (TextView)rootView.findViewById(R.id.chatplug_rank_jindian_tv);
        totalText = (TextView)rootView.findViewById(R.id.chatplug_rank_total_tv);
        firstScoreView = rootView.findViewById(R.id.score_first);
        firstScoreView.findViewById(R.id.rank).setVisibility(8);
        secondScoreView = rootView.findViewById(R.id.score_second);
        secondScoreView.findViewById(R.id.rank).setVisibility(8);
        thirdScoreView = rootView.findViewById(R.id.score_third);
        thirdScoreView.findViewById(R.id.rank).setVisibility(8);
        meScoreView = rootView.findViewById(R.id.score_me);
        meScoreView.findViewById(R.id.rank_iv).setVisibility(8);
        tuhaoText = (TextView)rootView.findViewById(R.id.chatplug_rank_tuhao_tv);
        firstMoneyView = rootView.findViewById(R.id.money_first);
        secondMoneyView = rootView.findViewById(R.id.money_second);
        thirdMoneyView = rootView.findViewById(R.id.money_third);
        meMoneyView = rootView.findViewById(R.id.money_me);
        firstScoreView.setVisibility(4);
        secondScoreView.setVisibility(4);
        thirdScoreView.setVisibility(4);
        meScoreView.setVisibility(4);
        firstMoneyView.setVisibility(4);
        secondMoneyView.setVisibility(4);
        thirdMoneyView.setVisibility(4);
        meMoneyView.setVisibility(4);
    }

    /**
     * Mirrors bindMoneyRanks for the score section. Rows are reset, slots 0–3 are bound in score
     * mode 4, the fourth row appears only for members, and empty input hides the score category
     * and the shared divider.
     */
    private void bindScoreRanks(List list)
    {
        hideScoreRanks();
        if(list == null || list.size() == 0)
        {
            rootView.findViewById(R.id.score_category).setVisibility(8);
            rootView.findViewById(R.id.score_money_divide).setVisibility(8);
            return;
        }
        rootView.findViewById(R.id.score_category).setVisibility(0);
        rootView.findViewById(R.id.score_money_divide).setVisibility(0);
        if(list.size() == 1)
        {
            firstScoreView.setVisibility(0);
            secondScoreView.setVisibility(8);
            thirdScoreView.setVisibility(8);
            meScoreView.setVisibility(8);
            bindMemberView(0, (TGroupUserInfo4Chart)list.get(0), firstScoreView, 4);
            return;
        } else
        if(list.size() == 2)
        {
            firstScoreView.setVisibility(0);
            secondScoreView.setVisibility(0);
            thirdScoreView.setVisibility(8);
            meScoreView.setVisibility(8);
            bindMemberView(0, (TGroupUserInfo4Chart)list.get(0), firstScoreView, 4);
            bindMemberView(1, (TGroupUserInfo4Chart)list.get(1), secondScoreView, 4);
            return;
        } else
        if(list.size() == 3)
        {
            firstScoreView.setVisibility(0);
            secondScoreView.setVisibility(0);
            thirdScoreView.setVisibility(0);
            meScoreView.setVisibility(8);
            bindMemberView(0, (TGroupUserInfo4Chart)list.get(0), firstScoreView, 4);
            bindMemberView(1, (TGroupUserInfo4Chart)list.get(1), secondScoreView, 4);
            bindMemberView(2, (TGroupUserInfo4Chart)list.get(2), thirdScoreView, 4);
            return;
        } else
        {
            firstScoreView.setVisibility(0);
            secondScoreView.setVisibility(0);
            thirdScoreView.setVisibility(0);
            meScoreView.setVisibility(8);
            if(group != null)
            {
                if(group.isAmInGroup())
                    meScoreView.setVisibility(0);
                else
                    meScoreView.setVisibility(8);
            } else
            {
                meScoreView.setVisibility(8);
            }
            bindMemberView(0, (TGroupUserInfo4Chart)list.get(0), firstScoreView, 4);
            bindMemberView(1, (TGroupUserInfo4Chart)list.get(1), secondScoreView, 4);
            bindMemberView(2, (TGroupUserInfo4Chart)list.get(2), thirdScoreView, 4);
            bindMemberView(3, (TGroupUserInfo4Chart)list.get(3), meScoreView, 4);
            return;
        }
    }

    /**
     * Only members get a clickable more button with a visible icon; non-members get no listener
     * and a GONE icon, and a null group clears the listener and hides the icon.
     */
    private void updateMoreButton()
    {
        if(group != null)
        {
            if(group.isAmInGroup())
            {
                moreView.setClickable(true);
                moreView.setOnClickListener(this);
                moreIcon.setVisibility(0);
            } else
            {
                moreView.setOnClickListener(null);
                moreView.setClickable(false);
                moreIcon.setVisibility(8);
            }
        } else
        {
            moreIcon.setVisibility(8);
            moreView.setOnClickListener(null);
        }
    }

    @Override
    public View createView()
    {
        // Order matters: the more views are found before updateMoreButton, and bindRankViews
        // caches the rows before bindChartInfos uses them.
        rootView = LayoutInflater.from(context).inflate(R.layout.chatplug_gang_rank_view, null);
        rootView.findViewById(R.id.showcase_nav_left_view).setBackgroundColor(0xff77c95e);
        TextView textview = (TextView)rootView.findViewById(R.id.showcase_nav_title);
        textview.setTextColor(0xff77c95e);
        textview.setText(R.string.chatplug_gang_rank);
        moreIcon = (ImageView)rootView.findViewById(R.id.showcase_nav_more);
        moreView = rootView.findViewById(R.id.chatplug_gang_rank_more);
        updateMoreButton();
        bindRankViews();
        // Registering here lets GangRankMessageHandler receive chart-list replies; unregister
        // undoes it.
        ChatDataManager.getInstance(context).registerListener(dataListener);
        if(host != null)
        {
            // Cached ranks for the host's group are shown at once if present; otherwise the panel
            // is GONE until the handler receives a reply with ranks. With no host neither happens,
            // and the root stays visible with its rows invisible.
            GroupRankRecord grouprankrecord = ChatDataManager.getInstance(context).getGroupRankRecord(host.getGroupId());
            if(grouprankrecord != null && grouprankrecord.memberChart != null && grouprankrecord.memberChart.groupChartInfoList != null && grouprankrecord.memberChart.groupChartInfoList.size() > 0)
                bindChartInfos(grouprankrecord.memberChart.groupChartInfoList);
            else
                rootView.setVisibility(8);
        }
        return rootView;
    }

    /**
     * Called by the binders to reset rows and by GangRankMessageHandler when a list is empty; GONE
     * frees the rows' space.
     */
    final void hideMoneyRanks()
    {
        firstMoneyView.setVisibility(8);
        secondMoneyView.setVisibility(8);
        thirdMoneyView.setVisibility(8);
        meMoneyView.setVisibility(8);
    }

    final void hideScoreRanks()
    {
        firstScoreView.setVisibility(8);
        secondScoreView.setVisibility(8);
        thirdScoreView.setVisibility(8);
        meScoreView.setVisibility(8);
    }

    /**
     * A click arrives only after updateMoreButton attached the listener, that is, when the group
     * was non-null and the user a member. It opens the full rank page with the group id, the last
     * displayed sub-chart, all collected sub-charts and the game package, then reports page 1150
     * and action "12".
     */
    @Override
    public void onClick(View view)
    {
        if(view == moreView)
        {
            ChatDataManager.getApp().openRankPage(context, group.groupId, 4, subChartId, chartModels, gamePkgName);
            ReportAgent.onPageStart(1150, PluginConstants.appContext);
            ReportAgent.reportDopAction(host.getStatPage(), host.getStatFrom(), "12", 1, "200", "");
        }
    }

    @Override
    public void refresh(GangGroup ganggroup)
    {
        // Nothing is rebound here; GangRankMessageHandler binds the reply. The request uses the
        // host's group id rather than the argument, and the more button is then updated for the
        // new membership.
        ChatDataManager.getInstance(context).requestGroupMemberChartList(host.getGroupId());
        group = ganggroup;
        updateMoreButton();
    }

    @Override
    public void setGroup(GangGroup ganggroup)
    {
        // Rebinds the current lists so the current user's row follows the new group's membership;
        // every entry needs a non-null groupUserInfo because the walks dereference it.
        super.setGroup(ganggroup);
        // walks the list up to the current user's entry; the result is not used
        Iterator iterator = scoreRankList.iterator();
        while(iterator.hasNext() && ((TGroupUserInfo4Chart)iterator.next()).groupUserInfo.uid != PluginConstants.getUin())
            ;
        bindScoreRanks(scoreRankList);
        Iterator iterator1 = moneyRankList.iterator();
        while(iterator1.hasNext() && ((TGroupUserInfo4Chart)iterator1.next()).groupUserInfo.uid != PluginConstants.getUin())
            ;
        bindMoneyRanks(moneyRankList);

    }

    @Override
    public void unregister()
    {
        // Nulling the field makes a second call a no-op; after this the panel receives no more
        // chart replies.
        if(dataListener != null)
            ChatDataManager.getInstance(context).unregisterListener(dataListener);
        dataListener = null;
    }

    /**
     * Package-private so GangRankMessageHandler can show or hide the whole panel.
     */
    View rootView;
    private View moreView;
    private TextView rankNumText;
    private TextView scoreText;
    private TextView totalText;
    private View firstScoreView;
    private View secondScoreView;
    private View thirdScoreView;
    private View meScoreView;
    private TextView tuhaoText;
    private View firstMoneyView;
    private View secondMoneyView;
    private View thirdMoneyView;
    private View meMoneyView;
    private ImageView moreIcon;
    /**
     * Trimmed lists of at most four entries (top three plus the current user), read by
     * GangRankMessageHandler and setGroup.
     */
    ArrayList scoreRankList;
    ArrayList moneyRankList;
    /**
     * Distinct sub-charts of the score charts, passed whole to the rank page.
     */
    private ArrayList chartModels;
    private int subChartId;
    private String gamePkgName;
    private BaseDataObserver dataListener;
}
