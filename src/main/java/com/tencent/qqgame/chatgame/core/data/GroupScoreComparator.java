/*
 * Compares two TGroupInfo4Chart entries by their score strings, parsed as long, so a list sorted
 * with it puts the largest score first.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TGroupInfo4Chart;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * Orders chart groups by score, highest first.
 */
class GroupScoreComparator implements Comparator {
    final GroupChartManager owner;

    GroupScoreComparator(GroupChartManager owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareScore((TGroupInfo4Chart)first, (TGroupInfo4Chart)second);
    }

    // Higher scores sort first; entries without a score compare as equal
    public int compareScore(TGroupInfo4Chart first, TGroupInfo4Chart second) {
        int result = 0;
        if(!TextUtils.isEmpty(first.score) && !TextUtils.isEmpty(second.score)) {
            // A score that is not a decimal long makes parseLong throw NumberFormatException,
            // which leaves compare and the sort that called it.
            long firstScore = Long.parseLong(first.score);
            long secondScore = Long.parseLong(second.score);
            // Example: first "120" and second "90" gives -1, so 120 sorts ahead; swapped gives 1;
            // equal numbers keep 0.
            if(firstScore > secondScore) {
                result = -1;
            } else if(firstScore != secondScore) {
                result = 1;
            }
        }

        return result;
    }
}
