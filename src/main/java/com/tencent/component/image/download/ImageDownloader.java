/*
 * Downloader for images: it builds the base downloader from a context and installs
 * ImageContentHandler to filter responses by content type.
 */
package com.tencent.component.image.download;

import android.content.Context;

public class ImageDownloader extends BaseDownloader
{
  private static final String IMAGE_TYPE = "image";
  private static final String OCTET_STREAM_TYPE = "application/octet-stream";
  private static final String BMP_TYPE = "application/x-bmp";

  public ImageDownloader(Context context)
  {
    super(context);
    setContentHandler(new ImageContentHandler(this));
  }
}
