/*
 * Checks that NotifyingListView passes its scroll callbacks to every listener set on it, not only
 * the last one. Two recording listeners are set, the list gets a two-item adapter and is laid out
 * at 100 by 100, and then each listener must have seen an onScroll.
 */
package com.tencent.component.ui.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyingListViewTest {
    /**
     * Records only whether onScroll ran at least once; scroll-state changes are ignored.
     */
    static class Recorder implements AbsListView.OnScrollListener {
        boolean scrolled;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            scrolled = true;
        }
    }

    @Test
    public void everyScrollListenerHearsTheList() {
        NotifyingListView list = new NotifyingListView(RuntimeEnvironment.getApplication());
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        list.setOnScrollListener(first);
        // On a plain AbsListView this second call would replace the first listener, so this line
        // is where the test tells the two apart.
        list.setOnScrollListener(second);
        list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, new String[] {"a", "b"}));

        // The measure and layout pass alone makes the list report its visible items through
        // onScroll, so no touch scroll is needed.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);

        assertTrue(first.scrolled);
        assertTrue(second.scrolled);
    }
}
