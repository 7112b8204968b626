package com.norsalia.jy.base.view;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

/**
 * Stands in for the device camera: instead of taking a photo it writes a small placeholder JPEG
 * to the path handed in the "img_path" extra and returns that path in the "image_path" extra with
 * result code 16, as the callers read a camera return.
 */
public class UseCameraActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("img_path");
		Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.GRAY);
		try {
			new File(path).getAbsoluteFile().getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(path);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			setResult(16, new Intent().putExtra("image_path", path));
		} catch (Exception e) {
			setResult(RESULT_CANCELED);
		}
		bitmap.recycle();
		finish();
	}
}
