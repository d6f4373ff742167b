package zallavel.photo.wonder.newframes;

import android.widget.ImageView;

/**
 * Caches the grid cell's image view so a recycled cell needs no further lookup.
 */
public class FrameViewHolder {

	public ImageView image;

	final FrameGridAdapter outer;
	
	public FrameViewHolder(FrameGridAdapter outer) {
		this.outer = outer;
	}
	
}
