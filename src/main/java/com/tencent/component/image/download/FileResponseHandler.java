/*
 * Streams an HTTP response body into a local file for a BaseDownloader. onResponseReceived first
 * records length, type, encoding and the no-cache flag from the headers, and lets the downloader's
 * content handler reject the type. It then picks an internal or external file with enough free
 * space and appends the body to that file. Along the way it reports progress to the listeners of
 * the pending requests the downloader collects under the same identifier. The chosen path is
 * stored in the DownloadResult that generateAsyncHttpResult creates.
 */
package com.tencent.component.image.download;

import android.os.StatFs;
import android.text.TextUtils;

import com.tencent.component.cache.common.BytesBuffer;
import com.tencent.component.net.http.AsyncHttpResult;
import com.tencent.component.net.http.AsyncResponseHandler;
import com.tencent.component.net.http.ContentHandler;
import com.tencent.component.net.http.request.AsyncHttpRequest;
import com.tencent.component.utils.FileUtil;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

class FileResponseHandler
  implements AsyncResponseHandler
{
  final BaseDownloader downloader;

  FileResponseHandler(BaseDownloader downloader)
  {
    this.downloader = downloader;
  }

  @Override
  public boolean onResponseReceived(HttpResponse response, AsyncHttpResult result, AsyncHttpRequest originRequest, ThreadPool.JobContext jc)
  {
    try {
      return downloadContent(response, originRequest, result, jc);
    } catch (IOException e) {
      // rethrown unchecked, without wrapping
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns false without writing when the headers are rejected, when neither location has room
   * (this also marks the result as a storage failure), or when the job is cancelled.
   */
  private boolean downloadContent(HttpResponse response, AsyncHttpRequest originRequest, AsyncHttpResult result, ThreadPool.JobContext jc) throws IOException
  {
    if (!handleResponseHeaders(response, result, jc)) {
      return false;
    }
    int status = result.getStatus().httpStatus;
    long length = result.getContent().contentLength;
    DownloadResult downloadResult = (DownloadResult)result;
    String fileName = generateFileName(originRequest.getUrl());
    String internalFilePath = getCacheKey(fileName);
    String externalFilePath = getFilePath(fileName, false);
    // Internal storage is tried first. The external path is only a fallback, and it is skipped
    // when it resolves to the same path as the internal one.
    if (hasStorageSpace(internalFilePath, length))
      downloadResult.setPath(internalFilePath);
    else {
      if ((TextUtils.equals(internalFilePath, externalFilePath)) || (!hasStorageSpace(externalFilePath, length))) {
        result.getStatus().setFailed(new AsyncHttpResult.StorageFailDescription());
        return false;
      }
      downloadResult.setPath(externalFilePath);
    }

    // A 200 response carries the whole body, so any earlier partial file is removed. For other
    // statuses the file is kept, and the stream below appends to it.
    if (status == 200)
    {
      FileUtil.delete(new File(downloadResult.getPath()));
    }
    InputStream in = null;
    OutputStream out = null;
    // The pooled buffer must go back to the pool, and the nested finally blocks release it even if
    // closing a stream throws.
    BytesBuffer buf = BaseDownloader.bufferPool.acquire();
    try {
      File file = new File(downloadResult.getPath());
      BaseDownloader.prepareFile(file, false);
      if (jc.isCancelled()) {
        return false;
      }
      in = response.getEntity().getContent();
      out = new FileOutputStream(file, true);

      ArrayList requests = new ArrayList<>();
      long readOffset = 0L;
      long writeOffset = file.length();
      while (true) {
        int count = in.read(buf.buffer, 0, buf.buffer.length);
        if (count <= 0) {
          break;
        }
        out.write(buf.buffer, 0, count);
        readOffset += count;
        result.getContent().receivedLength = readOffset;

        if (length > 0L) {
          // Bytes already on disk count toward progress. Example: with 400 bytes on disk, a
          // Content-Length of 600 and 300 bytes read so far, the total is 1000 and the ratio is
          // (300+400)/(400+600) = 0.7.
          notifyProgress(this.downloader.collectPendingRequest(originRequest.getIdentifier(), false, requests), writeOffset + length, (float)(readOffset + writeOffset) / (float)(writeOffset + length));
        }
      }
      // With an unknown length no ratio can be computed inside the loop, so listeners get a single
      // report at the end, with the bytes read as the total and a ratio of 1.0.
      if (length <= 0L) {
        notifyProgress(this.downloader.collectPendingRequest(originRequest.getIdentifier(), false, requests), readOffset, 1.0F);
      }

      result.getContent().receivedLength = readOffset;

      return true;
    } finally {
      try {
        if (in != null) {
          in.close();
        }
      } finally {
        try {
          if (out != null) {
            out.close();
          }
        } finally {
          BaseDownloader.bufferPool.release(buf);
        }
      }
    }
  }

  /**
   * Skips null entries, cancelled requests and requests without a listener. Each remaining
   * listener is cast to DownloadProgressListener.
   */
  private void notifyProgress(Collection<AsyncHttpRequest> requests, long total, float ratio)
  {
    if (requests == null) {
      return;
    }

    for (AsyncHttpRequest request : requests)
    {
      if (request == null) {
        continue;
      }
      if (request.isCanceled()) {
        continue;
      }
      DownloadProgressListener listener = (DownloadProgressListener)request.getRequestListener();
      if (listener == null) {
        continue;
      }
      listener.onProgress(request.getUrl(), total, ratio);
    }
  }

  private boolean handleResponseHeaders(HttpResponse response, AsyncHttpResult result, ThreadPool.JobContext jc)
  {
    HttpEntity entity = response.getEntity();
    long contentSize = entity.getContentLength();
    // -1 means the entity does not know its length. In that case the first Content-Length header
    // is parsed instead, and the value stays -1 if there is none.
    if (contentSize == -1L) {
      Header[] contentHeaders = response.getHeaders("Content-Length");
      if ((contentHeaders != null) && (contentHeaders.length > 0)) {
        contentSize = Long.valueOf(contentHeaders[0].getValue()).longValue();
      }
    }
    result.getContent().contentLength = contentSize;
    Header contentType = entity.getContentType();
    if (contentType != null) {
      result.getContent().type = contentType.getValue();
    }
    Header contentEncoding = entity.getContentEncoding();
    if (contentEncoding != null) {
      result.getContent().encoding = contentEncoding.getValue();
    }
    if (jc.isCancelled()) {
      return false;
    }

    HeaderIterator cacheHeaders = response.headerIterator("Cache-Control");
    if (cacheHeaders != null) {
      while (cacheHeaders.hasNext()) {
        Header current = cacheHeaders.nextHeader();
        // Only a header whose whole value is no-cache, ignoring case, sets the flag, and the first
        // match ends the scan.
        if ((current != null) && ("no-cache".equalsIgnoreCase(current.getValue())))
        {
          result.getContent().noCache = true;
          break;
        }
      }
    }

    if (jc.isCancelled()) {
      return false;
    }
    if (!checkContentType(result, response)) {
      result.getStatus().setFailed(new AsyncHttpResult.ContentTypeMismatchDescription(result.getContent().type));
      return false;
    }

    return true;
  }

  /**
   * Equal URLs map to the same file name, which lets a later download find and append to an
   * earlier file. An empty URL gets a random name instead.
   */
  private String generateFileName(String url) {
    if (TextUtils.isEmpty(url)) {
      return UUID.randomUUID().toString();
    }
    return String.valueOf(url.hashCode());
  }

  private String getCacheKey(String fileName)
  {
    return this.downloader.cacheManager.toCacheKey(fileName);
  }

  private String getFilePath(String fileName, boolean usingExternal) {
    return this.downloader.cacheManager.toFilePath(fileName, usingExternal);
  }

  /**
   * Returns true without checking free space when the length is zero or unknown. For a known
   * length it climbs to the nearest existing ancestor, because StatFs needs an existing path, and
   * it requires free bytes strictly greater than the length. The long cast keeps the block product
   * from overflowing int, and any IOException counts as no space.
   */
  private boolean hasStorageSpace(String filePath, long length) {
    try {
      if (TextUtils.isEmpty(filePath)) {
        return false;
      }
      File file = new File(filePath);
      if (!BaseDownloader.prepareFile(file, true)) {
        return false;
      }
      this.downloader.cacheManager.touch(file.getName());
      if (length <= 0L)
      {
        return true;
      }
      while (!file.exists())
        file = file.getParentFile();
      StatFs fs = new StatFs(file.getAbsolutePath());
      return ((long) fs.getAvailableBlocks() * fs.getBlockSize() > length);
    } catch (IOException e) {
    }
    return false;
  }

  /**
   * If the downloader has no content handler, every type is accepted.
   */
  private boolean checkContentType(AsyncHttpResult result, HttpResponse response)
  {
    ContentHandler handler = this.downloader.contentHandler;
    if (handler != null) {
      return handler.handleContentType(result, response);
    }
    return true;
  }

  @Override
  public AsyncHttpResult generateAsyncHttpResult(String url)
  {
    return new DownloadResult(url);
  }

  /**
   * The type parameter is erased, so the cast is unchecked and the checked exception leaves
   * without being declared. The RuntimeException return type only lets callers write throw in
   * front of the call.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
