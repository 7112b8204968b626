/*
 * Pager adapter over a fixed list of prebuilt views, one per page; the view object itself serves
 * as the page key.
 */
package com.norsalia.lx.client.activity.mainpage.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** 首页轮播图、今日特惠的ViewPager适配器，每页一个现成的View */
public class AdViewPagerAdapter extends PagerAdapter {
	private List<View> views;

	public AdViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Attaches the prebuilt view; a view that still has a parent would make addView throw, so
		// destroyItem must remove it first.
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
