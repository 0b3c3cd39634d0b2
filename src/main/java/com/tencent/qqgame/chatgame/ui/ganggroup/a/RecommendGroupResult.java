package com.tencent.qqgame.chatgame.ui.ganggroup.a;

import java.util.ArrayList;

/**
 * One page of recommended or searched gangs: the groups (TGroupBriefInfo), the page index that was
 * asked for, the last page (or total) and the page index the server returned. matchInfo holds the
 * match text for each group, when the server sends it.
 */
public class RecommendGroupResult {
    public ArrayList groups;
    public int index;
    public int totalPage;
    public int curPage;
    public ArrayList matchInfo;

    public RecommendGroupResult(ArrayList groups, int index, int totalPage, int curPage) {
        this.groups = groups;
        this.index = index;
        this.totalPage = totalPage;
        this.curPage = curPage;
    }
}
