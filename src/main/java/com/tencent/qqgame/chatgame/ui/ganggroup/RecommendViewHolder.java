/*
 * Holds the views of one recommendation row, so RecommendGroupByDimensionAdapter looks them up
 * only when the row is first inflated; it is stored as the row's tag and keeps a reference to its
 * adapter.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.groupchart.GroupChartAvatar;

class RecommendViewHolder {
    GroupChartAvatar avatar;
    TextView friendName;
    TextView memberInfo;
    ImageView levelIcon;
    TextView gameName;
    TextView gangGameName;
    Button acceptButton;
    TextView statusText;
    final RecommendGroupByDimensionAdapter owner;

    RecommendViewHolder(RecommendGroupByDimensionAdapter adapter) {
        super();
        owner = adapter;
    }
}
