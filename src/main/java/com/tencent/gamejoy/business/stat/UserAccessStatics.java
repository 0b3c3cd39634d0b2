/*
 * Buffers user-behaviour report events in memory, moves them into a local ReportDataTable and
 * uploads the stored rows in batches through an IProtocolAgent. Callers record events with
 * addQMiAction, addQMiDopAction, addCommonCtrlAction and addDetailVisit. Each list is flushed into
 * the table as rows of type 404, 804, 801 or 800 when it grows past its limit, or, for the QMi and
 * DOP lists, when its oldest entry has timed out. sendData runs on the ThreadPool: it saves the
 * common-control and detail buffers, then, if bIsSending is false, reads every stored row and
 * sends them as one ReportData request. The request listener deletes the sent rows on success and
 * clears the flag in both outcomes. A main-looper Handler created by the singleton triggers
 * sendData at once and then every three minutes.
 */
package com.tencent.gamejoy.business.stat;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;

import com.tencent.component.ComponentContext;
import com.tencent.component.protocol.DefaultGameJoyProtocolManager;
import com.tencent.component.protocol.IProtocolAgent;
import com.tencent.component.protocol.ProtocolRequest;
import com.tencent.component.protocol.ProtocolRequestListener;
import com.tencent.component.protocol.ProtocolResponse;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.component.utils.thread.ThreadPool;
import com.tencent.gamejoy.protocol.BaseProtocolRequest;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class UserAccessStatics {
    private static final String TAG = "UserAccessStatics_SYB";

    public static final String PAGE_EXPOSURE = "100";
    /**
     * Created eagerly when the class loads, so the constructor below (timer Handler and
     * ReportDataTable) runs at that moment and reads ComponentContext.getContext() then.
     */
    private static UserAccessStatics mInstance = new UserAccessStatics();
    /**
     * Limit for the common-control and detail buffers: a flush happens once a list holds more than
     * 50 entries, that is, on the 51st add.
     */
    private static final int MAX_CACHE_COUNT = 50;
    /**
     * Limit for the QMi and DOP buffers: the 6th entry (size above 5) forces a flush and an
     * upload.
     */
    private static final int MAX_CACHE_QMI_COUNT = 5;

    /**
     * Shared by every request that DefaultProtocolAgent sends; set through
     * setProtocolRuntimeConfig.
     */
    private static BaseProtocolRequest.ProtocolRuntimeConfig sProtocolRuntimeConfig;

    private final SparseIntArray mPageVisitCount;
    private final ArrayList<ControlStatics> mCtrlStatics;
    private final ArrayList<QMiInfo> mQMiVisitCount;
    private final ArrayList<DOPReportBean> mQMiDOPs;
    private final ArrayList<CommonControlStatics> mGameCtrlStatics;
    private final ArrayList<DetailStaticsData> mDetailStaticsList;
    /**
     * Upload period in milliseconds: 3*60*1000 = 180000, three minutes.
     */
    final int STATICS_TIME = 3*60*1000;
    /**
     * Number of addDetailVisit calls after which uploadData starts an extra send.
     */
    final int MAX_UPLOAD_COUNT = 50;
    /**
     * Counts detail events since the last count-triggered send; it is only touched through
     * uploadData, inside the mDetailStaticsList lock.
     */
    private int mDataCount = 0;
    private ReportDataTable reportDataTable;
    /**
     * Performs the actual read and upload; it is only run from the job in sendData after
     * bIsSending has been claimed.
     */
    SendRunnable sendRunnable = new SendRunnable();

    // 当前页面的pageID
    private int mCurrentPageId;
    /**
     * Page id of the last exposure event (controllid "100" in addDetailVisit); stamped onto each
     * later common-control event.
     */
    private String mNewCurrentPageId = "";

    /**
     * True while an upload is in flight. It is checked and set under the UserAccessStatics.class
     * lock in sendData, and cleared by the request listener or when there is nothing to send.
     */
    private volatile static boolean bIsSending = false;

    public UserAccessStatics() {
        mPageVisitCount = new SparseIntArray(MAX_CACHE_COUNT);
        mCtrlStatics = new ArrayList<ControlStatics>();
        mQMiVisitCount = new ArrayList<QMiInfo>();
        mQMiDOPs = new ArrayList<DOPReportBean>();
        mGameCtrlStatics = new ArrayList<CommonControlStatics>();
        mDetailStaticsList = new ArrayList<DetailStaticsData>();
        // Bound to the main looper, so the periodic trigger does not depend on the calling thread;
        // each message calls sendData and reschedules itself, giving one upload attempt right away
        // and another every STATICS_TIME after.
        new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                sendData();
                sendEmptyMessageDelayed(0, STATICS_TIME);
            }
        }.sendEmptyMessage(0);
        reportDataTable = new ReportDataTable(ComponentContext.getContext());
    }

    public static UserAccessStatics getInstance() {
        return mInstance;
    }

    public void addPageVisitCount(int pageId) {
    }

    public int getCurrentPageId() {
        return mCurrentPageId;
    }

    private void saveAndClearPageData() {
    }

    /**
     * Joins the id and count with a pipe, e.g. 12 and 3 give "12|3".
     */
    private String packagePageData(int pageId, int count) {
        return pageId + "|" + count;
    }

    /**
     * Records a QMi event under the list's lock. isQMiTimeout runs only after the add, so index 0
     * exists. The buffer is flushed to the table and an upload queued when it holds more than five
     * entries or its oldest entry reports a timeout.
     */
    public void addQMiAction(int rid, long timeOut, String srcPageId, String pageId,
            String controlIds, String submitTime) {
        synchronized (mQMiVisitCount) {
            QMiInfo dst = QMiInfo.makeQMiInfo(rid, timeOut, srcPageId, pageId, controlIds, submitTime);
            mQMiVisitCount.add(dst);
            boolean bTimeout = isQMiTimeout();
            LogUtil.d(TAG, "qmi action " + dst.packageQMiData() + " timeout=" + bTimeout);
            if (mQMiVisitCount.size() > MAX_CACHE_QMI_COUNT || bTimeout) {
                LogUtil.d(TAG, "qmi addQMiAction save and send");
                saveAndClearQMiData();
            }
        }
    }

    /**
     * Same as the six-argument form with a null submitTime.
     */
    public void addQMiAction(int rid, long timeOut, String srcPageId, String pageId,
                             String controlIds){
        addQMiAction(rid, timeOut, srcPageId, pageId, controlIds, null);
    }

    /**
     * The source page is the package of the top running task (empty if none can be read),
     * controlIds is the caller's own package name, and timeOut is the current time in
     * milliseconds.
     */
    public static void addQMiAction(int rid, String pageId, Context context) {
        String srcPageId = getTopActivityName(context);
        String controlIds = context.getPackageName();
        UserAccessStatics.getInstance().addQMiAction(rid, System.currentTimeMillis(), srcPageId, pageId, controlIds);
    }

    /**
     * DOP counterpart of addQMiAction: events are buffered under mQMiDOPs and flushed as type 804
     * rows when the list passes five entries or its first entry has timed out.
     */
    public void addQMiDopAction(String userId, String lastPageId, String pageId, String controlId, int reqId,
                                String reportId, String reportInfo, String reportTime, String extStr) {
        synchronized (mQMiDOPs) {
            DOPReportBean dopReportBean = DOPReportBean.makeDopBean(userId, lastPageId, pageId, controlId,
                    reqId, reportId, reportInfo, reportTime, extStr);
            mQMiDOPs.add(dopReportBean);
            boolean isTimeOut = isDopTimeout();
            LogUtil.d(TAG, "qmi dop action " + dopReportBean.packageData() + " timeout=" + isTimeOut + "; mQMiDOPs.size() = "
            + mQMiDOPs.size());
            if (mQMiDOPs.size() > MAX_CACHE_QMI_COUNT || isTimeOut) {
                LogUtil.d(TAG, "qmi dop action addQMiDopAction start save and clear");
                saveAndClearNewQMiDopData();
            }
        }
    }

    /**
     * Converts each non-null bean to a type 804 row, then inserts the rows and clears the list
     * while holding the lock, so no event added concurrently falls between the insert and the
     * clear. sendData is queued after the lock is released.
     */
    private void saveAndClearNewQMiDopData() {
        ArrayList<ReportDataStruct> data = new ArrayList<ReportDataStruct>();
        synchronized (mQMiDOPs) {
            for (DOPReportBean dopReportBean : mQMiDOPs) {
                if (dopReportBean != null) {
                    ReportDataStruct struct = new ReportDataStruct();
                    struct.reportType = 804;
                    struct.reportContent = dopReportBean.packageData();
                    data.add(struct);
                }
            }
            reportDataTable.insertRecords(data);
            mQMiDOPs.clear();
        }
        sendData();
    }

    /**
     * Only called from addQMiDopAction right after an add, so get(0) has an element; the age of
     * the oldest buffered entry decides.
     */
    private boolean isDopTimeout() {
        DOPReportBean dopReportBean = mQMiDOPs.get(0);
        if (dopReportBean != null) {
            return dopReportBean.isTimeout();
        }
        return false;
    }

    /**
     * get the package name of the top activity
     *
     * @param context
     * @return the top activity
     */
    public static String getTopActivityName(Context context) {
        String topActivityName = "";
        ComponentName cn = getTopActivity(context);
        if (cn != null) {
            topActivityName = cn.getPackageName();
        }
        return topActivityName;
    }

    /**
     * get the top activity
     *
     * @param context
     * @return the ComponentName of the top activity
     */
    public static ComponentName getTopActivity(Context context) {
        ComponentName topActivity = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            List<ActivityManager.RunningTaskInfo> runningTasks = am
                    .getRunningTasks(1);
            if (runningTasks != null && runningTasks.size() > 0) {
                ActivityManager.RunningTaskInfo taskTop = runningTasks.get(0);
                if (taskTop != null) {
                    topActivity = taskTop.topActivity;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return topActivity;
    }

    /**
     * Writes every buffered QMi entry as a type 404 row, clears the buffer and queues an upload.
     * The lock is reentrant, so the call from addQMiAction, which already holds it, does not
     * block. On an empty buffer it still inserts an empty batch and queues a send.
     */
    private void saveAndClearQMiData() {
        synchronized (mQMiVisitCount) {
            ArrayList<ReportDataStruct> data = new ArrayList<ReportDataStruct>();
            for (int i = 0; i < mQMiVisitCount.size(); i++) {
                QMiInfo info = mQMiVisitCount.get(i);
                ReportDataStruct struct = new ReportDataStruct();
                struct.reportType = 404;
                struct.reportContent = info.packageQMiData();
                LogUtil.d(TAG, "saveAndClearQMiData " + struct.reportContent);
                data.add(struct);
            }
            reportDataTable.insertRecords(data);
            mQMiVisitCount.clear();
        }
        sendData();
    }

    /**
     * Called only after an add, so index 0 is present.
     */
    private boolean isQMiTimeout() {
        QMiInfo info = mQMiVisitCount.get(0);
        if (info != null) {
            return info.isTimeout();
        }
        return false;
    }

    /**
     * Forces the QMi buffer out and starts an upload, whatever its size or age.
     */
    public void freshQMiData() {
        LogUtil.d(TAG, "freshQMiData");
        saveAndClearQMiData();
    }

    public void addCtrlAction(int pageId, int controlId) {
    }

    private void saveAndClearCtrlData() {
    }

    /**
     * The page id comes from the last exposure seen by addDetailVisit and is empty until then. A
     * flush happens once the buffer passes 50 entries.
     */
    public void addCommonCtrlAction(int controlId, String data) {
        synchronized (mGameCtrlStatics) {
            CommonControlStatics commonControlStatics = new CommonControlStatics();
            commonControlStatics.curPageId = mNewCurrentPageId;
            commonControlStatics.ctrlId = controlId;
            commonControlStatics.info = data;
            Log.d(TAG, "addCommonCtrlAction:" + commonControlStatics.packageData());
            mGameCtrlStatics.add(commonControlStatics);
            if (mGameCtrlStatics.size() > MAX_CACHE_COUNT) {
                saveAndClearCommonCtrlData();
            }
        }
    }

    /**
     * Takes no lock itself. Both callers (addCommonCtrlAction and saveAll) hold mGameCtrlStatics,
     * which keeps the iteration and the clear free of concurrent adds. Rows are type 801.
     */
    private void saveAndClearCommonCtrlData() {
        ArrayList<ReportDataStruct> data = new ArrayList<ReportDataStruct>();
        for (CommonControlStatics statics : mGameCtrlStatics) {
            ReportDataStruct struct = new ReportDataStruct();
            struct.reportType = 801;
            struct.reportContent = statics.packageData();
            data.add(struct);
        }
        reportDataTable.insertRecords(data);
        mGameCtrlStatics.clear();
    }

    /**
     * Returns at once; the work runs on the ThreadPool. Buffers are saved before the sending check
     * so the upload includes them. When another upload is in flight, only the saving happens and
     * the rows stay in the table for a later run.
     */
    public synchronized void sendData(){
        ThreadPool.getInstance().submit(new ThreadPool.Job<Object>() {
            @Override
            public Object run(ThreadPool.JobContext paramJobContext) {
                LogUtil.d(TAG, "submit sendData");
                saveAll();
                LogUtil.d(TAG, "submit sendData bIsSending = " + bIsSending);
                synchronized (UserAccessStatics.class) {
                    if(bIsSending == false) {
                        LogUtil.d(TAG, "submit really sendData");
                        bIsSending = true;
                        sendRunnable.run();
                    }
                }
                return null;
            }
        });
    }

    /***
     * 运营数据存储到数据库
     */
    public void saveAll() {
        // The common-control flush is wrapped in its lock because saveAndClearCommonCtrlData does
        // not lock on its own; the detail flush locks internally.
        Log.d(TAG, "saveAll");
        saveAndClearPageData();
        saveAndClearCtrlData();
        synchronized (mGameCtrlStatics) {
            saveAndClearCommonCtrlData();
        }
        saveAndClearNewStaticsData();
    }

    /**
     * Called under the detail lock for each detail event. On the 51st call since the last reset
     * (count above 50) it queues a send and restarts the count at zero.
     */
    private void uploadData(){
        mDataCount ++;
        if(mDataCount > MAX_UPLOAD_COUNT){
            sendData();
            mDataCount = 0;
        }
    }

    /**
     * datas keeps the rows read for this upload, so the success callback deletes exactly those
     * rows from the table.
     */
    private class SendRunnable implements Runnable{
        List<ReportDataStruct> datas = null;
        @Override
        public void run() {
            // Every stored row is read, so one request carries all pending report types together.
            datas = reportDataTable.readAll();
            if(datas!=null) {
                LogUtil.d(TAG, "pre send:" + datas.size());
                ArrayList<TReportData> list = new ArrayList<TReportData>();
                for(int i=0;i<datas.size();i++) {
                    try {
                        TReportData data = new TReportData();
                        ReportDataStruct struct = datas.get(i);
                        // Content travels as UTF-8 bytes; a row whose encoding fails is left out
                        // of the request but stays in datas.
                        data.content = struct.reportContent.getBytes("utf-8");
                        data.reportType = struct.reportType;
                        list.add(data);
                        Log.d(TAG, "type:"+struct.reportType+" "+struct.reportContent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // With nothing to send, the flag is released here, because no listener will run.
                if (list.size() > 0) {
                    ReportData reportData = new ReportData(list);
                    reportData.setProtocolRequestListener(new ProtocolRequestListener() {
                        @Override
                        public void onRequestSucessed(int sequence, ProtocolRequest request, ProtocolResponse response) {
                            // Removes the rows read for this upload, logs each one and releases
                            // bIsSending for the next send.
                            LogUtil.d(TAG, "send upload success "+datas.size());
                            for(int i=0;i<datas.size();i++) {
                                reportDataTable.deleteAll(datas);
                                ReportDataStruct reportDataStruct = datas.get(i);
                                if (reportDataStruct != null) {
                                    LogUtil.d(TAG, "SendRunnable=>"+reportDataStruct.id
                                            +"|"+reportDataStruct.reportId
                                            +"|"+reportDataStruct.reportType
                                            +"|"+reportDataStruct.reportContent);
                                }
                            }
                            bIsSending = false;
                        }

                        @Override
                        public void onRequestFailed(int sequence, ProtocolRequest request, ProtocolResponse response) {
                            if (response != null) {
                                LogUtil.d(TAG, "send upload error\uff1a" + response.getResultMsg());
                            }
                            bIsSending = false;
                        }
                    });
                    // This is the default agent unless setProtocolAgent replaced it.
                    if(protocolAgent != null) {
                        protocolAgent.send(reportData);
                        LogUtil.d(TAG, "send to upload:" + datas.size());
                    } else {
                        LogUtil.e(TAG, "protocolAgent is null");
                    }
                } else {
                    bIsSending = false;
                }
            }
        }
    }

    /**
     * Builds one detail record, with controllIds becoming the joined control path. An exposure
     * event (controllid equal to PAGE_EXPOSURE) also sets the current page for later
     * common-control events. Every event then goes through addDetailVisitInner.
     */
    public void addDetailVisit(String lastPageId,String currentPageId, int contecntPostion,String contentId,String controllid, String ... controllIds){
        DetailStaticsData data = new DetailStaticsData(lastPageId,currentPageId,controllIds,contecntPostion,contentId,controllid);
        if (PAGE_EXPOSURE.equals(controllid)) {
            mNewCurrentPageId = currentPageId;
            addDetailVisitInner(data);
        } else {
            addDetailVisitInner(data);
        }
    }

    /**
     * Counts the event toward a count-triggered upload, buffers it, and moves the buffer to the
     * table once it holds more than 50 records.
     */
    private void addDetailVisitInner(DetailStaticsData data){
        synchronized (mDetailStaticsList) {
            uploadData();
            Log.d("NewStatics", data.toString());
            mDetailStaticsList.add(data);
            if (mDetailStaticsList.size() > MAX_CACHE_COUNT) {
                saveAndClearNewStaticsData();
            }
        }
    }

    /**
     * Copies and clears the buffer under its lock, then inserts outside it, so adds are not held
     * up by the database write. Rows are type 800.
     */
    public void saveAndClearNewStaticsData(){
        ArrayList<ReportDataStruct> data = new ArrayList<ReportDataStruct>();
        synchronized (mDetailStaticsList) {
            for (DetailStaticsData statics : mDetailStaticsList) {
                if(statics != null) {
                    ReportDataStruct struct = new ReportDataStruct();
                    struct.reportType = 800;
                    struct.reportContent = statics.getFormatString();
                    data.add(struct);
                }
            }
            mDetailStaticsList.clear();
        }
        reportDataTable.insertRecords(data);
    }

    /**
     * 统一存储的item
     *
     */
    public static final class DetailStaticsData {
        public String mLastPageId;
        public String mCurrentPageId;
        public String[] mControllIds;
        public int mPosition;
        public String mContentId;
        public String mExtraData;

        public DetailStaticsData(String lastPageId, String currentPageId, String[] controllIds, int contentPostion, String contentId, String datall) {
            super();
            this.mLastPageId = lastPageId;
            this.mCurrentPageId = currentPageId;
            this.mControllIds = controllIds;
            this.mPosition = contentPostion;
            // A position of 0 is stored as 1, so reported positions start at 1.
            if(mPosition == 0) {
                mPosition = 1;
            }
            this.mContentId = contentId;
            this.mExtraData = datall;
        }

        /**
         * Produces last|current|ids|contentId|position|extra, with ids joined by '_'. Example:
         * last "L", current "P", ids {"a","b"}, content "c9", position 5 and extra "x" give
         * "L|P|a_b|c9|005|x". An empty id array leaves that field empty.
         */
        public String getFormatString(){
            StringBuilder builder = new StringBuilder();
            builder.append(mLastPageId).append('|').append(mCurrentPageId).append('|');
            int index = 0;
            // Appends all but the last id, each followed by '_'; the check below adds the last id
            // without one.
            for(; index < mControllIds.length -1; index ++){
                builder.append(mControllIds[index]).append('_');
            }
            if(index < mControllIds.length){
                builder.append(mControllIds[index]);
            }
            builder.append('|').append(mContentId).append('|').append(getPosition(mPosition)).append('|').append(mExtraData);
            return builder.toString();
        }

        // zero-pads the position to three digits
        private String getPosition(int position) {
            // Examples: 7 gives "007", 42 gives "042" and 250 gives "250"; values of 1000 or more
            // keep all their digits.
            if(position < 10){
                return "00"+position;
            }else if(position < 100){
                return "0" + position;
            }else{
                return String.valueOf(position);
            }
        }

        @Override
        public String toString() {
            return getFormatString();
        }
    }

    private static class ControlStatics {
        int curPageId;
        int ctrlId;
        int action;

        /**
         * Pipe-joined page, control and action, e.g. 3, 7 and 1 give "3|7|1".
         */
        public String packageData() {
            return curPageId + "|" + ctrlId + "|" + action;
        }
    }

    private static class CommonControlStatics {
        String curPageId;
        int ctrlId;
        String info;

        /**
         * Row text for type 801: page id, control id and info joined by pipes; a null page or info
         * prints as "null".
         */
        public String packageData() {
            return curPageId + "|" + ctrlId + "|" + info;
        }
    }

    /**
     * Default transport until setProtocolAgent supplies another.
     */
    private IProtocolAgent protocolAgent = new DefaultProtocolAgent();

    /**
     * A null argument is ignored, so the field keeps its previous agent.
     */
    public void setProtocolAgent(IProtocolAgent protocolAgent) {
        if (protocolAgent != null) {
            this.protocolAgent = protocolAgent;
        }
    }

    /**
     * Attaches the shared sProtocolRuntimeConfig to BaseProtocolRequest instances before handing
     * them to DefaultGameJoyProtocolManager. Other request types and cancels pass through
     * unchanged.
     */
    private static class DefaultProtocolAgent implements IProtocolAgent {

        @Override
        public int send(ProtocolRequest protocolRequest) {
            if (protocolRequest instanceof BaseProtocolRequest) {
                ((BaseProtocolRequest) protocolRequest).setProtocolRuntimeConfig(sProtocolRuntimeConfig);
            }
            return DefaultGameJoyProtocolManager.getInstance().send(protocolRequest);
        }

        @Override
        public int send(ProtocolRequest protocolRequest, String function) {
            if (protocolRequest instanceof BaseProtocolRequest) {
                ((BaseProtocolRequest) protocolRequest).setProtocolRuntimeConfig(sProtocolRuntimeConfig);
            }
            return DefaultGameJoyProtocolManager.getInstance().send(protocolRequest, function);
        }

        @Override
        public void cancel(ProtocolRequest protocolRequest) {
            DefaultGameJoyProtocolManager.getInstance().cancel(protocolRequest);
        }
    }

    /**
     * Static, so it applies to every request sent through DefaultProtocolAgent from then on,
     * including the next upload.
     */
    public static void setProtocolRuntimeConfig(BaseProtocolRequest.ProtocolRuntimeConfig config) {
        sProtocolRuntimeConfig = config;
    }

    public static BaseProtocolRequest.ProtocolRuntimeConfig getProtocolRuntimeConfig() {
        return sProtocolRuntimeConfig;
    }
}
