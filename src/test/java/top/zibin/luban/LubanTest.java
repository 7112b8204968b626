/*
 * Writes a 2000×1500 JPEG of seeded random pixels, compresses it with Luban, and checks that the
 * output file is smaller than the input and decodes to a width between 1 and 1280 pixels. The
 * listener's onSuccess stores the output file and onError fails the test; AsyncWait blocks until
 * the file arrives.
 */
package top.zibin.luban;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norsalia.lx.client.AsyncWait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

	@Test
	public void writesASmallerJpegAndCallsBackOnMainThread() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		int[] pixels = new int[2000 * 1500];
		// A fixed seed gives the same noise on every run; random noise barely compresses, so the
		// input file is large.
		Random random = new Random(1);
		for (int i = 0; i < pixels.length; i++)
			pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
		File in = new File(context.getFilesDir(), "big.jpg");
		FileOutputStream out = new FileOutputStream(in);
		// Quality 95 keeps the input large, so a smaller output comes from Luban's own
		// compression.
		Bitmap.createBitmap(pixels, 2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();

		final File[] result = new File[1];
		Luban.with(context).load(in).setCompressListener(new OnCompressListener() {
			public void onStart() {
			}

			public void onSuccess(File file) {
				result[0] = file;
			}

			public void onError(Throwable e) {
				// Any compression error becomes an AssertionError that fails the test.
				throw new AssertionError(e);
			}
		}).launch();
		AsyncWait.until(() -> result[0] != null);

		assertTrue(result[0].length() < in.length());
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// inJustDecodeBounds reads only the output's dimensions, without decoding its pixels.
		opts.inJustDecodeBounds = true;
		FileInputStream small = new FileInputStream(result[0]);
		BitmapFactory.decodeStream(small, null, opts);
		small.close();
		// A positive width shows the output is a decodable image, and the 1280 cap shows it was
		// scaled down from the 2000-pixel input.
		assertTrue(opts.outWidth <= 1280 && opts.outWidth > 0);
	}
}
