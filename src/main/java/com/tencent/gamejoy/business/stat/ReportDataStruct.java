package com.tencent.gamejoy.business.stat;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/**
 * One queued statistics record in ReportDataTable. id is numbered by the database on insert;
 * reportType is one of 404, 800, 801 or 804 (see UserAccessStatics) and reportContent the
 * "|"-joined record.
 */
@Table(name = "ReportDataTable", version = 1)
class ReportDataStruct {
    @Id(strategy = 3)
    public int id;

    /**
     * Shown in the upload log only; nothing in this package sets it, so it stays 0.
     */
    @Column
    public int reportId;

    @Column
    public int reportType;

    @Column
    public String reportContent;
}
