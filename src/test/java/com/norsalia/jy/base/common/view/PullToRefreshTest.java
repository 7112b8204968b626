/*
 * Robolectric tests of the pull-to-refresh list and grid: show attaches a view with three rows and
 * a listener counting pull-down and pull-up callbacks, drag replays a vertical touch gesture, and
 * each test checks the counts after gestures or scroll events and after the complete calls.
 */
package com.norsalia.jy.base.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final int[] calls = new int[2];// 下拉、上拉次数

	private <V extends View> void show(PullToRefreshBase<V> view) {
		activity.setContentView(view);
		view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<V>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<V> refreshView) {
				calls[0]++;
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<V> refreshView) {
				calls[1]++;
			}
		});
		((AbsListView) view.getRefreshableView()).setAdapter(new ArrayAdapter<String>(activity,
				android.R.layout.simple_list_item_1, new String[] { "a", "b", "c" }));
		// Idling the main looper lets layout and posted work finish before any touch is sent.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A drag from y=20 by dy (several moves), then release. */
	private void drag(View view, float dy) {
		// Example: dy 200 gives y 20, 70, 120, 220, 220; a negative dy moves up and so pulls from
		// the bottom.
		float[] ys = { 20, 20 + dy / 4, 20 + dy / 2, 20 + dy, 20 + dy };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		for (int i = 0; i < ys.length; i++) {
			// Each event is 10 ms after the last, all at x 50; recycle returns it to the pool
			// after dispatch.
			MotionEvent ev = MotionEvent.obtain(0, i * 10, actions[i], 50, ys[i], 0);
			view.dispatchTouchEvent(ev);
			ev.recycle();
		}
	}

	@Test
	public void pullDownPastHeaderRefreshesOncePerGesture() {
		PullToRefreshListView view = new PullToRefreshListView(activity, null);
		show(view);
		drag(view, 40);// less than the 60dp header
		assertEquals(0, calls[0]);
		drag(view, 200);
		assertEquals(1, calls[0]);
		// A second full drag before onPullDownRefreshComplete adds no call, and none of these
		// drags touch the pull-up counter.
		drag(view, 200);// still refreshing
		assertEquals(1, calls[0]);
		view.onPullDownRefreshComplete();
		drag(view, 200);
		assertEquals(2, calls[0]);
		assertEquals(0, calls[1]);
	}

	@Test
	public void pullUpLoadsOnlyWhenPullLoadEnabled() {
		PullToRefreshListView view = new PullToRefreshListView(activity, null);
		show(view);
		// Pull-up is off by default, so the first drag counts nothing.
		drag(view, -200);
		assertEquals(0, calls[1]);
		view.setPullLoadEnabled(true);
		drag(view, -200);
		assertEquals(1, calls[1]);
		assertEquals(0, calls[0]);
	}

	@Test
	public void scrollStopAtLastRowLoadsOnceUntilCompleteAndNotWithoutMoreData() {
		PullToRefreshGridView view = new PullToRefreshGridView(activity, null);
		show(view);
		GridView grid = view.getRefreshableView();
		// The scroll listener is taken from the grid's shadow and called directly, so no real
		// scrolling happens; with three rows the last one is in view.
		AbsListView.OnScrollListener listener = shadowOf(grid).getOnScrollListener();
		listener.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(0, calls[1]);// scroll loading off
		view.setScrollLoadEnabled(true);
		listener.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		// The second idle notice comes while loading is still going, so only one call is counted.
		listener.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, calls[1]);
		view.onPullUpRefreshComplete();
		view.setHasMoreData(false);
		listener.onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, calls[1]);
	}
}
