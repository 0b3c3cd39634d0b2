/*
 * Base for every chat request packet. Each instance keeps its constructor arguments in args and
 * draws a sequence number from a shared counter. Subclasses pick a command id, may mark themselves
 * signed, turn args into a JCE body in buildBody and may change the package type in fillHead.
 * toBytes encodes that body and then encodes the whole package around it.
 */
package com.tencent.qqgame.chatgame.core.packet;

import DalbeRio.TPackExtHead;
import DalbeRio.TPackage;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqgame.chatgame.utils.WupTools;
import com.tencent.qqgame.chatgame.common.PluginConstants;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChatPacket {
    /**
     * Shared by all packet types, so each constructed packet gets a distinct, rising number: 1, 2,
     * 3 and so on.
     */
    public static final AtomicInteger SEQUENCE_COUNTER = new AtomicInteger(1);
    protected Object[] args;
    protected int cmdId;


    private int sequence;
    private boolean signed;

    public ChatPacket(Object... args) {
        this.args = args;
        this.sequence = SEQUENCE_COUNTER.getAndIncrement();
    }

    public byte[] toBytes() {
        TPackage pack = buildPackage();
        // The body is encoded on its own and stored as bytes inside the package, so the package is
        // encoded twice in nesting.
        pack.pkgBody = WupTools.encode(buildBody(args));
        return WupTools.encode(pack);
    }

    public void setCmdId(int cmdId) {
        this.cmdId = cmdId;
    }

    protected abstract JceStruct buildBody(Object[] args);

    public TPackage buildPackage() {
        TPackage pack = new TPackage();
        pack.sequence = sequence;
        pack.uid = PluginConstants.getUin();
        // The command id is cut down to short; every id used by the subclasses here fits.
        pack.pkgId = (short) cmdId;
        TPackExtHead head = new TPackExtHead();
        head.appId = PluginConstants.getRuntimeConfig().getAppId();
        head.appVer = PluginConstants.getRuntimeConfig().getAppVer();
        head.channel = PluginConstants.channel;

        head.platform = 5;
        // fillHead runs before the signed block, so an override cannot clear the signature fields
        // set below.
        fillHead(pack, head);
        // signed packets carry the login signature and token
        if (signed) {
            head.svcType = 3;
            head.sign = PluginConstants.sign;
            head.encData = PluginConstants.encData;
            head.TokenType = (short) PluginConstants.sybStType;
            // The token bytes become a String through the platform's default charset.
            head.Token = new String(PluginConstants.sybStData);
        }
        pack.extHead = new ArrayList<>();
        pack.extHead.add(head);
        return pack;
    }

    protected void fillHead(TPackage pack, TPackExtHead head) {
        // The default package type is 1, and most subclasses keep it.
        pack.pkgType = 1;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }
}
