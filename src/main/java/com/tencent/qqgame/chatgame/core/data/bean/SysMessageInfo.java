/*
 * Represents a message built from a database cursor or a received TMsg through the parent
 * constructors, and gives as its summary the text decoded from its stored content.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import DalbeRio.TMsg;
import DalbeRio.TTxtMsg;

import android.database.Cursor;

import com.tencent.qqgame.chatgame.utils.WupTools;

public class SysMessageInfo extends MessageInfo{
	private static final String simpleClassName = TextMessageInfo.class.getSimpleName();
	
	public SysMessageInfo() {
	}
	
	public SysMessageInfo(Cursor cursor) {
		super(cursor);
	}

	public SysMessageInfo(TMsg msg) {
		super(msg);
	}
	
	@Override
	public Object getSummary(){
		// The content is decoded with WupTools as a TTxtMsg, and its txt field becomes the
		// summary.
		TTxtMsg txtMsg = WupTools.decode(TTxtMsg.class, this.content);
		return txtMsg.txt;
	}
}
