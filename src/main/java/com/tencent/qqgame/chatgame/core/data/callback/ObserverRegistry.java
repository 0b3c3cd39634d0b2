/*
 * Routes notifications by tag: dispatch hands data only to registered TagObservers whose getTag
 * equals the given tag. Every list change and every dispatch locks the inherited mObservers list.
 */
package com.tencent.qqgame.chatgame.core.data.callback;

import android.database.Observable;

/**
 * 观察者注册表，按 Tag 分发通知
 */
public class ObserverRegistry extends Observable
{
    /**
     * Anything that is not a TagObserver fails here with ClassCastException.
     */
    @Override
    public void registerObserver(Object observer)
    {
        addObserver((TagObserver) observer);
    }

    @Override
    public void unregisterObserver(Object observer)
    {
        removeObserver((TagObserver) observer);
    }

    /**
     * 调用通知
     */
    public void dispatch(String tag, Object data)
    {
        // Walks the list from the end, so an observer that unregisters itself inside onNotify on
        // the same thread (the lock is reentrant) does not shift the entries still to be visited.
        // An exception from one observer, including one from a null tag, is printed and the rest
        // are still notified.
        synchronized (mObservers)
        {
            for (int i = mObservers.size() - 1; i >= 0; i--)
            {
                try
                {
                    TagObserver delegate = (TagObserver) mObservers.get(i);
                    if (delegate.getTag().equals(tag))
                    {
                        delegate.onNotify(data);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 添加观察者
     */
    public void addObserver(TagObserver delegate)
    {
        synchronized (mObservers)
        {
            // Observable.registerObserver throws for a null observer and for one that is already
            // registered.
            super.registerObserver(delegate);
        }
    }

    /**
     * 移除观察者
     */
    public void removeObserver(TagObserver delegate)
    {
        synchronized (mObservers)
        {
            // Observable.unregisterObserver throws when the observer was not registered.
            super.unregisterObserver(delegate);
        }
    }

    @Override
    public void unregisterAll()
    {
        synchronized (mObservers)
        {
            super.unregisterAll();
        }
    }
}
