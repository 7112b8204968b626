/*
 * A vertical container with a header, a list and a footer that turns drag gestures at the list's
 * ends into refresh and load-more callbacks. Touches pass through track, which classifies a drag
 * as a pull down (header) or a pull up (footer) only when the list sits at that end and no request
 * of that kind is running. Releasing past the header or footer height fires the listener and sets
 * mRefreshing or mLoading. Scroll loading starts the same load when scrolling stops on the last
 * row. The caller must then call onPullDownRefreshComplete or onPullUpRefreshComplete to clear the
 * flag and restore the views.
 */
package com.norsalia.jy.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xtwl.xfjy.base.R;

/**
 * 下拉刷新、上拉加载的容器：头部（提示文字和更新时间）、可刷新的列表和底部（提示文字）。
 * 在顶部下拉超过头部高度后松开，调用onPullDownToRefresh；允许上拉加载时在底部上拉超过底部高度后松开，
 * 或允许滚动加载时滚动停在最后一行，调用onPullUpToRefresh，直到onPullUpRefreshComplete。
 * setHasMoreData(false)后不再加载。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements AbsListView.OnScrollListener {

	public interface OnRefreshListener<V extends View> {
		/** 下拉刷新 */
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		/** 上拉加载更多 */
		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final View mHeader, mFooter;
	private final TextView mHeaderHint, mHeaderTime, mFooterHint;
	private final T mRefreshableView;
	private final int mTouchSlop;
	private OnRefreshListener<T> mRefreshListener;
	/**
	 * mRefreshing and mLoading block a second pull of the same kind until the matching complete
	 * method clears them; mHasMoreData gates both pull-up and scroll loading.
	 */
	private boolean mPullLoadEnabled, mScrollLoadEnabled, mHasMoreData = true, mRefreshing, mLoading;
	/** 当前手势：1 下拉，-1 上拉，0 无 */
	private int mPull;
	private float mDownY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		LayoutInflater inflater = LayoutInflater.from(context);
		mHeader = inflater.inflate(R.layout.pull_to_refresh_header, this, false);
		mHeaderHint = (TextView) mHeader.findViewById(R.id.pull_to_refresh_header_hint_textview);
		mHeaderTime = (TextView) mHeader.findViewById(R.id.pull_to_refresh_header_time);
		mFooter = inflater.inflate(R.layout.pull_to_load_footer, this, false);
		mFooterHint = (TextView) mFooter.findViewById(R.id.pull_to_load_footer_hint_textview);
		mRefreshableView = createRefreshableView(context);
		((AbsListView) mRefreshableView).setOnScrollListener(this);
		addView(mHeader);
		// Zero height with weight 1 gives the list all the space the header and footer leave over.
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
		addView(mFooter);
		mHeader.setVisibility(View.GONE);
		// Runs after the footer is added, so the footer starts hidden unless scroll loading is on
		// and no more data is left.
		updateFooter();
	}

	protected abstract T createRefreshableView(Context context);

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> refreshListener) {
		mRefreshListener = refreshListener;
	}

	public void setPullLoadEnabled(boolean pullLoadEnabled) {
		mPullLoadEnabled = pullLoadEnabled;
	}

	public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
		mScrollLoadEnabled = scrollLoadEnabled;
		updateFooter();
	}

	public void setHasMoreData(boolean hasMoreData) {
		mHasMoreData = hasMoreData;
		updateFooter();
	}

	public void setLastUpdatedLabel(CharSequence label) {
		mHeaderTime.setText(label);
	}

	public void onPullDownRefreshComplete() {
		mRefreshing = false;
		mHeader.setVisibility(View.GONE);
	}

	public void onPullUpRefreshComplete() {
		mLoading = false;
		updateFooter();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returns true once a pull has started, so further events of that gesture come to this
		// container instead of the list.
		return track(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		track(ev);
		return true;
	}

	/** 跟踪手势，返回是否正在下拉或上拉 */
	private boolean track(MotionEvent ev) {
		// Measured from the last ACTION_DOWN; on a DOWN event itself this value is not used.
		float dy = ev.getY() - mDownY;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mDownY = ev.getY();
			mPull = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			// A pull starts only after moving more than the touch slop, and the first direction
			// found holds for the rest of the gesture.
			if (mPull == 0 && dy > mTouchSlop && !mRefreshing && isReadyForPull(true)) {
				mPull = 1;
			} else if (mPull == 0 && -dy > mTouchSlop && mPullLoadEnabled && mHasMoreData && !mLoading
					&& isReadyForPull(false)) {
				mPull = -1;
			}
			if (mPull == 1) {
				mHeader.setVisibility(View.VISIBLE);
				// The hint switches to "ready" once the drag passes the header height from its
				// layout params; for example, with a 60 px header, a 40 px drag shows the normal
				// hint and a 70 px drag shows ready.
				mHeaderHint.setText(dy > mHeader.getLayoutParams().height ? R.string.pull_to_refresh_header_hint_ready
						: R.string.pull_to_refresh_header_hint_normal);
			} else if (mPull == -1) {
				mFooter.setVisibility(View.VISIBLE);
				mFooterHint.setText(-dy > mFooter.getLayoutParams().height ? R.string.pull_to_refresh_footer_hint_ready
						: R.string.pull_to_refresh_header_hint_normal2);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Released past the threshold: the header stays visible with the loading hint until
			// onPullDownRefreshComplete hides it. A shorter release hides it at once.
			if (mPull == 1 && dy > mHeader.getLayoutParams().height) {
				mRefreshing = true;
				mHeaderHint.setText(R.string.pull_to_refresh_header_hint_loading);
				mRefreshListener.onPullDownToRefresh(this);
			} else if (mPull == 1) {
				mHeader.setVisibility(View.GONE);
			} else if (mPull == -1 && -dy > mFooter.getLayoutParams().height) {
				startLoading();
			} else if (mPull == -1) {
				updateFooter();
			}
			// Resetting here makes the return value false, so the next gesture is classified from
			// scratch.
			mPull = 0;
			break;
		}
		return mPull != 0;
	}

	/** 列表是否在顶部（top）或底部 */
	private boolean isReadyForPull(boolean top) {
		AbsListView list = (AbsListView) mRefreshableView;
		Adapter adapter = list.getAdapter();
		// An empty or unset list counts as being at both its top and its bottom, so either pull
		// can start.
		if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
			return true;
		}
		if (top) {
			// The first row must be fully shown, with its top at or below the top padding.
			return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
		}
		return list.getLastVisiblePosition() >= adapter.getCount() - 1
				&& list.getChildAt(list.getChildCount() - 1).getBottom() <= list.getHeight() - list.getPaddingBottom();
	}

	private void startLoading() {
		mLoading = true;
		mFooter.setVisibility(View.VISIBLE);
		mFooterHint.setText(R.string.pull_to_refresh_header_hint_loading);
		mRefreshListener.onPullUpToRefresh(this);
	}

	/** 底部：加载中显示提示，滚动加载且没有更多数据时显示“没有更多数据” */
	private void updateFooter() {
		if (mLoading) {
			// While loading, the footer keeps its loading hint; onPullUpRefreshComplete clears
			// mLoading before calling this again.
			return;
		}
		mFooter.setVisibility(mScrollLoadEnabled && !mHasMoreData ? View.VISIBLE : View.GONE);
		mFooterHint.setText(R.string.pull_to_refresh_no_more_data);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Fires when scrolling stops while the last adapter row is visible, using the same guards
		// as a pull up.
		if (mScrollLoadEnabled && mHasMoreData && !mLoading && scrollState == SCROLL_STATE_IDLE
				&& view.getLastVisiblePosition() >= view.getCount() - 1) {
			startLoading();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
