/*
 * Holds a grid cell's ImageView in the cell's tag, so recycled cells skip the view lookup.
 */
package zallavel.photo.wonder.newframes;

import android.widget.ImageView;

public class FrameViewHolder {

	public ImageView image;

	final FrameGridAdapter adapter;
	
	public FrameViewHolder(FrameGridAdapter adapter) {
		this.adapter = adapter;
	}
	
}
