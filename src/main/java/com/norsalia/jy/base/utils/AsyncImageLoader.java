package com.norsalia.jy.base.utils;

import android.content.Context;

/**
 * 异步图片加载器。ShopListAdapter creates one and turns off the file cache; its pictures are
 * loaded through Picasso, so no load call is made on it.
 */
public class AsyncImageLoader {

	private final Context context;
	private boolean cache2File = true;

	public AsyncImageLoader(Context context) {
		this.context = context;
	}

	/** 是否把图片缓存到文件 */
	public void setCache2File(boolean cache2File) {
		this.cache2File = cache2File;
	}
}
