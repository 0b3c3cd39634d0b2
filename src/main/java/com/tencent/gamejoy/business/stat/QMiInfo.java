package com.tencent.gamejoy.business.stat;

/**
 * One QMi page action waiting in UserAccessStatics to be stored as a report of type 404.
 */
class QMiInfo {
    private static final long QMI_TIMEOUT = 300000;
    private int rid;
    private long timeOut;
    private String srcPageId;
    private String pageId;
    private String controlIds;
    private String submitTime;
    private long time;

    /**
     * Stamps creation time, which isTimeout measures from.
     */
    public static QMiInfo makeQMiInfo(int rid, long timeOut, String srcPageId, String pageId,
            String controlIds, String submitTime) {
        QMiInfo info = new QMiInfo();
        info.rid = rid;
        info.timeOut = timeOut;
        info.srcPageId = srcPageId;
        info.pageId = pageId;
        info.controlIds = controlIds;
        info.submitTime = submitTime;
        info.time = System.currentTimeMillis();
        return info;
    }

    /**
     * The six fields in argument order joined by "|"; a null field gives the text "null".
     */
    public String packageQMiData() {
        return rid + "|" + timeOut + "|" + srcPageId + "|" + pageId + "|" + controlIds + "|" + submitTime;
    }

    /**
     * Strictly more than 300000 ms (five minutes) since creation.
     */
    public boolean isTimeout() {
        return System.currentTimeMillis() - time > QMI_TIMEOUT;
    }
}
