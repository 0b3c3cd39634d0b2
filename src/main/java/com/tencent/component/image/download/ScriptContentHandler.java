/*
 * Accepts a response for the script downloader when its trimmed content type starts with image in
 * any case, or exactly matches one of the JavaScript or CSS types ignoring case, or contains the
 * HTML or WML type.
 */
package com.tencent.component.image.download;

import android.text.TextUtils;

import com.tencent.component.net.http.AsyncHttpResult;
import com.tencent.component.net.http.ContentHandler;
import com.tencent.component.utils.StringUtils;
import com.tencent.component.utils.log.LogUtil;

import org.apache.http.HttpResponse;

class ScriptContentHandler
  implements ContentHandler
{
  final ScriptDownloader downloader;

  ScriptContentHandler(ScriptDownloader downloader)
  {
    this.downloader = downloader;
  }

  @Override
  public boolean handleContentType(AsyncHttpResult result, HttpResponse response)
  {
    String contentType = result.getContent().type;
    if (!TextUtils.isEmpty(contentType)) {
      contentType = contentType.trim();
      // The HTML and WML checks are case-sensitive substring matches, so text/html; charset=utf-8
      // passes while TEXT/HTML does not. An empty type is rejected without logging.
      if ((StringUtils.startsWithIgnoreCase(contentType, "image")) || ("application/x-javascript".equalsIgnoreCase(contentType)) || ("application/javascript".equalsIgnoreCase(contentType)) || (contentType.contains("text/html")) || (contentType.contains("text/vnd.wap.wml")) || ("text/css".equalsIgnoreCase(contentType)))
      {
        return true;
      }
      LogUtil.e("ScriptDownloader", "Content type mismatch , cotent-type :" + contentType);
    }
    return false;
  }
}
