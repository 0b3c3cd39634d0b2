package com.tencent.gamejoy.business.stat;

import IxneTia.CMDID;

import com.qq.taf.jce.JceStruct;
import com.tencent.gamejoy.protocol.BaseProtocolRequest;

import java.util.ArrayList;

/**
 * Uploads one batch of statistics records (CMDID_REPORT). The caller learns the outcome through
 * setProtocolRequestListener.
 */
class ReportData extends BaseProtocolRequest {
    private final ArrayList<TReportData> mReportDataList;

    public ReportData(ArrayList<TReportData> reportDataList) {
        setCmd(CMDID._CMDID_REPORT);
        mReportDataList = reportDataList;
    }

    @Override
    public JceStruct getReqJceStruct() {
        return new TBodyReportReq(mReportDataList);
    }
}
