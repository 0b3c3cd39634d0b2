/*
 * Base for the HTTP Runnables: holds the URL, local file path, callback and userData that each
 * subclass reads in run and hands back to the callback.
 */
package com.tencent.qqgame.chatgame.core.http;

public abstract class HttpTask implements Runnable {
    protected String url;
    protected String localPath;
    protected HttpCallback callback;
    protected Object userData;

    public HttpTask(String url, String localPath, HttpCallback callback, Object userData) {
        this.url = url;
        this.localPath = localPath;
        this.callback = callback;
        this.userData = userData;
    }
}
