package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

/**
 * One row per id, holding the highest server message sequence and the client message sequence
 * recorded for that id.
 */
@Table(name = "MsgTimeLine", version = 43)
public class MsgTimeLine {
	@Id(strategy = 1)
	public long id;
	@Column
	public long maxMsgSeq;
	@Column
	public long clientMsgSeq;

	public MsgTimeLine() {
	}

	public MsgTimeLine(long id, long clientMsgSeq) {
		this.id = id;
		this.clientMsgSeq = clientMsgSeq;
	}

	public MsgTimeLine(long id, long maxMsgSeq, long clientMsgSeq) {
		this.id = id;
		this.maxMsgSeq = maxMsgSeq;
		this.clientMsgSeq = clientMsgSeq;
	}
}
