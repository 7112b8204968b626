/*
 * Shows a shop's location as text in place of a map. It puts the intent's "name" extra in one
 * view, and "address" plus "lat,lng" on a second line in another. For example, address A with lat
 * 30.1 and lng 120.2 shows as "A", then "30.1,120.2".
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.norsalia.lx.client.main.R;

/**
 * 店铺位置。地图 SDK 不可用，这里代替地图：显示传入的店名、地址和经纬度(lat, lng)
 */
public class ShopAddressMap extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_addr_map);
		Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.name)).setText(extras.getString("name"));
		((TextView) findViewById(R.id.address)).setText(extras.getString("address") + "\n" + extras.getString("lat") + ","
				+ extras.getString("lng"));
	}
}
