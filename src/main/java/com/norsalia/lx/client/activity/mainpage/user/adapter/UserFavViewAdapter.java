package com.norsalia.lx.client.activity.mainpage.user.adapter;

import android.view.View;

import com.norsalia.lx.client.activity.mainpage.adapter.AdViewPagerAdapter;

import java.util.ArrayList;

/**
 * 收藏页的页卡：views 的第 i 个即第 i 页
 */
public class UserFavViewAdapter extends AdViewPagerAdapter {

	public UserFavViewAdapter(ArrayList<View> views) {
		super(views);
	}
}
