/*
 * A RelativeLayout card that runs the normal layout and then moves its tip view to sit just right
 * of the rank number view. For example, with the rank number's right edge at 120, a tip left
 * padding of 6 and a tip width of 40, the tip spans 126 to 166 and keeps its top and bottom.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qqgame.chatgame.R;

public class GangRankChangCardView extends RelativeLayout {
    private View rankNumView, tipView;

    public GangRankChangCardView(Context context) {
        super(context);
    }

    public GangRankChangCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GangRankChangCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Both ids must exist among the inflated children, because onLayout uses these views
        // without null checks.
        rankNumView = findViewById(R.id.chatplut_changer_rang_num);
        tipView = findViewById(R.id.chatplut_changer_rang_num_tip);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs first, so that getRight and the tip's top and bottom hold the standard layout
        // values before the tip is shifted.
        super.onLayout(changed, l, t, r, b);

        // place the tip directly to the right of the rank number
        tipView.layout(rankNumView.getRight() + tipView.getPaddingLeft(),
                tipView.getTop(),
                rankNumView.getRight() + tipView.getPaddingLeft() + tipView.getWidth(),
                tipView.getBottom());
    }
}
