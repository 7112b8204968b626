package com.norsalia.lx.client;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norsalia.lx.client.activity.mainpage.MainPageNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The host's part of starting the program (README: bash build/start.sh): starts the launcher
 * Activity MainPageNew in Robolectric against the stand-in, lets its loads and pictures finish and
 * saves a screenshot to target/start-example/MainPageNew.png. Its name keeps it out of the test
 * run (surefire's default includes); build/start.sh runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class StartExample {

	@Test
	public void startMainPageNew() throws Exception {
		MainPageNew page = Robolectric.buildActivity(MainPageNew.class).setup().get();
		AsyncWait.idle();
		// Picasso loads the pictures on its own threads and hands them over in batches, delayed on
		// the main looper, whose clock only moves when told
		for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		View decor = page.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File png = new File("target/start-example/MainPageNew.png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("MainPageNew screenshot: " + png.getAbsolutePath());
	}
}
