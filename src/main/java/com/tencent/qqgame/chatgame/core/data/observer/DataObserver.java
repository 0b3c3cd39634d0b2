/*
 * Base for keyed listeners; the default onDataChanged ignores the data until a subclass overrides
 * it.
 */
package com.tencent.qqgame.chatgame.core.data.observer;

/**
 * 
 *
 *	数据可观察者
 */
public abstract class DataObserver{

	public abstract String getKey();
	
	public void onDataChanged(Object data){};
}
