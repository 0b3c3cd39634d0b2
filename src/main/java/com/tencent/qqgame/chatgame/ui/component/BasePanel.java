/*
 * Abstract base for tab panels that hold a context, an id and a type, with each subclass supplying
 * its view through createView.
 */
package com.tencent.qqgame.chatgame.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 用于显示聊天面板上的各个tab面板，如个人资料、最近一起玩等
 */
public abstract class BasePanel {
	/**
	 * Volatile, so a write from one thread is visible to reads on another.
	 */
	protected volatile long id;
	protected int type = 0;
	protected Context context;
	public BasePanel(Context context, long id, int type) {
		this.context = context;
		this.id = id;
		this.type = type;
	}
	
	public abstract View createView();
	
	protected Context getContext(){
		return context;
	}
	
	protected LayoutInflater getInflater(){
		// Looked up from the stored context on each call, so that context must be non-null.
		return (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
