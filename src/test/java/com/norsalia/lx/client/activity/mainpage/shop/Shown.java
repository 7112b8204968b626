package com.norsalia.lx.client.activity.mainpage.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.norsalia.lx.client.AsyncWait;
import com.norsalia.lx.client.activity.mainpage.model.QueryGoodsModel;
import com.norsalia.lx.client.activity.mainpage.model.SearchShopModel;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Test helper for the browse screens: the list a screen shows, the keys of its rows, clicks and popups. */
final class Shown {
	private Shown() {
	}

	/** The first list or grid under root. */
	static AbsListView list(View root) {
		if (root instanceof AbsListView)
			return (AbsListView) root;
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			AbsListView list = list(((ViewGroup) root).getChildAt(i));
			if (list != null)
				return list;
		}
		return null;
	}

	/** goods_key or shop_key of each row of the list under root, in order. */
	static List<String> keys(View root) {
		AbsListView list = list(root);
		List<String> keys = new ArrayList<String>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			Object row = list.getAdapter().getItem(i);
			keys.add(row instanceof QueryGoodsModel ? ((QueryGoodsModel) row).getGoods_key()
					: row instanceof SearchShopModel ? ((SearchShopModel) row).getShop_key()
							: ((GoodsModel_New) row).getGoodsKey());
		}
		return keys;
	}

	/** Waits until the first n rows of the list under root have these keys (a load's end can't be seen otherwise), then checks them. */
	static void expect(List<String> expected, View root, int n) {
		try {
			AsyncWait.until(() -> expected.equals(head(root, n)));
		} catch (AssertionError timeout) {
		}
		assertEquals(expected, head(root, n));
	}

	/** Waits until the list under root shows just these keys, then checks them. */
	static void expect(List<String> expected, View root) {
		expect(expected, root, Integer.MAX_VALUE);
	}

	private static List<String> head(View root, int n) {
		List<String> keys = keys(root);
		return keys.subList(0, Math.min(n, keys.size()));
	}

	/** Scrolls the list under root to its last row, where its pull-to-refresh parent loads the next page. */
	static void scrollToEnd(View root) {
		AbsListView list = list(root);
		list.setSelection(list.getCount() - 1);
		AsyncWait.idle();
		((AbsListView.OnScrollListener) list.getParent()).onScrollStateChanged(list,
				AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** Clicks the view with this id under root and lets the loads it starts finish. */
	static void click(View root, int id) {
		root.findViewById(id).performClick();
		AsyncWait.idle();
	}

	/** The content of the popup shown last. */
	static View popup() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		return popup != null && popup.isShowing() ? popup.getContentView() : null;
	}
}
