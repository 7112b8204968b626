package com.norsalia.jy.base.utils;

import android.content.Context;

/**
 * 异步图片加载器。ShopListAdapter creates one and turns off the file cache; its pictures are
 * loaded through Picasso, so no load call is made on it.
 */
public class AsyncImageLoader {

	public AsyncImageLoader(Context context) {
	}

	/** 是否把图片缓存到文件（没有加载，所以不用记下） */
	public void setCache2File(boolean cache2File) {
	}
}
