/*
 * Report-dialog packet, command 0x00E, that can be built from arguments or filled from received
 * bytes. Once decode stores a payload, encode returns those bytes unchanged and buildBody parses
 * them, so both ignore args. Otherwise both build the body from args: a dialog id, a clear flag
 * and a message sequence. For example, clear=true gives operation 0 and clear=false gives 1.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TBodyReportDialog;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.jce.JceConverter;
import com.tencent.qqgame.chatgame.core.net.PacketCodec;

public class ReportDialogPacket extends ChatPacket implements PacketCodec {
    /**
     * Null until decode runs. Once set, it fixes the body no matter what the arguments say.
     */
    private byte[] payload = null;

    /**
     * Leaves args empty, so decode must run before toBytes or encode.
     */
    public ReportDialogPacket() {
        super();

        setCmdId(0x00E);
        setSigned(true);
    }

    public ReportDialogPacket(String dialogId, boolean clear, long msgSeq) {
        super(dialogId, clear, msgSeq);
        setCmdId(0x00E);
        setSigned(true);
    }

    @Override
    public void decode(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public Class getMessageClass() {
        return ReportDialogPacket.class;
    }

    @Override
    protected JceStruct buildBody(Object[] args) {
        int operation = 1;
        // a decoded payload takes precedence over the constructor arguments
        if (payload != null) {
            TBodyReportDialog msg = (TBodyReportDialog) JceConverter.fromBytes(TBodyReportDialog.class, payload);

            return msg;
        } else {
            operation = (Boolean) args[1] ? 0 : 1;
            TBodyReportDialog msg = new TBodyReportDialog();
            msg.dialogId = (String) args[0];
            msg.operation = (short) operation;
            msg.msgSeq = (Long) args[2];
            // msgSeq is set here as in encode, so toBytes and encode carry the same
            // body for the same arguments.
            return msg;
        }

    }

    @Override
    public byte[] encode() {
        int operation = 1;
        byte[] sendResult;

        if (payload != null) {
            sendResult = payload;
        } else {
            operation = (Boolean) args[1] ? 0 : 1;
            TBodyReportDialog msg = new TBodyReportDialog();
            msg.dialogId = (String) args[0];
            msg.operation = (short) operation;
            msg.msgSeq=(Long)args[2];
            sendResult = JceConverter.toBytes(msg);
        }

        return sendResult;

    }

}
