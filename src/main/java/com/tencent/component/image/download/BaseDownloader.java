package com.tencent.component.image.download;

import android.content.Context;

import com.tencent.component.cache.CacheManager;
import com.tencent.component.cache.common.BytesBuffer;
import com.tencent.component.net.http.AsyncHttpResult;
import com.tencent.component.net.http.ContentHandler;
import com.tencent.component.net.http.request.AsyncHttpRequest;
import com.tencent.component.utils.HttpUtil;
import com.tencent.component.utils.thread.ThreadPool;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Future;

import org.apache.http.client.HttpClient;

/**
 * Downloads URLs into cache files on the thread pool. Requests with the same identifier share one
 * transfer; FileResponseHandler writes the body and reports progress to all of them. Without a
 * content handler every content type is accepted.
 */
public class BaseDownloader
{
  private static final int BUFFER_SIZE = 8 * 1024;
  static final BufferPool bufferPool = new BufferPool();

  final DownloadCache cacheManager;
  ContentHandler contentHandler;
  private final HttpClient client;
  private final FileResponseHandler responseHandler = new FileResponseHandler(this);
  private final HashMap<String, ArrayList<AsyncHttpRequest>> pendingRequests = new HashMap<String, ArrayList<AsyncHttpRequest>>();
  private final HashMap<String, Future<AsyncHttpResult>> transfers = new HashMap<String, Future<AsyncHttpResult>>();

  public BaseDownloader(Context context)
  {
    this(context, null);
  }

  public BaseDownloader(Context context, HttpUtil.ClientOptions options)
  {
    this.cacheManager = new DownloadCache(context.getApplicationContext(), CacheManager.TMP_DIR);
    this.client = HttpUtil.createHttpClient(options);
  }

  public void setContentHandler(ContentHandler handler)
  {
    this.contentHandler = handler;
  }

  /**
   * Starts the transfer, or joins the one already running for the same identifier. The result is a
   * DownloadResult whose path names the written file.
   */
  public Future<AsyncHttpResult> download(final AsyncHttpRequest request)
  {
    final String identifier = request.getIdentifier();
    synchronized (this.pendingRequests) {
      ArrayList<AsyncHttpRequest> requests = this.pendingRequests.get(identifier);
      if (requests != null) {
        requests.add(request);
        return this.transfers.get(identifier);
      }
      requests = new ArrayList<AsyncHttpRequest>();
      requests.add(request);
      this.pendingRequests.put(identifier, requests);
      Future<AsyncHttpResult> transfer = ThreadPool.getInstance().submit(new ThreadPool.Job<AsyncHttpResult>() {
        @Override
        public AsyncHttpResult run(ThreadPool.JobContext jc) {
          try {
            return request.execute(client, responseHandler, jc);
          } finally {
            collectPendingRequest(identifier, true, null);
          }
        }
      });
      this.transfers.put(identifier, transfer);
      return transfer;
    }
  }

  /**
   * Copies the requests waiting on the identifier into out (cleared first, or a new list when
   * null) and returns it; null when none wait. With remove, they are forgotten.
   */
  Collection<AsyncHttpRequest> collectPendingRequest(String identifier, boolean remove, ArrayList<AsyncHttpRequest> out)
  {
    synchronized (this.pendingRequests) {
      ArrayList<AsyncHttpRequest> requests = remove ? this.pendingRequests.remove(identifier) : this.pendingRequests.get(identifier);
      if (remove) {
        this.transfers.remove(identifier);
      }
      if (requests == null) {
        return null;
      }
      if (out == null) {
        out = new ArrayList<AsyncHttpRequest>();
      }
      out.clear();
      out.addAll(requests);
      return out;
    }
  }

  /**
   * Makes the file's directory and, unless dirOnly, the file itself. False when that fails.
   */
  static boolean prepareFile(File file, boolean dirOnly) throws IOException
  {
    File parent = file.getParentFile();
    if ((parent != null) && (!parent.isDirectory()) && (!parent.mkdirs())) {
      return false;
    }
    return dirOnly || file.exists() || file.createNewFile();
  }

  /**
   * Reuses read buffers across downloads.
   */
  static final class BufferPool
  {
    private static final int MAX_POOLED = 4;
    private final ArrayList<BytesBuffer> free = new ArrayList<BytesBuffer>();

    synchronized BytesBuffer acquire()
    {
      return this.free.isEmpty() ? new BytesBuffer(BUFFER_SIZE) : this.free.remove(this.free.size() - 1);
    }

    synchronized void release(BytesBuffer buffer)
    {
      if (this.free.size() < MAX_POOLED) {
        this.free.add(buffer);
      }
    }
  }
}
