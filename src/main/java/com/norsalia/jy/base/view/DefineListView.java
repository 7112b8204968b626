/*
 * ListView that asks for as much height as it wants, so it can lay out every row inside a
 * scrolling parent.
 */
package com.norsalia.jy.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 在滚动布局中显示全部行的ListView
 */
public class DefineListView extends ListView {

	public DefineListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A measure spec holds its size in 30 bits, so Integer.MAX_VALUE >> 2 is the largest
		// allowed size; AT_MOST lets the list measure all its rows.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
