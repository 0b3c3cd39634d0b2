// Stand-in for the host's shared library (com.tencent.component.net.http): the listener a request
// carries; DownloadProgressListener adds progress reports to it.
package com.tencent.component.net.http;

public interface AsyncRequestListener {
}
