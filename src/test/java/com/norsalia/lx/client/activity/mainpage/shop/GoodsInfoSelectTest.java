/*
 * Checks the property filter screen GoodsInfoSelectActivity and the value picker
 * GoodsScaleActivity that it starts for a result. The picks are held in the static map
 * ShopItemList.pListMaps, from property key to value key. The picker is started with the current
 * pick in the checkedVkey extra, which is "0" when there is none. Confirming finishes the filter
 * screen with FILTER_FLAG; cancelling empties the map and finishes with RESULT_CANCELED. Because
 * the map is static, each test starts with it empty.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsVModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.ScaleModel;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GoodsInfoSelectTest {

	@Before
	public void noPicks() {
		ShopItemList.pListMaps.clear();
	}

	/**
	 * Builds one property, P1, with two values. Each "key:name" string is split at the colon, so
	 * "V2:绿色" gives key V2 and name 绿色.
	 */
	private static GoodsInfoSelectActivity open() {
		ScaleModel color = new ScaleModel();
		color.setPkey("P1");
		color.setPname("颜色");
		for (String v : new String[] { "V1:红色", "V2:绿色" }) {
			GoodsVModel value = new GoodsVModel();
			value.setvKey(v.split(":")[0]);
			value.setvName(v.split(":")[1]);
			color.getGoodsVModels().add(value);
		}
		ArrayList<ScaleModel> scaleModels = new ArrayList<ScaleModel>();
		scaleModels.add(color);
		return Robolectric.buildActivity(GoodsInfoSelectActivity.class, new Intent().putExtra("scaleModels", scaleModels))
				.setup().get();
	}

	/** Taps the property's value and starts the GoodsScaleActivity it asks for. */
	private static GoodsScaleActivity openScale(GoodsInfoSelectActivity page, ShadowActivity.IntentForResult[] started) {
		// The started request is stored in started[0] so that the caller can later deliver the
		// picker's result against that same request.
		page.findViewById(R.id.scale_vname).performClick();
		started[0] = shadowOf(page).getNextStartedActivityForResult();
		return Robolectric.buildActivity(GoodsScaleActivity.class, started[0].intent).setup().get();
	}

	private static boolean checked(ListView list, int i) {
		return ((CheckBox) list.getChildAt(i).findViewById(R.id.guige_check)).isChecked();
	}

	@Test
	public void scaleChoiceComesBackCheckedAndShownAndConfirmReturnsFilterCode() {
		GoodsInfoSelectActivity page = open();
		TextView value = (TextView) page.findViewById(R.id.scale_vname);
		assertEquals("全部", value.getText().toString());
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		GoodsScaleActivity scale = openScale(page, started);
		// Before any pick, the picker is told "0" and shows no row checked.
		assertEquals("0", started[0].intent.getStringExtra("checkedVkey"));
		ListView values = (ListView) scale.findViewById(R.id.vname_list);
		assertEquals(2, values.getCount());
		assertFalse(checked(values, 0) || checked(values, 1));

		// Tapping a value finishes the picker at once with its choice.
		values.performItemClick(values.getChildAt(1), 1, 1);
		assertTrue(scale.isFinishing());
		// The picker's result code and intent are handed to the page by hand, against the page's
		// original request.
		shadowOf(page).receiveResult(started[0].intent, shadowOf(scale).getResultCode(), shadowOf(scale).getResultIntent());
		assertEquals("绿色", value.getText().toString());
		// A chosen value is shown in the title-bar colour instead of the default, and its key is
		// stored under P1.
		assertEquals(ContextCompat.getColor(page, R.color.title_bar_bg), value.getCurrentTextColor());
		assertEquals("V2", ShopItemList.pListMaps.get("P1"));

		// Opening the picker again passes V2 as the current pick, and that row comes up checked.
		values = (ListView) openScale(page, started).findViewById(R.id.vname_list);
		assertEquals("V2", started[0].intent.getStringExtra("checkedVkey"));
		assertTrue(checked(values, 1));
		assertFalse(checked(values, 0));

		page.findViewById(R.id.confirm_btn).performClick();
		assertEquals(GoodsInfoSelectActivity.FILTER_FLAG, shadowOf(page).getResultCode());
		assertTrue(page.isFinishing());
	}

	@Test
	public void cancelDropsThePicksWithoutResult() {
		// A pick is seeded first, so the test can show that cancelling removes it.
		ShopItemList.pListMaps.put("P1", "V1");
		GoodsInfoSelectActivity page = open();
		page.findViewById(R.id.title_right_text).performClick();
		assertTrue(ShopItemList.pListMaps.isEmpty());
		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
	}

	@Test
	public void peiSongListOpens() {
		// This screen is only checked to open without finishing.
		assertFalse(Robolectric.buildActivity(GoodsPeiSongList.class).setup().get().isFinishing());
	}
}
