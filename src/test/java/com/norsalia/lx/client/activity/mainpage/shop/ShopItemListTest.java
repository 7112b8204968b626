/*
 * Checks the category page ShopItemList for a goods type key. The page has a shop tab and a goods
 * tab, sort choices in the price_layout popup, filter popups for price, discounts and distance,
 * sorting by distance after a location permission, paging, and taps that start detail screens.
 * Each test opens the activity through open, switches tabs with goods or a radio click, and checks
 * row keys with Shown.expect, which waits for asynchronous loads. Static popup selections and the
 * shared location are cleared before every test.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static com.norsalia.lx.client.activity.mainpage.shop.Shown.click;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.expect;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.list;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.popup;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** The category page against the stand-in's Solr: type T1 has shops S1, S4, S8 and 22 goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopItemListTest {
	/** T1 goods by popularity, the order without a location. */
	private static final List<String> POPULAR = asList("G04", "G16", "G20", "G02", "G13", "G18", "G01", "G24", "G19",
			"G23", "G14", "G22", "G15", "G26", "G03", "G17", "G25", "G21", "G27", "G30", "G28", "G29");
	/**
	 * Set by open. Tab and layout clicks go through its decor view.
	 */
	private ShopItemList activity;

	@Before
	public void reset() {
		// These are static fields, so they are reset to start each test with no location and no
		// saved filter choices.
		CommonApplication.baseLocation = null;
		GoodsScreenPopup.selectModelsAll = null;
		GoodsScreenPopup.selectActivityModels = null;
	}

	/**
	 * Every test passes isend "1". The returned content_layout is where both tabs place their
	 * lists.
	 */
	private View open(String key) {
		activity = Robolectric.buildActivity(ShopItemList.class,
				new Intent().putExtra("key", key).putExtra("isend", "1")).setup().get();
		// Lets the first load, the shop list, settle before the test acts.
		AsyncWait.idle();
		return activity.findViewById(R.id.content_layout);
	}

	private View goods(View content) {
		// The page opens on the shop tab, so this switches to goods and returns content for
		// chaining.
		click(activity.getWindow().getDecorView(), R.id.radio_goods);
		return content;
	}

	@Test
	public void listsTheTypesShopsThenItsGoodsInGridAndList() {
		View content = open("T1");
		expect(asList("S4", "S1", "S8"), content);
		goods(content);
		assertTrue(list(content) instanceof GridView);
		// Only the first 20 of the 22 goods show until the end of the list is reached.
		expect(POPULAR.subList(0, 20), content);
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);
		assertTrue(list(content) instanceof ListView);
		expect(POPULAR.subList(0, 20), content);
	}

	@Test
	public void eachSortChoiceReorders() {
		View content = goods(open("T1"));
		// firsts[i] pairs with options[i], and each sort is checked by its first two keys only.
		int[] options = { R.id.price_des, R.id.price_aes, R.id.sale_des, R.id.new_goods };
		String[][] firsts = { { "G16", "G27" }, { "G02", "G21" }, { "G13", "G02" }, { "G27", "G20" } };
		for (int i = 0; i < options.length; i++) {
			// price_layout opens the sort popup again before each choice.
			click(activity.findViewById(R.id.price_layout), R.id.price_layout);
			click(popup(), options[i]);
			expect(asList(firsts[i]), content, 2);
		}
		click(activity.getWindow().getDecorView(), R.id.radio_shop);
		// On the shop tab the same popup offers shop orders, and each order is checked in full.
		int[] shopOptions = { R.id.shop_sale, R.id.shop_sale_new, R.id.shop_new };
		String[][] shopOrders = { { "S4", "S1", "S8" }, { "S8", "S1", "S4" }, { "S1", "S4", "S8" } };
		for (int i = 0; i < shopOptions.length; i++) {
			click(activity.findViewById(R.id.price_layout), R.id.price_layout);
			click(popup(), shopOptions[i]);
			expect(asList(shopOrders[i]), content);
		}
	}

	/** Opens the filter of the shown tab, enters the prices (the shop filter hides them), ticks the discounts at these positions and confirms. */
	private void filter(String start, String end, int... discounts) {
		// Shown.click idles, so the popup exists when popup() reads it.
		click(activity.findViewById(R.id.select_filter_layout), R.id.select_filter_layout);
		View popup = popup();
		((EditText) popup.findViewById(R.id.start_edit)).setText(start);
		((EditText) popup.findViewById(R.id.end_edit)).setText(end);
		AbsListView discountGrid = (AbsListView) popup.findViewById(R.id.type_girdview);
		for (int position : discounts)
			discountGrid.getAdapter().getView(position, null, discountGrid).performClick();
		click(popup, R.id.sure_button);
	}

	@Test
	public void filterPriceRangeAndDiscountNarrowTheGoods() {
		View content = goods(open("T1"));
		filter("10", "30", 0);// 满减优惠, activity_type_sign 1
		// Four T1 goods fall within 10 to 30 and carry that discount.
		expect(asList("G18", "G01", "G22", "G25"), content);
	}

	@Test
	public void openPriceBoundAndTwoDiscountsEachNarrow() {
		View content = goods(open("T1"));
		filter("60", "", 0, 1);// 1 and 2: the second fq is written "fq= activity_type_sign :*2*"
		// The empty end leaves the range open above 60, and with both discounts ticked only G16
		// remains.
		expect(asList("G16"), content);
	}

	@Test
	public void aGoodsFilterDiscountDoesNotNarrowTheShopListButItsOwnDoes() {
		View content = goods(open("T1"));
		filter("", "", 0);// 满减优惠 on the goods
		click(activity.getWindow().getDecorView(), R.id.radio_shop);
		// The shop filter keeps its own choices, so the goods discount chosen above leaves all
		// three shops, while its own discount at position 1 keeps only S8.
		filter("", "");// the shop filter, nothing ticked
		expect(asList("S4", "S1", "S8"), content);
		filter("", "", 1);// activity_type_sign 2
		expect(asList("S8"), content);
	}

	@Test
	public void aShopFilterDiscountDoesNotNarrowTheGoodsList() {
		View content = goods(open("T3"));
		filter("", "");
		// With nothing ticked all four T3 goods show, both before and after the shop tab's
		// discount, so the shop filter does not reach the goods list.
		expect(asList("G12", "G09", "G10", "G11"), content);
		click(activity.getWindow().getDecorView(), R.id.radio_shop);
		filter("", "", 1);// 限时折扣
		expect(asList("S2", "S6", "S3"), content);
		goods(content);
		filter("", "");
		expect(asList("G12", "G09", "G10", "G11"), content);
	}

	@Test
	public void nearbySortsShopsByDistanceAndDistanceFilterDropsFarOnes() {
		View content = open("T1");
		click(activity.findViewById(R.id.near_layout), R.id.near_layout);
		// Tapping near_layout first asks for fine location. The test then grants it, supplies a
		// GPS fix and reports the grant, so the page can read a location.
		assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission()
				.requestedPermissions[0]);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(31.9);
		here.setLongitude(120.3);
		shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
		activity.onRequestPermissionsResult(1, new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
				new int[] { PackageManager.PERMISSION_GRANTED });
		AsyncWait.idle();
		// The order is by distance from the simulated point, with S1 nearest.
		expect(asList("S1", "S4", "S8"), content);
		click(activity.findViewById(R.id.select_filter_layout), R.id.select_filter_layout);
		View popup = popup();
		// The radio_10 distance option drops S8, the farthest of the three.
		popup.findViewById(R.id.radio_10).performClick();
		click(popup, R.id.sure_button);
		expect(asList("S1", "S4"), content);
	}

	@Test
	public void scrollingToTheEndAppendsTheNextPageAndStops() {
		View content = goods(open("T1"));
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);
		TextView footer = (TextView) content.findViewById(org.xtwl.xfjy.base.R.id.pull_to_load_footer_hint_textview);
		expect(POPULAR.subList(0, 20), content);
		// The footer stays hidden while more pages remain.
		assertFalse(footer.isShown());
		Shown.scrollToEnd(content);
		// After the last page all 22 goods show and the footer shows its end-of-data text.
		expect(POPULAR, content);
		assertTrue(footer.isShown());
		assertEquals("没有更多数据了", footer.getText().toString());
	}

	@Test
	public void aSortChosenWhileTheNextPageLoadsListsOnlyTheSortedGoods() {
		View content = goods(open("T1"));
		expect(POPULAR.subList(0, 20), content);
		activity.findViewById(R.id.price_layout).performClick();
		((GoodsGridShowView) ((ViewGroup) content).getChildAt(0)).onPullUpToRefresh(null);// pulled up: the next page is on its way
		popup().findViewById(R.id.price_des).performClick();
		expect(asList("G16", "G27"), content, 2);
		// The sort chosen during that load must leave 20 sorted rows, with nothing from the late
		// page appended.
		assertEquals(20, Shown.keys(content).size());
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);
		expect(asList("G16", "G27"), content, 2);
		activity.findViewById(R.id.price_layout).performClick();
		// The same race in list mode, this time reached by scrolling to the end.
		Shown.scrollToEnd(content);
		popup().findViewById(R.id.price_aes).performClick();
		expect(asList("G02", "G21"), content, 2);
		assertEquals(20, Shown.keys(content).size());
	}

	@Test
	public void withoutATypeKeyTheGoodsTabListsAllGoods() {
		// A null key puts no type in the query, so all goods list, 20 to a page in the grid and in
		// the list.
		View content = goods(open(null));
		AsyncWait.until(() -> Shown.keys(content).size() == 20);
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);
		AsyncWait.until(() -> Shown.keys(content).size() == 20);
	}

	@Test
	public void aFilterWithoutGoodsClearsTheListAndTheGrid() {
		View content = goods(open("T1"));
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);
		expect(POPULAR.subList(0, 20), content);
		// No T1 goods cost between 1000 and 2000.
		filter("1000", "2000");
		expect(asList(), content);
		assertTrue(content.findViewById(R.id.no_layout).isShown());
		click(activity.getWindow().getDecorView(), R.id.show_type_layout);// the grid, loaded before, with the same filter
		expect(asList(), content);
	}

	@Test
	public void aShopFilterWithoutShopsClearsTheShopList() {
		View content = open("T2");
		// T2 shows four shops before filtering.
		AsyncWait.until(() -> Shown.keys(content).size() == 4);
		filter("", "", 0);// 满减优惠: no shop of T2 has it
		expect(asList(), content);
	}

	@Test
	public void distancesShowUnderACommaDecimalLocale() {
		Locale locale = Locale.getDefault();
		// The German locale writes decimals with a comma, and the distance text must still read as
		// expected.
		Locale.setDefault(Locale.GERMANY);
		try {
			// The location is set in advance rather than requested, so the shops sort by distance
			// as soon as they load.
			CommonApplication.baseLocation = new BDLocation();
			CommonApplication.baseLocation.setLatitude(31.9);
			CommonApplication.baseLocation.setLongitude(120.3);
			CommonApplication.baseLocation.setAddress("");
			View content = open("T1");
			expect(asList("S1", "S4", "S8"), content);
			AbsListView shops = list(content);
			View row = shops.getAdapter().getView(0, null, shops);
			assertEquals("500m", ((TextView) row.findViewById(R.id.juli_txt)).getText().toString());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void expandingAShopsPromotionsShowsEveryIconEvenWithoutItsDescription() {
		View content = open("T2");
		// Waits for S5 and then builds its row at whatever position it holds.
		AsyncWait.until(() -> Shown.keys(content).contains("S5"));
		AbsListView shops = list(content);
		LinearLayout promotions = (LinearLayout) shops.getAdapter()
				.getView(Shown.keys(content).indexOf("S5"), null, shops).findViewById(R.id.discount_layout);
		// Two promotion rows show, and expanding the first one adds a third child to
		// discount_layout.
		assertEquals(2, promotions.getChildCount());
		promotions.getChildAt(0).findViewById(R.id.expanable_layout).performClick();
		assertEquals(3, promotions.getChildCount());
	}

	@Test
	public void anEmptyResultShowsNoLayout() {
		// No shops come back for T9, so the test waits for no_layout to show.
		View content = open("T9");
		AsyncWait.until(() -> content.findViewById(R.id.no_layout).isShown());
		// isShown also depends on the parents, while getVisibility checks the view's own state.
		assertEquals(View.VISIBLE, content.findViewById(R.id.no_layout).getVisibility());
	}

	@Test
	public void tapsOpenShopDetailItsMapAndGoodsDetail() {
		View content = open("T1");
		expect(asList("S4", "S1", "S8"), content);
		AbsListView shops = list(content);
		View row = shops.getAdapter().getView(0, null, shops);
		// click_layout opens the shop detail for S4, the first row.
		row.findViewById(R.id.click_layout).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShopDetailNew2.class.getName(), next.getComponent().getClassName());
		assertEquals("S4", next.getStringExtra("shopKey"));
		// The address opens the map, with coordinates, name and address passed as extras.
		row.findViewById(R.id.address_txt).performClick();
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShopAddressMap.class.getName(), next.getComponent().getClassName());
		assertEquals(asList("31.9", "120.2597", "百味生活馆", "梁溪区人民路200号"), asList(next.getStringExtra("lat"),
				next.getStringExtra("lng"), next.getStringExtra("name"), next.getStringExtra("address")));
		expect(POPULAR.subList(0, 20), goods(content));
		AbsListView grid = list(content);
		// The first grid item opens the goods detail with both the goods key and its shop key.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsItemDetail.class.getName(), next.getComponent().getClassName());
		assertEquals(asList("G04", "S4"), asList(next.getStringExtra("goodsKey"), next.getStringExtra("shopKey")));
	}
}
