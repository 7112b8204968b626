package com.norsalia.lx.client;

import android.os.AsyncTask;
import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Test helper (LooperMode PAUSED): runs the main looper until a condition holds, at most 10 s. */
public final class AsyncWait {
	private AsyncWait() {
	}

	/** Idles the main looper, with short sleeps, until done holds; fails after 10 s. */
	public static void until(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (done.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("not done after 10 s");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Waits until no AsyncTask runs or waits and the main looper is idle, for 200 ms on end: a task
	 * just handed to a new pool thread is not counted as active until that thread runs it.
	 */
	public static void idle() {
		final ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		final int[] quiet = {0};
		until(() -> (quiet[0] = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
				&& shadowOf(Looper.getMainLooper()).isIdle() ? quiet[0] + 1 : 0) >= 10);
	}
}
