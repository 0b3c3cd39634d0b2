/*
 * Tests two adapter wrappers over an ItemListAdapter whose getView returns null, so only counts,
 * items, view types and enabled flags are checked. CompositeListAdapter must join its children and
 * pass their data changes on to its own observers. HeaderFooterListAdapter must place headers by
 * their order value before the wrapped items and put footers after them.
 */
package com.tencent.component.ui.widget.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    static class Items extends ItemListAdapter {
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    @Test
    public void compositeJoinsChildrenAndHearsTheirChanges() {
        Items first = new Items();
        first.setItems(Arrays.asList("a", null, "b"));
        Items second = new Items();
        second.setItems(Arrays.asList("c"));
        CompositeListAdapter composite = new CompositeListAdapter();
        composite.addAdapter(first);
        composite.addAdapter(second);
        final int[] changes = new int[1];
        composite.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });

        // The first child holds three entries, one of them null, yet the total is 3 and the second
        // child's "c" sits at position 2, so the null entry is not counted. Position 2 falls in
        // the second child and reports view type 1.
        assertEquals(3, composite.getCount());
        assertEquals("c", composite.getItem(2));
        assertEquals(1, composite.getItemViewType(2));

        // Growing the second child from one item to two raises the total to 4 and reaches the
        // composite's observer as exactly one onChanged.
        second.setItems(Arrays.asList("c", "d"));
        assertEquals(4, composite.getCount());
        assertEquals(1, changes[0]);
    }

    @Test
    public void headersAndFootersSurroundTheWrappedItemsByOrder() {
        Items items = new Items();
        items.setItems(Arrays.asList("a", "b"));
        HeaderFooterListAdapter adapter = new HeaderFooterListAdapter(items);
        View late = new View(RuntimeEnvironment.getApplication());
        View early = new View(RuntimeEnvironment.getApplication());
        // The header added first has order 5 and the one added next has order 1. Headers are
        // sorted by that value, so "early" is at 0 and "late" at 1. Then come the items "a" at 2
        // and "b" at 3, and the footer at 4.
        adapter.addHeader(late, "late", true, true, 5);
        adapter.addHeader(early, "early", true, true, 1);
        // The footer is added with false where the headers pass true; it then reports not enabled
        // at position 4, while header position 1 reports enabled.
        adapter.addFooter(new View(RuntimeEnvironment.getApplication()), "foot", false, true, 0);

        assertEquals(5, adapter.getCount());
        assertEquals("early", adapter.getItem(0));
        assertEquals("late", adapter.getItem(1));
        assertEquals("b", adapter.getItem(3));
        assertEquals("foot", adapter.getItem(4));
        assertTrue(adapter.isEnabled(1));
        assertEquals(false, adapter.isEnabled(4));
    }
}
