/*
 * Checks DetailStaticsData's pipe-separated format. The ids are joined with underscores, and no
 * ids gives an empty field. The position is zero-padded to three digits.
 */
package com.tencent.gamejoy.business.stat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DetailStaticsDataTest {

    private static String format(String[] ids, int position) {
        return new UserAccessStatics.DetailStaticsData("A", "B", ids, position, "c", "e").getFormatString();
    }

    @Test
    public void idsAreJoinedAndPositionIsPaddedToThreeDigits() {
        assertEquals("A|B|x_y|c|007|e", format(new String[] {"x", "y"}, 7));
        assertEquals("A|B|x|c|042|e", format(new String[] {"x"}, 42));
        assertEquals("A|B||c|123|e", format(new String[0], 123));
        // Position 0 is stored as 1.
        assertEquals("A|B|x|c|001|e", format(new String[] {"x"}, 0));
    }
}
