/*
 * Binds a list of shop search results to list rows, one inflated row per position. getView fills
 * each row from its SearchShopModel: distance, popularity and sales counts, address, minimum order
 * and delivery fee, business hours, a new-shop badge and up to two promotion rows. It also wires
 * clicks to the shop detail screen and to the map. addActivity builds the promotion rows, and its
 * first row carries an expand control handled by expanableClick, which rebuilds the rows with all
 * promotions or with two. refleashShopList appends more results to the list the adapter was given
 * and redraws.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.jy.base.utils.AsyncImageLoader;
import com.norsalia.jy.base.utils.Tools;
import com.norsalia.lx.client.activity.mainpage.model.SearchShopModel;
import com.norsalia.lx.client.activity.mainpage.shop.ShopAddressMap;
import com.norsalia.lx.client.activity.mainpage.shop.ShopDetailNew2;
import com.norsalia.lx.client.common.CommonApplication;
import com.norsalia.lx.client.common.view.ImagePagerActivity;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@SuppressLint("InflateParams")
public class ShopListAdapter extends BaseAdapter {
	/**
	 * This is the caller's list itself, held by reference. refleashShopList adds into it, so it
	 * must be non-null before that is called.
	 */
	private ArrayList<SearchShopModel> shopModels;
	private Context context;
	/**
	 * Holds one inflated row per list position. A row is filled on its first request and kept for
	 * the adapter's lifetime, since no code here removes entries.
	 */
	private Map<Integer, View> convertViews;
	private LayoutInflater mInflater;
	private AsyncImageLoader loader;

	@SuppressLint("UseSparseArrays")
	public ShopListAdapter(Context context, ArrayList<SearchShopModel> shopModels) {
		this.context = context;
		convertViews = new HashMap<Integer, View>();
		loader = new AsyncImageLoader(context);
		loader.setCache2File(false);
		this.shopModels = shopModels;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Appends rather than replaces: each new model is added in order after the existing ones, then
	 * the list redraws. The argument must be non-null.
	 */
	public void refleashShopList(ArrayList<SearchShopModel> shopModels) {
		for (SearchShopModel shopModel : shopModels) {
			this.shopModels.add(shopModel);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.shopModels != null ? this.shopModels.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a null or empty list. Otherwise position must be in range, or
		// ArrayList.get throws.
		return (this.shopModels != null && this.shopModels.size() > 0) ? this.shopModels.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder itemViewHolder = null;
		View itemView = null;
		// Rows are looked up by position and the convertView offered for recycling is ignored. The
		// first call for a position inflates the row and finds its child views once; later calls
		// reuse that row and its holder from the tag.
		if (convertViews.get(position) == null) {
			itemViewHolder = new ItemViewHolder();
			itemView = mInflater.inflate(R.layout.shop_list_item, null);
			convertViews.put(position, itemView);
			itemViewHolder.shop_img = (ImageView) itemView.findViewById(R.id.shop_img);
			itemViewHolder.shop_name = (TextView) itemView.findViewById(R.id.shop_name);
			itemViewHolder.reqi_text = (TextView) itemView.findViewById(R.id.reqi_text);
			itemViewHolder.xl_text = (TextView) itemView.findViewById(R.id.xl_text);
			itemViewHolder.juli_txt = (TextView) itemView.findViewById(R.id.juli_txt);
			itemViewHolder.qisong_text = (TextView) itemView.findViewById(R.id.qisong_text);
			itemViewHolder.address_txt = (TextView) itemView.findViewById(R.id.address_txt);
			itemViewHolder.discount_layout = (LinearLayout) itemView.findViewById(R.id.discount_layout);
			itemViewHolder.fg = (ImageView) itemView.findViewById(R.id.fg);
			itemViewHolder.business_txt = (TextView) itemView.findViewById(R.id.business_txt);
			itemViewHolder.new_shop_img = (ImageView) itemView.findViewById(R.id.new_shop_img);
			itemViewHolder.click_layout = (LinearLayout) itemView.findViewById(R.id.click_layout);
			itemView.setTag(itemViewHolder);
		} else {
			itemView = convertViews.get(position);
			itemViewHolder = (ItemViewHolder) itemView.getTag();
		}

		final SearchShopModel shopModel = this.shopModels.get(position);
		String name = shopModel.getShop_name();
		String address = shopModel.getShop_address();
		final String shopPicUrl = shopModel.getShop_pic();
		String shopDistance = shopModel.getDist();
		String saleNumber = shopModel.getSale_number();
		String visitCount = shopModel.getVisit_cou();
		// A distance is shown only when the shop also has a location, so a shop without
		// coordinates never shows one, even if a distance was sent.
		if (shopModel.getLoc() != null && !shopModel.getLoc().equals("") && shopDistance != null
				&& !shopDistance.equals("") && !shopDistance.equals("null")) {
			itemViewHolder.juli_txt.setVisibility(View.VISIBLE);
			// The distance is rounded to two decimals before the 1 km check. For example, "0.456"
			// becomes 0.46 and shows as 460m, while "1.234" shows as 1.23km. The value must parse
			// as a number, because only null, empty and "null" are filtered out above. The rounding
			// writes a decimal point whatever the device's locale, so it parses back.
			Float distance = Float.parseFloat(String.format(Locale.US, "%.2f", Double.valueOf(shopDistance)));
			if (distance > 1) {
				// Above 1 km the label is formatted again from the raw string with the default
				// locale, so "3.4" shows as 3.40km.
				itemViewHolder.juli_txt.setText(String.format("%.2f", Double.valueOf(shopDistance)) + "km");
			} else {
				itemViewHolder.juli_txt.setText((int) (distance * 1000) + "m");
			}
		} else {
			itemViewHolder.juli_txt.setVisibility(View.GONE);
		}
		// A missing popularity or sales count shows as 0 instead of as the text null.
		if (visitCount != null) {
			itemViewHolder.reqi_text.setText("人气：" + visitCount);
		} else {
			itemViewHolder.reqi_text.setText("人气：0");
		}
		if (saleNumber != null) {
			itemViewHolder.xl_text.setText("销售：" + saleNumber);
		} else {
			itemViewHolder.xl_text.setText("销售：0");
		}
		itemViewHolder.address_txt.setText("" + address);
		itemViewHolder.shop_name.setText(name);
		// The default shop drawable shows while the picture loads and when loading fails.
		// Picasso's into replaces any earlier request on this reused image view.
		Picasso.with(this.context).load(Tools.getSmallPicUrl(shopPicUrl, 2))
				.error(R.drawable.goods_shop_list_default_img).placeholder(R.drawable.goods_shop_list_default_img)
				.into(itemViewHolder.shop_img);
		// The listener is set again on each bind so that it captures the current model. The cast
		// requires the adapter to be built with an Activity context.
		itemViewHolder.click_layout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent shopIntent = new Intent(context, ShopDetailNew2.class);
				shopIntent.putExtra("shopKey", shopModel.getShop_key());
				CommonApplication.startActvityWithAnim((Activity) context, shopIntent);
			}
		});

		// 新店标记：is_new_shop 为 "0" 时显示
		if (shopModel.getIs_new_shop().equals("0")) {
			itemViewHolder.new_shop_img.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.new_shop_img.setVisibility(View.GONE);
		}

		// The location is split on commas: the first part is sent as latitude and the second as
		// longitude, so "31.2,121.5" gives lat 31.2 and lng 121.5. A location without a comma only
		// shows a toast.
		itemViewHolder.address_txt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String loc = shopModel.getLoc();

				if (loc != null && !loc.equals("") && loc.contains(",")) {
					String[] locArr = loc.split(",");
					String lat = locArr[0], lng = locArr[1];
					Intent showMapIntent = new Intent(context, ShopAddressMap.class);
					showMapIntent.putExtra("lat", lat);
					showMapIntent.putExtra("lng", lng);
					showMapIntent.putExtra("name", shopModel.getShop_name());
					showMapIntent.putExtra("address", shopModel.getShop_address());
					context.startActivity(showMapIntent);

				} else {
					Tools.showToast(context, "商家位置获取失败");
				}
			}
		});
		// The minimum order defaults to 0, and a delivery fee that is null, empty or "-1" counts
		// as none. A price of 20 with fee 5 gives 20元起送/配送费5元, while fee -1 gives 20元起送/无配送费.
		String startPrice = "0";
		if (shopModel.getStarting_price() != null && !shopModel.getStarting_price().equals("")) {
			startPrice = shopModel.getStarting_price();
		}
		String dispatch = "0";
		if (shopModel.getDispatch_fee() != null && !shopModel.getDispatch_fee().equals("")
				&& !shopModel.getDispatch_fee().equals("-1")) {
			dispatch = shopModel.getDispatch_fee();
		}

		if (!dispatch.equals("0")) {
			itemViewHolder.qisong_text.setText(startPrice + "元起送/" + "配送费" + dispatch + "元");
		} else {
			itemViewHolder.qisong_text.setText(startPrice + "元起送/" + "无配送费");
		}
		// When is_in_business is "0", the line shows the hours unless business_status is also "0",
		// which hides it. Any other value shows the temporary-closed text. Both fields must be
		// non-null, since equals is called on them.
		if (shopModel.getIs_in_business().equals("0")) {
			if (shopModel.getBusiness_status().equals("0")) {
				itemViewHolder.business_txt.setVisibility(View.GONE);
			} else {
				itemViewHolder.business_txt.setText("营业时间:" + shopModel.getBusiness_hours());
			}

		} else {
			itemViewHolder.business_txt.setText("临时打烊");
		}

		try {
			// The layout is cleared first because the row is kept for its position. Without this,
			// each bind would append another set of promotion rows.
			itemViewHolder.discount_layout.removeAllViews();
			if (shopModel.getIcon() == null || shopModel.getIcon().equals("")) {
				itemViewHolder.fg.setVisibility(View.GONE);
				itemViewHolder.discount_layout.setVisibility(View.GONE);
			} else {
				itemViewHolder.fg.setVisibility(View.VISIBLE);
				itemViewHolder.discount_layout.setVisibility(View.VISIBLE);
				// Icons are split on single commas and descriptions on double commas, and they
				// pair up by index. Only the first two show until the list is expanded.
				String icons[] = shopModel.getIcon().split(",");
				String discountDesc[] = (shopModel.getDiscount_describe().split(",,"));
				if (icons.length <= 2) {
					addActivity(itemViewHolder.discount_layout, icons, discountDesc, icons.length);
				} else {
					addActivity(itemViewHolder.discount_layout, icons, discountDesc, 2);
				}
			}
		} catch (Exception e) {
			// Any failure while building, such as a null description string, hides the promotion
			// section rather than breaking the whole row.
			e.printStackTrace();
			itemViewHolder.fg.setVisibility(View.GONE);
			itemViewHolder.discount_layout.setVisibility(View.GONE);
		}

		return itemView;
	}

	/**
	 * Inflates length promotion rows into layout, pairing icons[i] with discountDesc[i]. length
	 * must not exceed icons.length. Only the first row shows the count, plus the expand control
	 * when there are more than two icons. Its arrow points down while fewer than all icons show
	 * and up when all do. Every row's control gets the tags that expanableClick reads back: the
	 * arrow, the icon array, the description array and the parent layout.
	 */
	@SuppressWarnings("deprecation")
	private void addActivity(LinearLayout layout, String icons[], String discountDesc[], int length) {
		for (int i = 0; i < length; i++) {
			View view = mInflater.inflate(R.layout.activity_item, null);
			LinearLayout expanable_layout = (LinearLayout) view.findViewById(R.id.expanable_layout);
			ImageView arrow_img = (ImageView) view.findViewById(R.id.allow_img);
			TextView activity_num_txt = (TextView) view.findViewById(R.id.activity_num_txt);
			if (i == 0) {
				if (icons.length > 2) {
					expanable_layout.setVisibility(View.VISIBLE);
					expanable_layout.setClickable(true);
					if (length < icons.length) {
						arrow_img.setImageResource(R.drawable.down);
					} else {
						arrow_img.setImageResource(R.drawable.up);
					}
				} else {
					expanable_layout.setVisibility(View.GONE);
					expanable_layout.setClickable(false);
				}
				activity_num_txt.setText(icons.length + "个活动");
			} else {
				expanable_layout.setVisibility(View.GONE);
			}
			expanable_layout.setTag(R.id.tag1, arrow_img);
			expanable_layout.setTag(R.id.tag2, icons);
			expanable_layout.setTag(R.id.tag3, discountDesc);
			expanable_layout.setTag(R.id.tag4, layout);
			expanable_layout.setOnClickListener(expanableClick);
			TextView actName = (TextView) view.findViewById(R.id.activity_name);
			ImageView actImg = (ImageView) view.findViewById(R.id.activity_img);
			String url = icons[i];
			// An icon without a description of its own shows no name.
			String desc = i < discountDesc.length ? discountDesc[i] : "";
			actName.setText(desc);
			// An empty icon URL skips the load, leaving the freshly inflated image view as its
			// layout defines it.
			if (url != null && !url.equals("")) {
				Picasso.with(this.context).load(url).placeholder(R.drawable.goods_shop_list_default_img)
						.error(R.drawable.goods_shop_list_default_img).into(actImg);
			}
			layout.addView(view);
		}
	}

	// 展开或收起活动列表
	private OnClickListener expanableClick = new OnClickListener() {

		// Decides by how many rows are present: two or fewer means collapsed, so it rebuilds with
		// every icon; more means expanded, so it rebuilds with two. With five icons, one click
		// goes from two rows to five and the next goes back to two. The arrow set here sits on a
		// row that removeAllViews then discards, so the visible arrow comes from addActivity.
		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {
			LinearLayout activityLayout = (LinearLayout) v.getTag(R.id.tag4);
			ImageView arrow_img = (ImageView) v.getTag(R.id.tag1);
			String icons[] = (String[]) v.getTag(R.id.tag2);
			String discountDesc[] = (String[]) v.getTag(R.id.tag3);
			int num;
			if (activityLayout.getChildCount() <= 2) {
				arrow_img.setImageResource(R.drawable.arrow_up_icon);
				num = icons.length;
			} else {
				arrow_img.setImageResource(R.drawable.arrow_down_icon);
				if (icons.length >= 2) {
					num = 2;
				} else {
					num = icons.length;
				}
			}
			activityLayout.removeAllViews();
			addActivity(activityLayout, icons, discountDesc, num);
		}
	};

	/**
	 * Holds a row's child views, found once at inflation and stored as the row's tag so that
	 * rebinding skips the lookups.
	 */
	private class ItemViewHolder {

		ImageView shop_img, fg, new_shop_img;
		TextView shop_name, reqi_text, juli_txt, xl_text, qisong_text, address_txt, business_txt;
		LinearLayout discount_layout, click_layout;

	}

	/**
	 * Opens the image pager with the given URLs under image_urls. The constructor replaces the
	 * empty default array.
	 */
	class GoodsOnClick implements OnClickListener {
		String[] picStrs = new String[] {};

		public GoodsOnClick(String[] picStrs) {
			this.picStrs = picStrs;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(context, ImagePagerActivity.class);
			intent.putExtra("image_urls", picStrs);
			context.startActivity(intent);
		}
	}
}
