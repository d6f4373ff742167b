package zallavel.photo.wonder.newframes;

import android.widget.SeekBar;

class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	
	final BrushSizeDialogOpener owner;
	
	SizeSeekListener(BrushSizeDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {

		// Stored as pending so that Cancel can drop it without touching textSize.
		owner.activity.pendingSize = progress;
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
	
	}
	
}
