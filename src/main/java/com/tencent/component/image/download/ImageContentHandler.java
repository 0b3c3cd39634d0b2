/*
 * Accepts a response for the image downloader only when its trimmed content type starts with image
 * in any case, or equals the octet-stream or x-bmp type ignoring case. Any other type is rejected.
 */
package com.tencent.component.image.download;

import android.text.TextUtils;

import com.tencent.component.net.http.AsyncHttpResult;
import com.tencent.component.net.http.ContentHandler;
import com.tencent.component.utils.StringUtils;
import com.tencent.component.utils.log.LogUtil;

import org.apache.http.HttpResponse;

class ImageContentHandler
  implements ContentHandler
{
  final ImageDownloader downloader;

  ImageContentHandler(ImageDownloader downloader)
  {
    this.downloader = downloader;
  }

  @Override
  public boolean handleContentType(AsyncHttpResult result, HttpResponse response)
  {
    String contentType = result.getContent().type;
    if (!TextUtils.isEmpty(contentType)) {
      contentType = contentType.trim();
      if ((StringUtils.startsWithIgnoreCase(contentType, "image")) || ("application/octet-stream".equalsIgnoreCase(contentType)) || ("application/x-bmp".equalsIgnoreCase(contentType)))
      {
        return true;
      }
      // A missing or empty type is rejected without reaching this log line. For example, text/html
      // is logged and rejected.
      LogUtil.e("ImageDownloader", "Content type mismatch , cotent-type :" + contentType);
    }
    return false;
  }
}
