package zallavel.photo.wonder.newframes;

import android.widget.TextView;

/**
 * Caches the row's text view so a recycled row needs no further lookup.
 */
public class FontViewHolder {

	public TextView text;
	
	final FontListAdapter outer;
	
	public FontViewHolder(FontListAdapter outer) {
		this.outer = outer;
	}

}
