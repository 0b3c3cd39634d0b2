/*
 * Pairs a group id with the protocol response for the ownership-transfer callbacks to post.
 */
package com.tencent.qqgame.chatgame.core.request;

import com.tencent.component.protocol.ProtocolResponse;

public class TransferGroupResult {
	public long groupId;
	public ProtocolResponse response;
	public TransferGroupResult(long id , ProtocolResponse response ) {
		groupId = id;
		this.response = response;
	}
}
