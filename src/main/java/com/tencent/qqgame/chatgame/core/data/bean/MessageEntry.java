/*
 * Plain holder pairing a message with a timestamp and an untyped payload.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class MessageEntry {

    public long timestamp;
    
    public MessageInfo message;
    
    public Object payload;
}
