/*
 * Caches a font row's TextView in the row's tag, so reused rows skip the view lookup.
 */
package zallavel.photo.wonder.newframes;

import android.widget.TextView;

public class FontViewHolder {

	public TextView text;
	
	final FontListAdapter adapter;
	
	public FontViewHolder(FontListAdapter adapter) {
		this.adapter = adapter;
	}

}
