package com.norsalia.lx.client.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具: 拍照路径, 调用相机, 按尺寸读取/压缩/保存图片
 */
public class ImageUtils {
	/** 相机返回的requestCode */
	public static final int TAKE_PHOTO_REQUEST = 16;
	private static ImageUtils instance;

	public static synchronized ImageUtils getInstance() {
		if (instance == null)
			instance = new ImageUtils();
		return instance;
	}

	/** 新照片的路径, 相对于外部存储根目录; 其目录随之建好 */
	public String createImgPath() {
		String dir = "XTWL_CITY/imageCache";
		new File(Environment.getExternalStorageDirectory(), dir).mkdirs();
		return dir + "/IMG_" + System.currentTimeMillis() + ".jpg";
	}

	/** 拍照并存到外部存储下的imgPath(createImgPath所给, 目录已建好), 结果以requestCode 16返回 */
	public void openCamera(Activity activity, String imgPath) {
		File file = new File(Environment.getExternalStorageDirectory(), imgPath);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, XFJYUtils.getFileUri(activity, file));
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST);
	}

	/** 内容Uri的图片(无文件路径的提供者)复制到缓存目录, 返回复制后的路径 */
	public String getPath(Context context, Uri uri) {
		File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			FileOutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			for (int len; (len = in.read(buf)) != -1;)
				out.write(buf, 0, len);
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.getAbsolutePath();
	}

	/** 按边长不超过800读取 */
	public Bitmap getSmallBitmap(String path) {
		return decode(path, 800);
	}

	public Bitmap getImageByPath(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public void saveBitmap(Bitmap bitmap, String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 按边长不超过1000读取 */
	public static Bitmap revitionImageSize(String path) throws IOException {
		if (!new File(path).exists())
			throw new IOException("no file " + path);
		return decode(path, 1000);
	}

	private static Bitmap decode(String path, int maxSide) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide)
			options.inSampleSize *= 2;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
