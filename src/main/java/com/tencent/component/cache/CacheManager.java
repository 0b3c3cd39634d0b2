/*
 * Keeps process-wide registries of named blob and file caches and works out the directories they
 * live in. openBlobCache and openFileCache build a cache on the first request for a name and
 * return that same object afterwards, each under its own map's lock. The directory helpers prefer
 * external storage through CacheStorage when it is available and otherwise use the app's internal
 * directories, creating missing subdirectories under DIR_LOCK. clearCaches deletes the default
 * cache roots and then wipes the matching SharedPreferences, serialised by CLEAR_LOCK.
 */
package com.tencent.component.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.tencent.component.cache.common.BlobCache;
import com.tencent.component.cache.file.CacheCollectionSource;
import com.tencent.component.cache.file.FileCache;
import com.tencent.component.cache.file.FileStorageHandler;
import com.tencent.component.cache.image.ImageCache;
import com.tencent.component.cache.sp.PreferenceUtil;
import com.tencent.component.utils.AssertUtil;
import com.tencent.component.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class CacheManager
{
    public static final String IMAGE_DIR = "image";
    /**
     * getImageFileCache passes these as maxEntries and trimTo to openFileCache for the "image"
     * cache; the audio and tmp pairs below are used the same way.
     */
    public static final int IMAGE_MAX_ENTRIES = 3000;
    public static final int IMAGE_TRIM_TO = 800;
    public static final String AUDIO_DIR = "audio";
    public static final int AUDIO_MAX_ENTRIES = 100;
    public static final int AUDIO_TRIM_TO = 100;
    public static final String TMP_DIR = "tmp";
    public static final int TMP_MAX_ENTRIES = 500;
    public static final int TMP_TRIM_TO = 200;
    private static final String BLOB_DIR = "blob";
    private static final String CACHE_FILE_SUFFIX = "_cache_file";
    private static final String VERSION_KEY = "_version";
    private static final int VERSION = 1;
    private static final boolean SKIP_THROW_FLAG = false;
    /**
     * Volatile so the double-checked creation in getFileStorageHandler publishes a fully built
     * handler to other threads.
     */
    private static volatile FileStorageHandler fileStorageHandler;
    private static final Object CLEAR_LOCK = new Object();

    /**
     * Maps cache name to BlobCache; guarded by synchronizing on the map itself.
     */
    private static final HashMap blobCaches = new HashMap();
    /**
     * Maps cache name to FileCache; package-private so CacheFileCollector can copy it, always
     * locking on this map.
     */
    static final HashMap fileCaches = new HashMap();
    private static final CacheCollectionSource fileStorageCallback = new CacheFileCollector();
    /**
     * Serialises directory creation across getExternalCacheSubdir, getInternalSubdir and
     * getSubdir.
     */
    private static final Object DIR_LOCK = new Object();

    /**
     * The first successful call for a name decides the directory, limits and version; later calls
     * get the cached instance and ignore their own arguments. Returns null if the internal blob
     * directory cannot be resolved or BlobCache throws IOException, and nothing is registered
     * then, so the next call tries again. For name "msg" the cache lives at <internal
     * root>/blob/msg.
     */
    public static BlobCache openBlobCache(Context context, String name, int maxEntries, int trimTo, int version)
    {
        BlobCache cache = null;
        AssertUtil.assertTrue(!isEmpty(name));
        synchronized (blobCaches) {
            cache = (BlobCache)blobCaches.get(name);
            if (cache == null) {
                String cacheDir = getInternalSubdir(context, BLOB_DIR);
                if (cacheDir != null) {
                    try {
                        cacheDir = cacheDir + File.separator + name;
                        cache = new BlobCache(cacheDir, maxEntries, trimTo, false, version);
                        blobCaches.put(name, cache);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cache;
    }

    public static ImageCache getImageCache(Context context) {
        return ImageCache.getInstance(context);
    }

    public static void initCache(Context context) {
    }

    /**
     * Double-checked lazy creation locked on fileStorageCallback; only the first caller's context
     * is used, and the handler receives the collector so it can list all open file caches.
     */
    public static FileStorageHandler getFileStorageHandler(Context context) {
        if (fileStorageHandler == null)
            synchronized (fileStorageCallback) {
                if (fileStorageHandler == null) {
                    fileStorageHandler = new FileStorageHandler(context, fileStorageCallback);
                }

            }

        return fileStorageHandler;
    }

    /**
     * Defaults trimTo to 0 and, through the next overload, the flag to false.
     */
    public static FileCache openFileCache(Context context, String name, int maxEntries) {
        return openFileCache(context, name, maxEntries, 0);
    }

    public static FileCache openFileCache(Context context, String name, int maxEntries, int trimTo) {
        return openFileCache(context, name, maxEntries, trimTo, false);
    }

    /**
     * Like openBlobCache, the first request for a name fixes maxEntries, trimTo and flag; a later
     * call with other values gets the existing cache unchanged.
     */
    public static FileCache openFileCache(Context context, String name, int maxEntries, int trimTo, boolean flag) {
        FileCache cache = null;
        AssertUtil.assertTrue(!isEmpty(name));
        synchronized (fileCaches) {
            cache = (FileCache)fileCaches.get(name);
            if (cache == null) {
                cache = new FileCache(context, name, maxEntries, trimTo, flag);
                fileCaches.put(name, cache);
            }
        }
        return cache;
    }

    public static FileCache getImageFileCache(Context context)
    {
        return openFileCache(context, IMAGE_DIR, IMAGE_MAX_ENTRIES, IMAGE_TRIM_TO);
    }

    public static FileCache getAudioFileCache(Context context)
    {
        return openFileCache(context, AUDIO_DIR, AUDIO_MAX_ENTRIES, AUDIO_TRIM_TO);
    }

    public static FileCache getTmpFileCache(Context context)
    {
        return getTmpFileCache(context, false);
    }
    
    public static FileCache getTmpFileCache(Context context, boolean level2)
    {
        // The conditional yields level2 itself, so the flag reaches openFileCache unchanged.
        return openFileCache(context, TMP_DIR, TMP_MAX_ENTRIES, TMP_TRIM_TO, level2 ? level2 : false);
    }

    /**
     * CLEAR_LOCK is reentrant, so taking it here and again in clearCaches cannot deadlock.
     */
    public static void clearAllCaches(Context context)
    {
        synchronized (CLEAR_LOCK) {
            clearCaches(context, 0L);
        }
    }

    /**
     * An imUin of 0 clears the global cache preferences; any other value clears that uin's
     * preferences. The fileCaches and blobCaches registries are left as they are, so open cache
     * objects stay registered after their directories are deleted.
     */
    public static void clearCaches(Context context, long imUin)
    {
        synchronized (CLEAR_LOCK) {
            deleteCacheDirs(context);
            SharedPreferences pref = imUin == 0L ? PreferenceUtil.getGlobalCachePreference(context) : PreferenceUtil.getCachePreference(context, imUin);

            // Runs only after the directories are gone, and commit writes synchronously before the
            // lock is released.
            pref.edit().clear().commit();
        }
    }

    /**
     * Deletes only the default roots (level2 false): external storage dir, internal storage dir,
     * then context.getCacheDir(). The external step is skipped when external storage is
     * unavailable, because its root is then null.
     */
    private static void deleteCacheDirs(Context context) {
        String dir = getExternalCacheRoot(context, false);
        if (dir != null) {
            FileUtil.delete(new File(dir), true);
        }
        dir = getInternalCacheRoot(context, false);

        if (dir != null) {
            FileUtil.delete(new File(dir), true);
        }

        dir = getRootDir(context, false);
        if (dir != null)
            FileUtil.delete(new File(dir), true);
    }

    private static String getCacheDirPath(Context context, String dir)
    {
        return getCacheDirPath(context, dir, false);
    }

    /**
     * Tries the external subdirectory first and, when external storage is unavailable, falls back
     * to getSubdir under the app's own root, not to getInternalSubdir.
     */
    public static String getCacheDirPath(Context context, String dir, boolean level2)
    {
        String path = getExternalCacheSubdir(context, dir, level2);
        if (path == null) {
            path = getSubdir(context, dir, level2);
        }
        return path;
    }

    public static String getCacheSubdir(Context context, String dir)
    {
        return getExternalCacheSubdir(context, dir, false);
    }

    /**
     * Returns null when there is no external root and the root itself when dir is empty. Otherwise
     * the cheap exists/isDirectory check runs without the lock and is repeated inside DIR_LOCK, so
     * two threads do not both delete and recreate. A plain file in the way is deleted and replaced
     * by a directory. The mkdirs result is not checked, so the path is returned even if creation
     * failed.
     */
    public static String getExternalCacheSubdir(Context context, String dir, boolean level2)
    {
        String root = getExternalCacheRoot(context, level2);
        String path = null;
        if (root != null) {
            if (!isEmpty(dir)) {
                File file = new File(root + File.separator + dir);
                boolean exist = file.exists();
                boolean isDir = file.isDirectory();
                if ((!exist) || (!isDir)) {
                    synchronized (DIR_LOCK) {
                        if (!file.isDirectory()) {
                            FileUtil.delete(file);
                            file.mkdirs();
                        } else if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                }
                path = file.getAbsolutePath();
            } else {
                path = root;
            }
        }
        return path;
    }

    /**
     * With level2 false this uses the external storage dir; with true, its "cache" subdirectory.
     */
    private static String getExternalCacheRoot(Context context, boolean level2) {
        String path = null;
        if (isExternalAvailable()) {
            File dir = null;
            if (!level2)
                dir = CacheStorage.getStorageDir(context, false);
            else {
                dir = CacheStorage.getStorageSubdir(context, "cache", false);
            }
            if (dir != null)
                path = dir.getAbsolutePath();
        }
        return path;
    }

    public static String getInternalSubdir(Context context, String dir)
    {
        return getInternalSubdir(context, dir, false);
    }

    /**
     * Same check-then-lock creation as getExternalCacheSubdir, but rooted in CacheStorage's
     * internal directory.
     */
    public static String getInternalSubdir(Context context, String dir, boolean level2)
    {
        String root = getInternalCacheRoot(context, level2);
        String path = null;
        if (root != null) {
            if (!isEmpty(dir)) {
                File file = new File(root + File.separator + dir);
                boolean exist = file.exists();
                boolean isDir = file.isDirectory();
                if ((!exist) || (!isDir)) {
                    synchronized (DIR_LOCK) {
                        if (!file.isDirectory()) {
                            FileUtil.delete(file);
                            file.mkdirs();
                        } else if (!file.exists()) {
                            file.mkdirs();
                        }
                    }
                }
                path = file.getAbsolutePath();
            } else {
                path = root;
            }
        }
        return path;
    }

    private static String getInternalCacheRoot(Context context, boolean level2) {
        String path = null;
        File dir = null;
        if (!level2)
            dir = CacheStorage.getStorageDir(context, true);
        else {
            dir = CacheStorage.getStorageSubdir(context, "cache", true);
        }
        if (dir != null)
            path = dir.getAbsolutePath();
        return path;
    }

    public static String getSubdir(Context context, String dir)
    {
        return getSubdir(context, dir, false);
    }

    /**
     * getRootDir never returns null, so unlike the other two helpers there is no null check before
     * building the path.
     */
    public static String getSubdir(Context context, String dir, boolean level2)
    {
        String root = getRootDir(context, level2);
        String path = null;
        if (!isEmpty(dir)) {
            File file = new File(root + File.separator + dir);
            boolean exist = file.exists();
            boolean isDir = file.isDirectory();
            if ((!exist) || (!isDir)) {
                synchronized (DIR_LOCK) {
                    if (!file.isDirectory()) {
                        FileUtil.delete(file);
                        file.mkdirs();
                    } else if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            }
            path = file.getAbsolutePath();
        } else {
            path = root;
        }
        return path;
    }

    public static String getRootDir(Context context, boolean level2) {
        // level2 false gives context.getCacheDir(); true gives <filesDir>/cache.
        return !level2 ? context.getCacheDir().getAbsolutePath() : new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append(File.separator).append("cache").toString();
    }

    public static String getRootDirWithSeparator(Context context, boolean level2) {
        // Unlike getRootDir, level2 true appends only a separator to filesDir, with no "cache"
        // segment, and level2 false adds no trailing separator.
        return !level2 ? context.getCacheDir().getAbsolutePath() : new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append(File.separator).toString();
    }

    /**
     * Plain string prefix test against the external storage root; a null path gives false.
     */
    public static boolean isOnExternalStorage(String path) {
        boolean flag = false;
        if (path != null) {
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (path.startsWith(rootPath))
                flag = true;
        }
        return flag;
    }

    public static boolean isOnDataDirectory(String path) {
        boolean flag = false;
        if (path != null) {
            String rootPath = Environment.getDataDirectory().getAbsolutePath();
            if (path.startsWith(rootPath))
                flag = true;
        }
        return flag;
    }

    public static boolean isExternalAvailable() {
        return FileUtil.isExternalAvailable();
    }

    private static boolean isEmpty(String text) {
        return (text == null) || (text.length() == 0);
    }

    private CacheManager() {
    }
}
