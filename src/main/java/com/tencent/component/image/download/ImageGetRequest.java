/*
 * GET request for an image that pairs a network URL with a local path, and the constructor asserts
 * that both are valid. The identifier handed to the download layer is the URL unchanged, because
 * normalizeUrl returns its argument as is.
 */
package com.tencent.component.image.download;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.tencent.component.net.http.request.AsyncHttpGetRequest;
import com.tencent.component.utils.AssertUtil;

public class ImageGetRequest extends AsyncHttpGetRequest
{
  private final String path;
  private final String url;

  public ImageGetRequest(String url, String path)
  {
    AssertUtil.assertTrue(isValidArguments(url, path));
    this.path = path;
    this.url = url;
    setUrl(url);
  }

  public static boolean isValidArguments(String url, String path) {
    return (isValidUrl(url)) && (!TextUtils.isEmpty(path));
  }

  public static String normalizeUrl(String url) {
    return url;
  }

  /**
   * Requires a non-empty http or https URL, as checked by URLUtil.isNetworkUrl.
   */
  private static boolean isValidUrl(String url) {
    return (!TextUtils.isEmpty(url)) && (URLUtil.isNetworkUrl(url));
  }

  @Override
  public String getIdentifier()
  {
    return normalizeUrl(this.url);
  }

  public String getPath() {
    return this.path;
  }
}
