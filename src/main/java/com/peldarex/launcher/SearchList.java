/*
 * A ListView whose rows are appended one group at a time, with a parallel list mapping each row
 * position to its group number. Text sizes are resolved from 16sp and 13sp in the constructor, and
 * the adapter is built with a reference to this list.
 */
package com.peldarex.launcher;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results, group by group; the rows share its text styles and drawing objects.
 */
public class SearchList extends ListView {

	final TextPaint textStyle = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
	final TextPaint detailsStyle = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
	final DrawCache sharedData = new DrawCache();

	private final SearchListAdapter adapter;
	// The group index of each row
	private final ArrayList<Integer> groups = new ArrayList<Integer>();
	private int groupCount;

	public SearchList(Context context, AttributeSet attrs) {
		super(context, attrs);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		textStyle.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
		detailsStyle.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, metrics));
		// The same gray also paints the row borders in SearchListItemView.
		detailsStyle.setColor(0xff7f7f7f);
		adapter = new SearchListAdapter(this, context);
		setAdapter(adapter);
	}

	/**
	 * Appends one group of results below the groups already shown.
	 */
	public void addGroup(List<SearchResult> results) {
		// Example: adding two results and then one gives groups [0, 0, 1]. An empty list adds no
		// rows but still uses up a group number.
		for (int i = 0; i < results.size(); i++)
			groups.add(groupCount);
		groupCount++;
		// Group indices are appended before the adapter receives the rows, so every new row
		// position already maps to a group.
		adapter.addAll(results);
	}

	static int getGroupIndex(SearchList list, int position) {
		// Throws IndexOutOfBoundsException for a position past the last added row.
		return list.groups.get(position);
	}
}
