/*
 * Holds DataObservers and passes dispatched data only to those whose key matches; adding, removing
 * and dispatching all lock the same observer list.
 */
package com.tencent.qqgame.chatgame.core.data.observer;

import android.database.Observable;

/**
 * 
 * 数据可观察者容器类
 *
 */
public class DataObservable extends Observable {
	
	@Override
	public void registerObserver(Object observer) {
		this.addObserver((DataObserver) observer);
	}
	
	@Override
	public void unregisterObserver(Object observer) {
		this.removeObserver((DataObserver) observer);
	}

	
	public void dispatchEvent(String key, Object data){
		
		synchronized (mObservers) {
			// Goes from last to first, so an observer that unregisters itself inside onDataChanged
			// (the lock is reentrant) does not shift the entries still to visit.
			for(int i=mObservers.size()-1; i>=0; i--){
				try {
					DataObserver observer = (DataObserver) mObservers.get(i);
					if(observer.getKey().equals(key)){
						observer.onDataChanged(data);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void addObserver(DataObserver dataobserver){
		synchronized (mObservers) {
			super.registerObserver(dataobserver);
		}
	}
	
	public void removeObserver(DataObserver dataobserver){
		synchronized (mObservers) {
			super.unregisterObserver(dataobserver);
		}
	}
	
	@Override
	public void unregisterAll(){
		synchronized (mObservers) {
			super.unregisterAll();
		}
	}
}
