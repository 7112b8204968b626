/*
 * Lists product reviews for a ListView. Rows are recycled and filled with nickname, content, time
 * and star rating. When showImg is "1", each comma-separated picture URL gets its own 100×100
 * ImageView loaded by Picasso. refreshList appends a further page to the same list object the
 * adapter was built with.
 */
package com.norsalia.lx.client.activity.mainpage.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.norsalia.lx.client.activity.mainpage.shop.model.GoodAppraiseModel;
import com.norsalia.lx.client.main.R;

import java.util.ArrayList;

/**
 * 评价列表
 */
@SuppressLint("InflateParams")
public class GoodDetailAppraiseAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<GoodAppraiseModel> appraiseModels;
	private LayoutInflater mInflater;
	private String showImg;// "1"时显示评论图片

	public GoodDetailAppraiseAdapter(Context context, ArrayList<GoodAppraiseModel> appraiseModels, String showImg) {
		this.context = context;
		this.appraiseModels = appraiseModels;
		this.showImg = showImg;
		mInflater = LayoutInflater.from(context);
	}

	/** 追加下一页 */
	public void refreshList(ArrayList<GoodAppraiseModel> appraiseModels) {
		// Appends to the caller's list itself, since the constructor keeps that reference without
		// copying.
		this.appraiseModels.addAll(appraiseModels);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return appraiseModels.size();
	}

	@Override
	public Object getItem(int position) {
		return appraiseModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, so every field below must be reset for the new position.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.good_detail_apprise_item, null);
		}
		// The grade is parsed with Float.parseFloat, so a null or non-numeric grade throws here.
		GoodAppraiseModel appraiseModel = appraiseModels.get(position);
		((TextView) convertView.findViewById(R.id.nick_name)).setText(appraiseModel.getNickname());
		((TextView) convertView.findViewById(R.id.good_apprise_content)).setText(appraiseModel.getCommentcontent());
		((TextView) convertView.findViewById(R.id.comment_time)).setText(appraiseModel.getCommenttime());
		((RatingBar) convertView.findViewById(R.id.item_score_rating)).setRating(Float.parseFloat(appraiseModel.getGrade()));
		LinearLayout imgsLayout = (LinearLayout) convertView.findViewById(R.id.imgs_layout);
		// Clears pictures left from the row's previous position before adding this review's
		// images.
		imgsLayout.removeAllViews();
		String affixUrl = appraiseModel.getAffixurl();
		if ("1".equals(showImg) && !TextUtils.isEmpty(affixUrl)) {
			// "a.jpg,b.jpg" yields two images, and an empty affixurl adds none because of the
			// check above.
			for (String url : affixUrl.split(",")) {
				ImageView img = new ImageView(context);
				// LayoutParams sizes are in pixels, so the thumbnails are 100 px square on any
				// screen density.
				img.setLayoutParams(new LinearLayout.LayoutParams(100, 100));
				Picasso.with(context).load(url).into(img);
				imgsLayout.addView(img);
			}
		}
		return convertView;
	}
}
