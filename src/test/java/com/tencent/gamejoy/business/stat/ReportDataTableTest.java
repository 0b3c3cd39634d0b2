/*
 * Runs ReportDataTable against the Robolectric application's database. Two records are inserted
 * and must read back in insertion order with type and content intact. A third record is then
 * inserted before deleteAll gets the earlier read, and only the third may remain.
 */
package com.tencent.gamejoy.business.stat;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportDataTableTest {

    /**
     * Builds a record with only the type and content set; every other field keeps its default.
     */
    private static ReportDataStruct record(int type, String content) {
        ReportDataStruct struct = new ReportDataStruct();
        struct.reportType = type;
        struct.reportContent = content;
        return struct;
    }

    @Test
    public void uploadedRecordsAreDeletedAndLaterOnesStayQueued() {
        ReportDataTable table = new ReportDataTable(RuntimeEnvironment.getApplication());
        table.insertRecords(Arrays.asList(record(404, "7|1700000000|a|b|pkg|null"), record(804, "||||-1|x|g|p|3")));

        List<ReportDataStruct> uploaded = table.readAll();
        assertEquals(2, uploaded.size());
        assertEquals(404, uploaded.get(0).reportType);
        assertEquals("7|1700000000|a|b|pkg|null", uploaded.get(0).reportContent);
        assertEquals(804, uploaded.get(1).reportType);
        assertEquals("||||-1|x|g|p|3", uploaded.get(1).reportContent);

        // Queued while the upload was in flight: the success callback deletes only its snapshot.
        table.insertRecords(Collections.singletonList(record(800, "A|B|x|c|001|e")));
        // deleteAll gets only the two records that were read, so the record inserted after the
        // read must still be there afterwards.
        table.deleteAll(uploaded);

        List<ReportDataStruct> left = table.readAll();
        assertEquals(1, left.size());
        assertEquals(800, left.get(0).reportType);
        assertEquals("A|B|x|c|001|e", left.get(0).reportContent);
    }
}
