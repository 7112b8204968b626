/*
 * One process-wide LruCache of bitmaps keyed by URL, sized by bytes rather than entry count,
 * serving as Volley's image cache.
 */
package com.norsalia.lx.client.activity.mainpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * volley ImageLoader的内存图片缓存(最多占1/8内存)
 */
public class BitmapCache implements ImageLoader.ImageCache {
	private static BitmapCache instance;
	private LruCache<String, Bitmap> cache;

	private BitmapCache() {
		// The limit is in bytes because sizeOf returns byte counts: with a 64 MB heap limit the
		// cache holds up to 8 MB.
		cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				return bitmap.getByteCount();
			}
		};
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance; the context is not
	 * used.
	 */
	public static synchronized BitmapCache getInstance(Context context) {
		if (instance == null)
			instance = new BitmapCache();
		return instance;
	}

	@Override
	public Bitmap getBitmap(String url) {
		return cache.get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {
		cache.put(url, bitmap);
	}
}
