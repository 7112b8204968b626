/*
 * Fetches today's special goods and shows them as a picture pager with dot indicators and a
 * caption. The caller supplies the ViewPager, the dot container and the caption TextView;
 * getSpecialInfoFromServer loads the goods through GetMainPageGoodAsyncTask.getGoods, and a
 * non-empty result goes to showSpecials, which builds one picture page and one dot per goods item
 * and keeps dots and caption in step with the selected page.
 */
package com.norsalia.lx.client.activity.mainpage.net;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.adapter.AdViewPagerAdapter;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodsModel_New;
import com.norsalia.lx.client.common.XFJYUtils;
import com.norsalia.lx.client.main.R;
import com.norsalia.lx.client.model.HeadModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页今日特惠(u_goods/querySpecialGoods)：每件特惠商品一页图片，下方圆点指示，desc显示当前商品
 */
public class GetMainPageSpecicalInfo {
	private Context context;
	private ViewPager viewPager;
	private ViewGroup group;
	private TextView desc;

	public GetMainPageSpecicalInfo(Context context, ViewPager viewPager, ViewGroup group, TextView desc) {
		this.context = context;
		this.viewPager = viewPager;
		this.group = group;
		this.desc = desc;
	}

	public void getSpecialInfoFromServer() {
		// executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run alongside other
		// AsyncTasks instead of waiting in the default serial queue.
		new AsyncTask<Void, Void, ArrayList<GoodsModel_New>>() {

			@Override
			protected ArrayList<GoodsModel_New> doInBackground(Void... params) {
				try {
					return GetMainPageGoodAsyncTask.getGoods(new HeadModel(XFJYUtils.U_GOODS_MODULAY,
							XFJYUtils.INTERFACE_MAIN_PAGE_SPECICAL), new HashMap<String, Object>(), null, null);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}

			@Override
			protected void onPostExecute(ArrayList<GoodsModel_New> goodsModels) {
				// A null or empty result leaves the views untouched, and the size check also
				// guarantees that showSpecials can read element 0.
				if (goodsModels != null && goodsModels.size() > 0) {
					showSpecials(goodsModels);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private void showSpecials(final ArrayList<GoodsModel_New> goodsModels) {
		List<View> pics = new ArrayList<View>();
		// dots is indexed like goodsModels, so page position i maps to dots[i] and
		// goodsModels.get(i).
		final ImageView[] dots = new ImageView[goodsModels.size()];
		for (int i = 0; i < goodsModels.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ScaleType.FIT_XY);
			Picasso.with(context).load(Tools.getSmallPicUrl(goodsModels.get(i).getGoodsPics(), 1))
					.placeholder(R.drawable.goods_shop_list_default_img)
					.error(R.drawable.goods_shop_list_default_img).into(imageView);
			pics.add(imageView);
			dots[i] = new ImageView(context);
			// Dots are 10 by 10 with 5 on each side, in pixels since LayoutParams takes raw sizes.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(10, 10);
			lp.setMargins(5, 0, 5, 0);
			dots[i].setLayoutParams(lp);
			dots[i].setImageResource(i == 0 ? R.drawable.banner_dot_focus : R.drawable.banner_dot_custom);
			// Dots are appended to group; views already in it are kept.
			group.addView(dots[i]);
		}
		viewPager.setAdapter(new AdViewPagerAdapter(pics));
		viewPager.setOnPageChangeListener(new SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < dots.length; i++) {
					dots[i].setImageResource(i == position ? R.drawable.banner_dot_focus
							: R.drawable.banner_dot_custom);
				}
				showDesc(goodsModels.get(position));
			}
		});
		// onPageSelected does not fire for the first page shown after setAdapter, so the caption
		// for item 0 is set here.
		showDesc(goodsModels.get(0));
	}

	private void showDesc(GoodsModel_New goodsModel) {
		// For a goods named X priced 9.9 the caption reads 今日特惠：X  ￥9.9, with two spaces before
		// the yen sign.
		desc.setText("今日特惠：" + goodsModel.getGoodsName() + "  ￥" + goodsModel.getPriceLow());
	}
}
