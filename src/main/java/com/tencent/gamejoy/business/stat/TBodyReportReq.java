package com.tencent.gamejoy.business.stat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * Body of the CMDID_REPORT request: the records to upload at tag 0.
 */
public final class TBodyReportReq extends JceStruct {
    public ArrayList<TReportData> reportDataList = null;

    /**
     * One-element prototype list that tells the reader how to decode each entry.
     */
    static volatile ArrayList<TReportData> cache_reportDataList;

    public TBodyReportReq() {
    }

    public TBodyReportReq(ArrayList<TReportData> reportDataList) {
        this.reportDataList = reportDataList;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reportDataList, 0);
    }

    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_reportDataList == null) {
            ArrayList<TReportData> template = new ArrayList<TReportData>();
            template.add(new TReportData());
            cache_reportDataList = template;
        }
        this.reportDataList = (ArrayList<TReportData>) jceInputStream.read(cache_reportDataList, 0, true);
    }
}
