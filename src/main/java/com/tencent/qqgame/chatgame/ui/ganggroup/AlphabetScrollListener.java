/*
 * Scrolls the member list to the section picked on an alphabet index bar, using the offsets in the
 * outer view's groupOffsets, then asks that view to refresh avatars from that position on.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.annotation.SuppressLint;
import android.widget.ListView;

import com.tencent.component.utils.PlatformUtil;
import com.tencent.qqgame.chatgame.ui.widget.AlphabetIndexerBar;
import com.tencent.qqgame.chatgame.ui.widget.OnIndexSelectedListener;

class AlphabetScrollListener
    implements OnIndexSelectedListener
{

    AlphabetScrollListener(GoupMemberListView outer)
    {
        view = outer;
    }

    @SuppressLint({
        "NewApi"
    })
    public void onIndexSelected(AlphabetIndexerBar alphabetIndexerBar, int index, String value)
    {
        Integer position = (Integer)view.groupOffsets.get(value);
        if(value.equals("\u2191"))
        {
            position = Integer.valueOf(0);
        }
        if(null == position)
        {
            position = Integer.valueOf(-1);
        }
        if(position.intValue() >= 0)
        {
            // Scroll smoothly only while the list is flinging (scroll state 2) and
            // smoothScrollToPositionFromTop exists (API 11); otherwise jump straight to the row.
            if(PlatformUtil.version() >= 11 && view.scrollState == 2)
            {
                ((ListView)view.listView.getRefreshableView()).smoothScrollToPositionFromTop(position.intValue(), 0);
            } else
            {
                ((ListView)view.listView.getRefreshableView()).setSelection(position.intValue());
            }
            int startIndex = position.intValue();
            // The avatar range is a fixed window of sixteen positions, whatever the screen holds:
            // section offset 40 gives 40 to 55.
            int endIndex = startIndex + 15;
            view.updateVisibleMembersAvatar(startIndex, endIndex);
        }
    }

    final GoupMemberListView view;
}
