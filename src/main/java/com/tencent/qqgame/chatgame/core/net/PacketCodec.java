/*
 * Contract for a packet that decodes itself from bytes, encodes itself back to bytes, and reports
 * its message class.
 */
package com.tencent.qqgame.chatgame.core.net;

public interface PacketCodec {

    void decode(byte[] data);

    byte[] encode();

    Class getMessageClass();
}
