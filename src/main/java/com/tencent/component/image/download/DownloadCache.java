package com.tencent.component.image.download;

import android.content.Context;

import com.tencent.component.cache.CacheManager;

import java.io.File;

/**
 * Where a downloader keeps its files: the same file name in the internal cache subdir or in the
 * (preferably external) cache subdir.
 */
class DownloadCache
{
  private final Context context;
  private final String dir;

  DownloadCache(Context context, String dir)
  {
    this.context = context;
    this.dir = dir;
  }

  /**
   * The internal path; null when there is no internal cache root.
   */
  String toCacheKey(String fileName)
  {
    String subdir = CacheManager.getInternalSubdir(this.context, this.dir);
    return subdir == null ? null : subdir + File.separator + fileName;
  }

  String toFilePath(String fileName, boolean level2)
  {
    return CacheManager.getCacheDirPath(this.context, this.dir, level2) + File.separator + fileName;
  }

  /**
   * Marks the file as recently used, so trimming the cache by age keeps it.
   */
  void touch(String fileName)
  {
    String[] paths = { toCacheKey(fileName), toFilePath(fileName, false) };
    for (String path : paths) {
      if (path != null) {
        new File(path).setLastModified(System.currentTimeMillis());
      }
    }
  }
}
