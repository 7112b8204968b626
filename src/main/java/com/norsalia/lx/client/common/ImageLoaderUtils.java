package com.norsalia.lx.client.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * 网络图片加载(Picasso)
 */
public class ImageLoaderUtils {
	private static ImageLoaderUtils instance;

	public static synchronized ImageLoaderUtils getInstance() {
		if (instance == null)
			instance = new ImageLoaderUtils();
		return instance;
	}

	/** 加载url的图片, 裁成圆形显示在imageView */
	public void setImageRoundBackground(String url, ImageView imageView) {
		Picasso.with(imageView.getContext()).load(url).transform(new Transformation() {
			@Override
			public Bitmap transform(Bitmap source) {
				int size = Math.min(source.getWidth(), source.getHeight());
				Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
				new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
				source.recycle();
				return round;
			}

			@Override
			public String key() {
				return "round";
			}
		}).into(imageView);
	}
}
