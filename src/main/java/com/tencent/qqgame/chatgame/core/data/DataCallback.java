/*
 * Receives changed items as varargs, and loaded lists with an int timestamp.
 */
package com.tencent.qqgame.chatgame.core.data;

import java.util.List;

public interface DataCallback {

	public abstract void onDataChanged(Object... datas);

	public abstract void onDataLoaded(List datas, int timestamp);

}
