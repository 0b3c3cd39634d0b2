/*
 * Receives a task's outcome: onComplete with the result on success, or onResponse with a code on
 * failure.
 */
package com.tencent.qqgame.chatgame.core.http;

/**
 * 
 * Description: httpCallback.
 */

public interface HttpCallback {
    public void onResponse(Object userData, int code, Object data);

    public void onComplete(Object userData, Object data);
}
