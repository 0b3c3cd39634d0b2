/*
 * Pairs a message with a long timestamp in two public, mutable fields.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

public class MessageRecorder {

	public MessageInfo message;

	public long timestamp;
}
