/*
 * Callback contract for chat protocol replies. Each method receives the command id it answers and
 * the attachment object handed back to the caller. Separate methods cover acknowledgements,
 * failures, errors and notifications. Acknowledgements carry simple results, dialog info, arrays
 * and plain or paged lists of messages. Because implementations get raw ArrayList or List values,
 * they must know the element type that each command returns.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TDialogBaseInfo;

import java.util.ArrayList;
import java.util.List;

public interface ChatCallback {
    void onDialogOpAck(int cmdId, int command, int result, Object attachment);

    void onStatusAck(int cmdId,int result, Object attachment);

    void onMsgAck(int cmdId, int result, Object msg, long sequence, Object attachment);

    void onDialogInfoAck(int cmdId, TDialogBaseInfo info,int member, Object attachment);

    void onSimpleAck(int cmdId, Object attachment);

    void onArrayAck(int cmdId, ArrayList array,int lastId, Object attachment);

    void onListAck(int cmdId,List msgSeq,int geneTime, Object attachment);

    void onPagedListAck(int cmdId,List chatMsgList, int nodeNum, boolean hasMore, Object attachment);

    /**
     * Takes only the attachment, with no command id or result code.
     */
    void onError(Object attachment);

    void onDialogOpFailed(int cmdId, int command, int result, Object attachment);

    void onStatusFailed(int cmdId, int result, Object attachment);

    void onDialogInfoFailed(int cmdId, TDialogBaseInfo info, int result, Object attachment);

    void onListFailed(int cmdId, List list, int result, Object attachment);

    void onNotifyA(int cmdId, int result, Object attachment);

    void onNotifyB(int cmdId, int result, Object attachment);

    void onNotifyC(int cmdId, int result, Object attachment);

    void onNotifyD(int cmdId, int result, Object attachment);
}
