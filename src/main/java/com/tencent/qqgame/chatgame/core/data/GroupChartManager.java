/*
 * Keeps group-chart rankings in memory: a list of chart pages matched by ranking id, game mode and
 * package name, and a map of group brief pages keyed by chart id. Each kind is also written
 * through its own EntityManager. The send methods build requests that carry the handler created in
 * the constructor. That handler runs on the work looper, calls back into the package-private
 * helpers here to merge or replace cached pages, and dispatches results through cacheWriter.
 * Lookups read memory first and fall back to the database, while clearing and removal are posted
 * with postWork and touch only memory.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TGroupInfo4Chart;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.tencent.component.db.EntityManager;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.GetSubChartBriefInfoRequest;
import com.tencent.qqgame.chatgame.core.request.GroupChartBriefByPageRequest;
import com.tencent.qqgame.chatgame.core.request.GroupChartBriefInfoRequest;
import com.tencent.qqgame.chatgame.core.request.GroupChartByPageRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupBriefChartPageBean;
import com.tencent.qqgame.chatgame.ui.groupchart.bean.GroupChartBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class GroupChartManager {
    private static final String TAG;
    /**
     * The what codes the handler switches on; the send methods below pass the same numbers as
     * literals.
     */
    private static final int MSG_CHART_ADD = 1;
    private static final int MSG_GROUP_UPDATE = 2;
    private static final int MSG_FORWARD_OBJ = 3;
    private static final int MSG_FORWARD_ARRAY = 4;
    /**
     * Observer registry shared with the handler, which dispatches every result through it under
     * the join tag.
     */
    final ObserverRegistry cacheWriter = new ObserverRegistry();
    /**
     * Chart id to GroupBriefChartPageBean; with raw types the int keys are boxed as Integer.
     */
    HashMap groupCache = new HashMap();
    /**
     * GroupChartBean pages in insertion order; duplicates are kept out only by callers checking
     * containsChart first.
     */
    ArrayList chartList = new ArrayList();
    private EntityManager groupDb = null;
    private EntityManager chartDb = null;
    private Handler handler;

    // Charts match on ranking id, game mode and package name; two empty package names count as equal
    boolean containsChart(GroupChartBean target, ArrayList charts) {
        for(int index = 0; index < charts.size(); ++index) {
            GroupChartBean candidate = (GroupChartBean)charts.get(index);
            // TextUtils.isEmpty treats null as empty, so a null and an empty package name match
            // each other.
            if(candidate.rankingId == target.rankingId && candidate.gameModeId == target.gameModeId && (TextUtils.isEmpty(candidate.gamePkgName) && TextUtils.isEmpty(target.gamePkgName) || !TextUtils.isEmpty(candidate.gamePkgName) && candidate.gamePkgName.equals(target.gamePkgName)))
                return true;
        }

        return false;
    }

    /**
     * Returns the first chart that matches under the same rule as containsChart, or null when none
     * does.
     */
    final GroupChartBean findChart(GroupChartBean target, ArrayList charts) {
        Iterator iterator = charts.iterator();

        GroupChartBean candidate;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            candidate = (GroupChartBean)iterator.next();
        } while(candidate.rankingId != target.rankingId || candidate.gameModeId != target.gameModeId || (!TextUtils.isEmpty(candidate.gamePkgName) || !TextUtils.isEmpty(target.gamePkgName)) && (TextUtils.isEmpty(candidate.gamePkgName) || !candidate.gamePkgName.equals(target.gamePkgName)));

        return candidate;
    }

    /**
     * Folds a follow-up page into a cached chart. The cursors move to the page's values, only
     * groups whose brief id is not yet present are appended, the list is re-sorted with
     * GroupScoreComparator, and order is renumbered from 1. For example, three cached groups plus
     * a page of two, one already present, give four groups ordered 1 to 4. Only memory changes;
     * nothing is saved here.
     */
    void mergeChart(GroupChartBean cached, GroupChartBean page) {
        cached.rsqPageContext = page.rsqPageContext;
        cached.rsp.context = page.rsp.context;
        ArrayList groupInfos = cached.rsp.groupInfos;
        Iterator iterator = page.rsp.groupInfos.iterator();

        while(iterator.hasNext()) {
            TGroupInfo4Chart info = (TGroupInfo4Chart)iterator.next();
            if(!this.containsGroup(info, groupInfos)) {
                groupInfos.add(info);
            }
        }

        try {
            Collections.sort(groupInfos, new GroupScoreComparator(this));
        } catch (Exception e) {
            LogUtil.e(TAG, "combineGroupChartToCache  sort error");
        }

        for(int index = 0; index < groupInfos.size(); ++index) {
            ((TGroupInfo4Chart)groupInfos.get(index)).order = index + 1;
        }

    }

    /**
     * Linear scan that matches on groupBriefInfo.id and stops at the first hit.
     */
    private boolean containsGroup(TGroupInfo4Chart target, ArrayList groupInfos) {
        boolean found = false;
        Iterator iterator = groupInfos.iterator();

        while(iterator.hasNext()) {
            TGroupInfo4Chart info = (TGroupInfo4Chart)iterator.next();
            if(info.groupBriefInfo.id == target.groupBriefInfo.id) {
                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Unlike mergeChart, the page's entries are appended as they are, with no duplicate check,
     * sorting, renumbering or database write.
     */
    void mergeGroupChart(GroupBriefChartPageBean cached, GroupBriefChartPageBean page) {
        cached.rsqPageContext = page.rsqPageContext;
        cached.rsp.context = page.rsp.context;
        cached.rsp.groupChartInfoList.addAll(page.rsp.groupChartInfoList);
    }

    public void addObserver(TagObserver observer) {
        this.cacheWriter.addObserver(observer);
    }

    public void removeObserver(TagObserver observer) {
        this.cacheWriter.removeObserver(observer);
    }

    /**
     * Tagged 3, the MSG_FORWARD_OBJ value; the request carries this manager's handler.
     */
    public void sendChartFlag(int chartId, boolean flag) {
        ProtocolSender.send2(new GroupChartBriefInfoRequest(this.handler, 3, chartId, flag));
    }

    /**
     * Tagged 2, the MSG_GROUP_UPDATE value.
     */
    public void sendChartName(int chartId, String pageContext) {
        ProtocolSender.send2(new GroupChartBriefByPageRequest(this.handler, 2, chartId, pageContext));
    }

    /**
     * Appends without a duplicate check and persists with saveOrUpdate; the handler calls it only
     * after containsChart fails or after the old match is removed.
     */
    public void addChart(GroupChartBean chart) {
        this.chartList.add(chart);
        this.chartDb.saveOrUpdate(chart);
    }

    /**
     * Replaces any entry for the same chart id and persists the page.
     */
    public void putGroupChart(int chartId, GroupBriefChartPageBean page) {
        this.groupCache.put(chartId, page);
        this.groupDb.saveOrUpdate(page);
    }

    /**
     * Matches on ranking id alone, so the first chart of that ranking wins whatever its mode or
     * package; the database is read only when memory has none.
     */
    public GroupChartBean findChartById(int rankingId) {
        GroupChartBean result = null;
        Iterator iterator = this.chartList.iterator();

        while(iterator.hasNext()) {
            GroupChartBean chart = (GroupChartBean)iterator.next();
            if(chart.rankingId == rankingId) {
                result = chart;
                break;
            }
        }

        if(result == null) {
            result = (GroupChartBean)this.chartDb.findById(rankingId);
        }

        return result;
    }

    public GroupBriefChartPageBean findGroupChartById(int chartId) {
        GroupBriefChartPageBean result = (GroupBriefChartPageBean)this.groupCache.get(chartId);
        if(result == null) {
            result = (GroupBriefChartPageBean)this.groupDb.findById(chartId);
        }

        return result;
    }

    /**
     * Database rows survive the clear, so the find methods can still return them afterwards.
     */
    public void clearCaches() {
        ThreadUtils.postWork(new ClearGroupChartCacheTask(this));
    }

    public void removeChartAsync(int rankingId, String gamePkgName, int gameModeId) {
        // The task's constructor takes (groupId, rankingId, gamePkgName), so rankingId lands in
        // groupId and gameModeId in rankingId; RemoveChartTask compares them in that order.
        ThreadUtils.postWork(new RemoveChartTask(this, rankingId, gameModeId, gamePkgName));
    }

    /**
     * Tagged 1, the MSG_CHART_ADD value.
     */
    public void sendChartUpdate(int rankingId, String gamePkgName, int gameModeId, String pageContext) {
        ProtocolSender.send2(new GroupChartByPageRequest(this.handler, 1, rankingId, gamePkgName, gameModeId, pageContext));
    }

    public void requestGroupChart(String chartKey) {
        // Tagged 4, the MSG_FORWARD_ARRAY value.
        ProtocolSender.send2(new GetSubChartBriefInfoRequest(this.handler, 4, chartKey));
    }

    public GroupChartManager(Context context) {
        // Binding the handler to the work looper makes every reply, and so every cache merge, run
        // on that looper's thread.
        GroupChartHandler chartHandler = new GroupChartHandler(this, ThreadUtils.getWorkLooper());
        this.handler = chartHandler;
        this.groupDb = ChatEntityManagerFactory.getInstance(context).getEntityManager(GroupBriefChartPageBean.class, "");
        this.chartDb = ChatEntityManagerFactory.getInstance(context).getEntityManager(GroupChartBean.class, "");
    }

    static {
        TAG = GroupChartManager.class.getSimpleName();
    }
}
