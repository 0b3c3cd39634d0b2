/*
 * Gives every ChatCallback method an empty body, so a subclass such as NewMsgListener overrides
 * only the callbacks it reacts to, and every other callback is dropped without effect. Nothing
 * here reads or stores the arguments.
 */
package com.tencent.qqgame.chatgame.core.data;

import DalbeRio.TDialogBaseInfo;

import com.tencent.qqgame.chatgame.core.packet.ChatCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Default message listener. Only a null implementation here
 */
public class DefaultMessageListener implements ChatCallback {
	@Override
	public void onDialogInfoAck(int i, TDialogBaseInfo tdialogbaseinfo, int j,
			Object obj) {

	}

	@Override
	public void onDialogOpAck(int i, int j, int k, Object obj) {

	}

	@Override
	public void onDialogOpFailed(int i, int j, int k, Object obj) {

	}

	@Override
	public void onError(Object obj) {

	}

	@Override
	public void onMsgAck(int i, int j, Object obj, long l, Object obj2) {

	}

	@Override
	public void onNotifyA(int i, int j, Object obj) {

	}

	@Override
	public void onNotifyB(int i, int j, Object obj) {

	}

	@Override
	public void onNotifyC(int i, int j, Object obj) {

	}

	@Override
	public void onNotifyD(int i, int j, Object obj) {

	}

	/**
	 * NewMsgListener overrides this for pages of fetched messages; a plain DefaultMessageListener
	 * ignores them.
	 */
	@Override
	public void onPagedListAck(int i, List list, int j, boolean flag,
			Object obj) {

	}

	@Override
	public void onSimpleAck(int i, Object obj) {

	}

	@Override
	public void onStatusAck(int i, int j, Object obj) {

	}

	@Override
	public void onStatusFailed(int i, int j, Object obj) {

	}

	@Override
	public void onArrayAck(int i, ArrayList arraylist, int j, Object obj) {

	}

	@Override
	public void onListAck(int i, List list, int j, Object obj) {

	}

	@Override
	public void onListFailed(int i, List list, int j, Object obj) {

	}

	@Override
	public void onDialogInfoFailed(int i, TDialogBaseInfo tdialogbaseinfo,
			int j, Object obj) {

	}
}
