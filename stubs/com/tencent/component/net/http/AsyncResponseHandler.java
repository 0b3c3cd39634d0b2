// Stand-in for the host's shared library (com.tencent.component.net.http): consumes the response
// of an asynchronous request and makes the result object that the request fills.
package com.tencent.component.net.http;

import com.tencent.component.net.http.request.AsyncHttpRequest;
import com.tencent.component.utils.thread.ThreadPool;

import org.apache.http.HttpResponse;

public interface AsyncResponseHandler {
    /** Returns true when the response was handled in full. */
    boolean onResponseReceived(HttpResponse response, AsyncHttpResult result, AsyncHttpRequest request, ThreadPool.JobContext jc);

    AsyncHttpResult generateAsyncHttpResult(String url);
}
