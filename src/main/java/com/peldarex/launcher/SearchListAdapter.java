package com.peldarex.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Rows are display-only: isEnabled returns false for every position, so no row can be selected or
 * clicked.
 */
class SearchListAdapter extends ArrayAdapter<SearchResult> {

	final SearchList list;

	public SearchListAdapter(SearchList list, Context context) {
		super(context, 0);
		this.list = list;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SearchListItemView view;
		// A recycled view of another type is not reused; text styles and shared data are set only
		// when a view is created.
		if (convertView == null || !(convertView instanceof SearchListItemView)) {
			view = new SearchListItemView(this.getContext());
			view.setTextStyles(list.textStyle, list.detailsStyle);
			view.setSharedData(list.sharedData);
		}
		else {
			view = (SearchListItemView) convertView;
		}

		int groupIndex = SearchList.getGroupIndex(list, position);
		SearchResult item = this.getItem(position);
		// Alternate the background color between groups
		view.setBackgroundColor(groupIndex % 2 == 0 ? 0xffe4e5e6 : 0xffd0d1d5);
		view.setText(item.title);
		view.setDetails(item.details);
		view.setDetails2(item.details2);

		// The first row has no top border; later rows show the top-left border only where the group
		// index differs from the previous row's.
		if (position == 0) {
			view.setShowBorderTopLeft(false);
			view.setShowBorderTopRight(false);
		} else {
			view.setShowBorderTopLeft(SearchList.getGroupIndex(list, position - 1) != groupIndex);
			view.setShowBorderTopRight(true);
		}


		view.requestLayout();

		return view;
	}
}
