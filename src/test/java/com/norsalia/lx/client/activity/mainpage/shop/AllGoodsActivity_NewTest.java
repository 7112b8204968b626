/*
 * Checks the shop goods screen AllGoodsActivity_New against the search service. It lists shop S1
 * newest first, searches inside the shop through ShopSearchActivity, narrows by a type from the
 * shop's facets in the filter popup, and orders the list through the sort popup's options.
 * Shown.click taps a view, Shown.popup finds the open popup, and Shown.expect is given the goods
 * keys a screen should show, in order. The filters kept in statics of CommonApplication and
 * GoodsScreenPopup outlive a screen, so every test starts with them cleared.
 */
package com.norsalia.lx.client.activity.mainpage.shop;

import static com.norsalia.lx.client.activity.mainpage.shop.Shown.click;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.expect;
import static com.norsalia.lx.client.activity.mainpage.shop.Shown.popup;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.view.GoodsScreenPopup;
import com.norsalia.lx.client.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** One shop's goods (shop S1 has 11) and the search inside it, against the stand-in's Solr. */
@RunWith(RobolectricTestRunner.class)
public class AllGoodsActivity_NewTest {
	/** S1's goods, newest first (sortcol "2"). */
	private static final List<String> NEWEST = asList("G20", "G16", "G15", "G19", "G02", "G14", "G01", "G18", "G13",
			"G17", "G21");

	/**
	 * These statics keep their values from one screen to the next. A type or discount picked in
	 * one test would otherwise still filter the next one.
	 */
	@Before
	public void reset() {
		CommonApplication.baseLocation = null;
		GoodsScreenPopup.selectModelsAll = null;
		GoodsScreenPopup.selectActivityModels = null;
	}

	/**
	 * Idling after setup lets the first load answer before any assertion reads the list.
	 */
	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		AsyncWait.idle();
		return activity;
	}

	/** Searches the word in ShopSearchActivity as AllGoodsActivity_New opens it, and opens the result. */
	private static View searchInShop(AllGoodsActivity_New shopGoods, String word) {
		// Tapping the search field starts a separate search screen rather than searching in place.
		click(shopGoods.getWindow().getDecorView(), R.id.search_input_edit);
		Intent search = shadowOf(shopGoods).getNextStartedActivity();
		assertEquals(ShopSearchActivity.class.getName(), search.getComponent().getClassName());
		// The search screen is built from the very intent the goods screen started, so the shop
		// key it carries comes from AllGoodsActivity_New.
		ShopSearchActivity searchActivity = start(ShopSearchActivity.class, search);
		((EditText) searchActivity.findViewById(R.id.search_input_edit)).setText(word);
		searchActivity.findViewById(R.id.search_btn).performClick();
		// Searching closes the search screen and starts a new goods screen with the word, sortcol
		// "2" and shopKey S1. The results therefore stay within S1 and in newest order.
		assertTrue(searchActivity.isFinishing());
		Intent result = shadowOf(searchActivity).getNextStartedActivity();
		assertEquals(asList(word, "2", "S1"), asList(result.getStringExtra("searchstr"), result.getStringExtra("sortcol"),
				result.getStringExtra("shopKey")));
		return start(AllGoodsActivity_New.class, result).getWindow().getDecorView();
	}

	private static AllGoodsActivity_New shopS1() {
		return start(AllGoodsActivity_New.class, new Intent().putExtra("shopKey", "S1").putExtra("sortcol", "2"));
	}

	@Test
	public void listsOneShopsGoodsAndSearchesWithinIt() {
		AllGoodsActivity_New shopGoods = shopS1();
		expect(NEWEST, shopGoods.getWindow().getDecorView());
		// The word matches a single good of S1, G13.
		expect(asList("G13"), searchInShop(shopGoods, "脐橙"));
	}

	@Test
	public void anEmptySearchWordListsAllTheShopsGoods() {
		// With an empty word, the search returns every good of the shop in the same order as the
		// plain listing.
		expect(NEWEST, searchInShop(shopS1(), ""));
	}

	@Test
	public void aTypeFromTheShopsFacetsNarrowsTheGoodsToIt() {
		// Shop S4 is used here; its goods fall under three types.
		View screen = start(AllGoodsActivity_New.class, new Intent().putExtra("shopKey", "S4").putExtra("sortcol", "2"))
				.getWindow().getDecorView();
		click(screen, R.id.price_layout);
		View popup = popup();
		// The distance filter is hidden when the popup belongs to one shop's goods.
		assertEquals(View.GONE, popup.findViewById(R.id.distance_layout).getVisibility());
		AbsListView types = (AbsListView) popup.findViewById(R.id.goods_selection_girdview);
		// The type grid gets its adapter only once the facets have answered.
		AsyncWait.until(() -> types.getAdapter() != null);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < types.getAdapter().getCount(); i++)
			names.add(((TextView) types.getAdapter().getView(i, null, types)).getText().toString());
		// Types are listed by facet count, so a count of 7 puts fruit first.
		assertEquals(asList("水果", "零食", "饮料"), names);// facet counts 7, 1, 1
		// Position 2 is the third type, which holds one good, so confirming leaves only G07.
		types.getAdapter().getView(2, null, types).performClick();
		click(popup, R.id.sure_button);
		expect(asList("G07"), screen);
	}

	@Test
	public void resetBeforeTheFacetsArriveClearsATypeAndDiscountPickedOnAnotherShop() {
		// Picks a type and a discount on S4 and confirms them, so both remain in the popup's
		// statics when S1 opens.
		View screen = start(AllGoodsActivity_New.class, new Intent().putExtra("shopKey", "S4").putExtra("sortcol", "2"))
				.getWindow().getDecorView();
		click(screen, R.id.price_layout);
		AbsListView types = (AbsListView) popup().findViewById(R.id.goods_selection_girdview);
		AbsListView discounts = (AbsListView) popup().findViewById(R.id.type_girdview);
		types.getAdapter().getView(2, null, types).performClick();
		discounts.getAdapter().getView(0, null, discounts).performClick();
		click(popup(), R.id.sure_button);
		screen = shopS1().getWindow().getDecorView();
		screen.findViewById(R.id.price_layout).performClick();
		// The reset comes while S1's facets and discounts are still loading, and it must still
		// drop the picks carried over from S4.
		popup().findViewById(R.id.reset_button).performClick();// the facets and discounts are still out
		AsyncWait.idle();
		click(popup(), R.id.sure_button);
		// The full newest list shows that no S4 type or discount still filters S1.
		expect(NEWEST, screen);
	}

	@Test
	public void sortPopupMessagesMapToSortCodes() {
		AllGoodsActivity_New shopGoods = shopS1();
		View screen = shopGoods.getWindow().getDecorView();
		// Each sort option is paired by index with the first two keys it should put on top.
		int[] options = { R.id.price_des, R.id.sale_des, R.id.high_buy, R.id.price_aes, R.id.sale_aes };
		String[][] firsts = { { "G16", "G15" }, { "G13", "G02" }, { "G16", "G20" }, { "G02", "G21" }, { "G15", "G16" } };
		for (int i = 0; i < options.length; i++) {
			// The sort popup is opened again for every option.
			click(screen, R.id.sale_layout);
			// The new_goods option is hidden in this screen's sort popup.
			assertEquals(View.GONE, popup().findViewById(R.id.new_goods).getVisibility());
			click(popup(), options[i]);
			expect(asList(firsts[i]), screen, 2);
		}
	}
}
