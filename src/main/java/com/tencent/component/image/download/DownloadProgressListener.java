/*
 * Request listener that also receives download progress as a total size and a completion ratio.
 */
package com.tencent.component.image.download;

import com.tencent.component.net.http.AsyncRequestListener;

public abstract interface DownloadProgressListener extends AsyncRequestListener
{
  public abstract void onProgress(String url, long totalSize, float progress);
}
