// Stand-in for the host's shared library (com.tencent.component.net.http.request): an
// AsyncHttpRequest that sends a GET to its URL.
package com.tencent.component.net.http.request;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;

public class AsyncHttpGetRequest extends AsyncHttpRequest {
    @Override
    protected HttpUriRequest createHttpRequest() {
        return new HttpGet(getUrl());
    }
}
