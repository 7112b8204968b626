// Stand-in for the Luban image compressor (top.zibin:Luban, not served), with the calls the app
// makes: Luban.with(ctx).load(file).setCompressListener(l).launch(). It really compresses: the
// image is scaled down to at most 1280 px on its longer side and written as a quality-60 JPEG to
// a new file in the cache dir; the listener is called on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Luban {
	private static final int MAX_SIDE = 1280;
	private final Context context;
	private File file;
	private OnCompressListener listener;

	private Luban(Context context) {
		this.context = context;
	}

	public static Luban with(Context context) {
		return new Luban(context);
	}

	public Luban load(File file) {
		this.file = file;
		return this;
	}

	public Luban setCompressListener(OnCompressListener listener) {
		this.listener = listener;
		return this;
	}

	public void launch() {
		final Handler main = new Handler(Looper.getMainLooper());
		listener.onStart();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					final File out = compress();
					main.post(new Runnable() {
						public void run() { listener.onSuccess(out); }
					});
				} catch (final Exception e) {
					main.post(new Runnable() {
						public void run() { listener.onError(e); }
					});
				}
			}
		}).start();
	}

	private File compress() throws Exception {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		decode(opts);
		int side = Math.max(opts.outWidth, opts.outHeight);
		if (side <= 0)
			throw new IllegalArgumentException("not an image: " + file);
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = 1;
		while (side / (opts.inSampleSize * 2) >= MAX_SIDE)
			opts.inSampleSize *= 2;
		Bitmap bitmap = decode(opts);
		float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		if (scale < 1f)
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		File dir = new File(context.getCacheDir(), "luban_disk_cache");
		dir.mkdirs();
		File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
		FileOutputStream fos = new FileOutputStream(out);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
		} finally {
			fos.close();
		}
		return out;
	}

	private Bitmap decode(BitmapFactory.Options opts) throws Exception {
		FileInputStream in = new FileInputStream(file);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			in.close();
		}
	}
}
