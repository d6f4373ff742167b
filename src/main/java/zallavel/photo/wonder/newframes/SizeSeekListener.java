/*
 * Records every seek bar change as CommentActivity's pending size. Nothing is redrawn until save
 * copies it over, and the touch start and stop callbacks do nothing.
 */
package zallavel.photo.wonder.newframes;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final BrushSizeDialogOpener owner;
	
	SizeSeekListener(BrushSizeDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

		owner.activity.pendingSize = progress;
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	
	}
	
}
