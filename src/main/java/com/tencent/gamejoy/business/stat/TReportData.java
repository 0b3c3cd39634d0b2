package com.tencent.gamejoy.business.stat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One statistics record on the wire: reportType (see REPORTTYPE) at tag 0 and the UTF-8 record
 * text at tag 1.
 */
public final class TReportData extends JceStruct {
    public int reportType = 0;
    public byte[] content = null;

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.reportType, 0);
        jceOutputStream.write(this.content, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.reportType = jceInputStream.read(this.reportType, 0, true);
        this.content = jceInputStream.read(this.content, 1, true);
    }
}
