package com.tencent.gamejoy.business.stat;

import android.content.Context;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.storage.EntityManagerFactory;

import java.util.List;

/**
 * The queue of statistics records waiting for upload, kept in its own database so that records
 * survive until the server has taken them.
 */
class ReportDataTable {
    private static final String DB_NAME = "gamejoy_statistics";
    private static final int DB_VERSION = 1;

    private final EntityManager<ReportDataStruct> mEntityManager;

    public ReportDataTable(Context context) {
        mEntityManager = EntityManagerFactory.getInstance(context, DB_VERSION, DB_NAME, null)
                .getEntityManager(ReportDataStruct.class, null, null, ReportDataTable.class.getClassLoader());
    }

    /**
     * Inserts the records in one transaction; each gets its new id.
     */
    public void insertRecords(List<ReportDataStruct> records) {
        mEntityManager.saveAll(records);
    }

    /**
     * Every queued record, oldest first.
     */
    public List<ReportDataStruct> readAll() {
        return mEntityManager.findAll(Selector.create().orderBy("id", false));
    }

    /**
     * Deletes just the given records (by id); records queued after they were read stay.
     */
    public void deleteAll(List<ReportDataStruct> records) {
        for (ReportDataStruct record : records) {
            mEntityManager.delete(record);
        }
    }
}
