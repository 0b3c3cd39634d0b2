/*
 * Downloader for script, style and page resources. It builds the base downloader with the given
 * HTTP client options and installs ScriptContentHandler as the filter that decides which response
 * content types are accepted.
 */
package com.tencent.component.image.download;

import android.content.Context;

import com.tencent.component.utils.HttpUtil;

public class ScriptDownloader extends BaseDownloader
{
  private static final String JAVASCRIPT_X_TYPE = "application/x-javascript";
  private static final String JAVASCRIPT_TYPE = "application/javascript";
  private static final String CSS_TYPE = "text/css";
  private static final String IMAGE_TYPE = "image";
  private static final String WML_TYPE = "text/vnd.wap.wml";
  private static final String HTML_TYPE = "text/html";

  public ScriptDownloader(Context context, HttpUtil.ClientOptions options)
  {
    super(context, options);
    setContentHandler(new ScriptContentHandler(this));
  }
}
