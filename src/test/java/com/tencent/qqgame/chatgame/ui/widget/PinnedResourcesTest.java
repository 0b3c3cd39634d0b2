/*
 * Checks that layouts, view ids and strings looked up through the numeric ids in LayoutIds,
 * ViewIds and StringIds resolve to the right resources. It inflates the default empty-view layout
 * and finds its icon, then sets a message on a QQGameEmptyView by string id and reads it back. The
 * same text is compared with the label PersonalRankTypes gives for the score type. A new empty
 * view is also checked to start hidden.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.personal.bean.PersonalRankTypes;
import com.tencent.qqgame.layouts.LayoutIds;
import com.tencent.qqgame.layouts.StringIds;
import com.tencent.qqgame.layouts.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {

    @Test
    public void layoutAndStringLoadByTheirPinnedNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(View.inflate(context, LayoutIds.chatplug_widget_default_empty_view, null)
                .findViewById(ViewIds.empty_icon));

        QQGameEmptyView empty = new QQGameEmptyView(context);
        empty.setMessage(StringIds.chatplug_groupchart_score);
        TextView message = (TextView) empty.findViewById(ViewIds.empty_msg);
        // The message view shows the text of the string id it was given.
        assertEquals("积分", message.getText().toString());
        assertEquals("积分", PersonalRankTypes.getTypeLabel(context, PersonalRankTypes.TYPE_SCORE));
        // A newly made empty view starts as GONE, even after a message has been set.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
