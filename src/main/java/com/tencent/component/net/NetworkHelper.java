/*
 * Static access point for three lazily created shared downloaders, each built once under a
 * class-wide lock with a double-checked volatile read. It also has a factory that returns a fresh
 * BaseDownloader on each call. It keeps a weakly referenced list of network listeners and passes
 * APN queries to APNUtils, which initApn initializes with the application context.
 */
package com.tencent.component.net;

import android.content.Context;

import com.tencent.component.annotation.PluginApi;
import com.tencent.component.image.download.BaseDownloader;
import com.tencent.component.image.download.ImageDownloader;
import com.tencent.component.image.download.ScriptDownloader;
import com.tencent.component.net.http.APNUtils;
import com.tencent.component.utils.HttpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class NetworkHelper {
	private static volatile BaseDownloader primaryClient;
	private static volatile BaseDownloader secondaryClient;
	private static volatile BaseDownloader httpClient;
	private static Object lock = new Object();
	/**
	 * Holds WeakReference wrappers, not the listeners, so being registered here does not by itself
	 * keep a listener alive.
	 */
	private static List listeners = Collections.synchronizedList(new ArrayList());

	/**
	 * Unlike the getters, returns a new, unshared downloader on every call.
	 */
	public static BaseDownloader createClient(Context context) {
		return new BaseDownloader(context);
	}

	/**
	 * The context matters only on the first call; later calls return the existing client whatever
	 * context they pass, and the same holds for the other getters and getHttpClient's options.
	 */
	public static BaseDownloader getPrimaryClient(Context context) {
		// Unlocked fast path: the volatile field shows a fully built client, and the recheck
		// inside the lock stops two threads from each creating one.
		if (primaryClient != null) {
			return primaryClient;
		}
		synchronized (NetworkHelper.class) {
			if (primaryClient != null) {
				return primaryClient;
			}
			primaryClient = new BaseDownloader(context);
			return primaryClient;
		}
	}
	
	public static void initApn(Context context) {
		APNUtils.init(context.getApplicationContext());
	}

	public static BaseDownloader getSecondaryClient(Context context)
	{
		if (secondaryClient != null) {
			return secondaryClient;
		}
		synchronized (NetworkHelper.class) {
			if (secondaryClient != null) {
				return secondaryClient;
			}
			secondaryClient = new ImageDownloader(context);
			return secondaryClient;
		}
	}

	public static BaseDownloader getHttpClient(Context context, HttpUtil.ClientOptions options)
	{
		if (httpClient != null) {
			return httpClient;
		}
		synchronized (NetworkHelper.class) {
			if (httpClient != null) {
				return httpClient;
			}
			httpClient = new ScriptDownloader(context, options);
			return httpClient;
		}
	}

	private NetworkHelper() {
	}

	@PluginApi(since=300)
	public static void addListener(NetworkListener paramNetworkListener) {
		WeakReference localWeakReference = new WeakReference(paramNetworkListener);
		if (localWeakReference == null) {
			return;
		}
		// The list is already synchronized, but taking lock here, as removeListener does, keeps an
		// add from interleaving with its iteration.
		synchronized (lock) {
			listeners.add(localWeakReference);
			return;
		}
	}

	@PluginApi(since=300)
	public static void removeListener(NetworkListener paramNetworkListener)
	{
		// Compares each referent by identity and removes only the first match, so a listener added
		// twice needs two calls. Returning right after the removal avoids advancing the iterator
		// over a changed list. A null argument removes the first entry whose referent has been
		// collected.
		synchronized (lock) {
			Iterator localIterator = listeners.iterator();
			while (localIterator.hasNext()) {
				WeakReference localWeakReference = (WeakReference)localIterator.next();
				NetworkListener localNetworkListener = (NetworkListener)localWeakReference.get();
				if (localNetworkListener != paramNetworkListener)
					continue;
				listeners.remove(localWeakReference);
				return;
			}

			return;
		}
	}

	@PluginApi(since=300)
	public static String getApn() {
		return APNUtils.getApnValue();
	}

	@PluginApi(since=300)
	public static boolean isWapNetwork() {
		return APNUtils.isWap();
	}
}
