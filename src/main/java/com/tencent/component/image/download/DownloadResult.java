/*
 * HTTP result that also carries the local file path the downloaded body was written to.
 */
package com.tencent.component.image.download;

import com.tencent.component.net.http.AsyncHttpResult;

public class DownloadResult extends AsyncHttpResult
{
  private String path;

  public DownloadResult(String url)
  {
    super(url);
  }

  public void setPath(String path) {
    this.path = path;
  }

  public String getPath() {
    return this.path;
  }
}
