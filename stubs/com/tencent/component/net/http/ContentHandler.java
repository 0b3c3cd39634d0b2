// Stand-in for the host's shared library (com.tencent.component.net.http): decides whether a
// response's content type is acceptable.
package com.tencent.component.net.http;

import org.apache.http.HttpResponse;

public interface ContentHandler {
    boolean handleContentType(AsyncHttpResult result, HttpResponse response);
}
