// Stand-in for the host's shared library (com.tencent.component.net.http.request): one HTTP
// request; execute() sends it with an Apache HttpClient and hands the response to a handler.
package com.tencent.component.net.http.request;

import com.tencent.component.net.http.AsyncHttpResult;
import com.tencent.component.net.http.AsyncRequestListener;
import com.tencent.component.net.http.AsyncResponseHandler;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

public abstract class AsyncHttpRequest {
    private String url;
    private volatile boolean canceled;
    private AsyncRequestListener requestListener;

    protected abstract HttpUriRequest createHttpRequest();

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Requests with the same identifier fetch the same thing. */
    public String getIdentifier() {
        return url;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public AsyncRequestListener getRequestListener() {
        return requestListener;
    }

    public void setRequestListener(AsyncRequestListener listener) {
        requestListener = listener;
    }

    /**
     * Sends the request and passes any 2xx response to the handler; the result tells whether the
     * handler took it. Other statuses and I/O errors mark the result failed; other exceptions from
     * the handler reach the caller.
     */
    public AsyncHttpResult execute(HttpClient client, AsyncResponseHandler handler, ThreadPool.JobContext jc) {
        AsyncHttpResult result = handler.generateAsyncHttpResult(url);
        HttpResponse response = null;
        try {
            response = client.execute(createHttpRequest());
            int status = response.getStatusLine().getStatusCode();
            result.getStatus().httpStatus = status;
            if (status / 100 != 2) {
                result.getStatus().setFailed(new AsyncHttpResult.FailDescription("http status " + status));
            } else if (!canceled && !jc.isCancelled() && handler.onResponseReceived(response, result, this, jc)) {
                result.getStatus().setSucceed();
            } else if (result.getStatus().getFailDescription() == null) {
                result.getStatus().setFailed(new AsyncHttpResult.FailDescription("canceled"));
            }
        } catch (IOException e) {
            result.getStatus().setFailed(new AsyncHttpResult.FailDescription(String.valueOf(e)));
        } finally {
            if (response != null) {
                EntityUtils.consumeQuietly(response.getEntity());
            }
        }
        return result;
    }
}
