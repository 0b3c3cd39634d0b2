/*
 * Orders chart users by score from highest to lowest, parsing each score string as a long.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TGroupUserInfo4Chart;

import android.text.TextUtils;

import java.util.Comparator;

class ScoreComparator implements Comparator {

    final GangGroupDataManager manager;

    ScoreComparator(GangGroupDataManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(Object oo1, Object oo2) {
        TGroupUserInfo4Chart usr1 = (TGroupUserInfo4Chart) oo1;
        TGroupUserInfo4Chart usr2 = (TGroupUserInfo4Chart) oo2;
        return compareByScore(usr1, usr2);
    }

    public int compareByScore(TGroupUserInfo4Chart usr1, TGroupUserInfo4Chart usr2) {
        int result = 0;
        // If either score is null or empty the pair counts as equal; a non-numeric score makes
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(usr1.score) && !TextUtils.isEmpty(usr2.score)) {
            long score1 = Long.parseLong(usr1.score);
            long score2 = Long.parseLong(usr2.score);
            // Higher scores sort first: "90" against "75" gives -1, so 90 comes before 75.
            result = score1 > score2 ? -1 : (score1 == score2 ? 0 : 1);
        }
        return result;
    }
}
