/*
 * Font list taps: this stores the row position as the selected font, loads that typeface and tells
 * the adapter to redraw, so the yellow highlight moves to the tapped row.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
	
	final FontDialogOpener owner;
	private final FontListAdapter adapter;
	
	FontItemClickListener(FontDialogOpener owner, FontListAdapter adapter) {
		this.owner = owner;
		this.adapter = adapter;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.activity.selectedFont = position;
		// A fresh FontLoader reads all ten asset fonts to take the one at this position.
		owner.activity.typeface = new FontLoader(owner.activity).getTypeface(position);
		adapter.notifyDataSetChanged();
	}
	
}
