/*
 * Moves the AddCircleMember list to the first row of the picked letter, as looked up in
 * letterPositions; a letter with no entry does nothing.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.annotation.SuppressLint;

import com.tencent.component.utils.PlatformUtil;
import com.tencent.qqgame.chatgame.ui.widget.AlphabetIndexerBar;
import com.tencent.qqgame.chatgame.ui.widget.OnIndexSelectedListener;

class CircleMemberAlphabetListener
    implements OnIndexSelectedListener
{

    CircleMemberAlphabetListener(AddCircleMember addcirclemember)
    {
        member = addcirclemember;
    }

    @SuppressLint({
        "NewApi"
    })
    public void onIndexSelected(AlphabetIndexerBar bar, int index, String letter)
    {
        Integer position = (Integer)member.letterPositions.get(letter);
        if(letter.equals("\u2191"))
        {
            position = Integer.valueOf(0);
        }
        if(null == position)
        {
            position = Integer.valueOf(-1);
        }
        if(position.intValue() >= 0)
        {
            // Smooth scrolling needs API 11 and is used only when pendingCount equals 2; in every
            // other case setSelection jumps straight to the row.
            if(PlatformUtil.version() >= 11 && member.pendingCount == 2)
            {
                member.memberListView.smoothScrollToPositionFromTop(position.intValue(), 0);
            } else
            {
                member.memberListView.setSelection(position.intValue());
            }
        }
    }

    final AddCircleMember member;
}
