/*
 * Activity that only runs BaseActivity's onCreate and sets no layout or views of its own.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.os.Bundle;

import com.norsalia.lx.client.common.BaseActivity;

public class GoodsPeiSongList extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

}
