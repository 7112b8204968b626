/*
 * Drives the search screen under Robolectric. Each test opens SearchActivity with a "type" extra,
 * types a keyword, presses search and checks the goods or shop keys in the content list, in both
 * grid and list form. The Shown helpers find the list under content_layout, wait for loads and
 * read row keys, so assertions hold even when responses arrive late. Further tests cover paging at
 * the end of the list, a new search that replaces a page still loading, a failed page load, taps
 * that start detail screens, and the type popup that appears while typing.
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

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The search screen against the stand-in's Solr, started as MainPageNew starts it (type ""). */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	/**
	 * Set by open. Clicks go through the decor view so any view on screen can be reached, and
	 * result lists are looked up under content_layout.
	 */
	private SearchActivity activity;
	private View screen, content;

	@Before
	public void open() {
		// Tests that need a type key call open again with it, which replaces the activity built
		// here.
		open("");
	}

	private void open(String type) {
		// baseLocation is static, so it is cleared to keep each activity from starting with a
		// location an earlier test stored.
		CommonApplication.baseLocation = null;
		// setup() takes the activity through create, start and resume, so the findViewById calls
		// below find its views.
		activity = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("type", type)).setup().get();
		screen = activity.getWindow().getDecorView();
		content = activity.findViewById(R.id.content_layout);
	}

	private void search(String word) {
		((EditText) activity.findViewById(R.id.search_edit)).setText(word);
		// click idles until started work settles, but rows can still arrive later, so every check
		// goes through expect or AsyncWait.
		click(screen, R.id.search_btn);
	}

	@Test
	public void aKeywordFindsGoodsByNameTypeNameOrSaleTitleInGridAndList() {
		search("苹果");// 红富士苹果; sale title 苹果味新品
		// Results first show in a grid.
		assertTrue(list(content) instanceof GridView);
		expect(asList("G11", "G01"), content);
		// show_type_layout swaps the grid for a ListView, and the same two keys must appear in the
		// same order.
		click(screen, R.id.show_type_layout);
		assertTrue(list(content) instanceof ListView);
		expect(asList("G11", "G01"), content);
		search("饮料");// type name
		expect(asList("G05", "G06", "G07", "G08"), content);
	}

	@Test
	public void aGoodsTypeKeyFromShopItemListLimitsTheGoods() {
		open("T3");
		search("果");// 24 goods, two of type T3
		// Only the two hits of type T3 remain out of the 24.
		expect(asList("G12", "G11"), content);
	}

	@Test
	public void switchingToShopsFindsShopsByNameOrDescription() {
		search("果");
		click(screen, R.id.radio_shop);
		expect(asList("S1", "S5", "S4", "S7", "S8"), content);// 鲜果坊, 果汁工坊 by name; the rest by description
	}

	@Test
	public void anEmptyKeywordIsRejectedBySolrAndShowsNoLayout() {
		search("");
		// No rows come back for an empty keyword, so the test waits for no_layout to become
		// visible instead of reading rows.
		AsyncWait.until(() -> content.findViewById(R.id.no_layout).isShown());
	}

	@Test
	public void scrollingToTheEndAppendsTheNextPage() {
		search("果");// 24 goods
		// Waiting for the full first page of 20 makes sure the scroll below asks for the next page
		// rather than acting on a list still filling.
		AsyncWait.until(() -> Shown.keys(content).size() == 20);
		Shown.scrollToEnd(content);
		// 24 = the 20 rows already shown plus the 4 left on the second page.
		AsyncWait.until(() -> Shown.keys(content).size() == 24);
	}

	@Test
	public void aNewSearchWhileTheNextPageLoadsListsOnlyItsOwnGoodsInGridAndList() {
		// With i = 0 the race is checked in the grid, and with i = 1 in the list after toggling.
		for (int i = 0; i < 2; i++) {
			if (i == 1)
				click(screen, R.id.show_type_layout);
			search("果");// 24 goods
			AsyncWait.until(() -> Shown.keys(content).size() == 20);
			Shown.scrollToEnd(content);// the next page is on its way
			// This search starts before the pending page arrives, so if that late page were
			// appended, keys from the first search would show up and expect would fail.
			search("苹果");
			expect(asList("G11", "G01"), content);
		}
	}

	@Test
	public void aNextPageThatFailsKeepsTheGridShown() {
		search("果");
		AsyncWait.until(() -> Shown.keys(content).size() == 20);
		// Saved so the finally block can put it back for later tests.
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");// the service can't be reached
		try {
			Shown.scrollToEnd(content);
			AsyncWait.idle();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		// The 20 first-page rows stay and no_layout stays hidden, so a failed next page does not
		// look like an empty result.
		assertEquals(20, Shown.keys(content).size());
		assertFalse(content.findViewById(R.id.no_layout).isShown());
	}

	@Test
	public void aSearchWithoutHitsClearsTheRowsOfTheLastOneInGridListAndShops() {
		// 0 means no click, so the checks run on the goods grid, then the goods list, then the
		// shop tab.
		for (int view : new int[] { 0, R.id.show_type_layout, R.id.radio_shop }) {
			if (view != 0)
				click(screen, view);
			search("果");
			// Waiting for rows makes sure the search without hits replaces a filled list.
			AsyncWait.until(() -> !Shown.keys(content).isEmpty());
			search("榴莲");
			expect(asList(), content);
		}
	}

	@Test
	public void tapsOpenGoodsDetailAndShopDetailInfo() {
		search("苹果");
		expect(asList("G11", "G01"), content);
		AbsListView grid = list(content);
		// Position 1 is the second row, G01, and its key must arrive in the goodsKey extra.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GoodsItemDetail.class.getName(), next.getComponent().getClassName());
		assertEquals("G01", next.getStringExtra("goodsKey"));
		click(screen, R.id.radio_shop);
		search("超市");
		expect(asList("S2"), content);
		AbsListView shops = list(content);
		shops.performItemClick(shops.getChildAt(0), 0, 0);
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShopDetailInfo.class.getName(), next.getComponent().getClassName());
		assertEquals("S2", next.getStringExtra("shopKey"));
	}

	@Test
	public void theOldHomePagesTypeZeroSearchesAllGoods() {
		// Type "0" searches all goods without a type limit.
		open("0");
		search("汁");
		expect(asList("G07", "G01", "G13", "G22"), content);
	}

	@Test
	public void aTwoWordKeywordFindsItsGoods() {
		// The keyword holds two words separated by a space, and G05 must be the only hit.
		search("可口可乐 330ml");
		expect(asList("G05"), content);
	}

	/** Types the word and returns the type names of the popup once it shows. */
	private List<String> popupTypeNames(String word) {
		((EditText) activity.findViewById(R.id.search_edit)).setText(word);
		// The popup opens on typing alone, without pressing search, and may show late, hence the
		// wait.
		AsyncWait.until(() -> popup() != null);
		AbsListView types = (AbsListView) popup().findViewById(R.id.search_listview);
		List<String> names = new ArrayList<String>();
		// Builds each row through the adapter, so names are read even for rows that were not laid
		// out.
		for (int i = 0; i < types.getAdapter().getCount(); i++)
			names.add(((TextView) types.getAdapter().getView(i, null, types)).getText().toString());
		return names;
	}

	@Test
	public void underATypeThePopupListsOnlyThatTypesCategories() {
		open("T3");
		// Under T3 only one category name is offered.
		assertEquals(asList("零食"), popupTypeNames("果"));
	}

	@Test
	public void thePopupsTypeNameRunsASearchForIt() {
		assertEquals(asList("零食", "水果"), popupTypeNames("苹果"));
		AbsListView types = (AbsListView) popup().findViewById(R.id.search_listview);
		// A null view is enough for the item listener. Position 0 picks the first type name, which
		// must fill the edit box and run a search.
		types.performItemClick(null, 0, 0);
		expect(asList("G09", "G10", "G11", "G12"), content);
		assertEquals("零食", ((EditText) activity.findViewById(R.id.search_edit)).getText().toString());
	}
}
