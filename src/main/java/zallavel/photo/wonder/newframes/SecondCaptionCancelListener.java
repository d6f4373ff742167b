/*
 * Cancel button of the editing screen's caption dialog: it reaches the dialog through its opener's
 * landing activity and cancels it.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class SecondCaptionCancelListener implements View.OnClickListener {
	
	final SecondCaptionDialogOpener owner;
	
	SecondCaptionCancelListener(SecondCaptionDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		// Closes the dialog; no caption is started.
		owner.landing.captionDialog.cancel();
		
	}
	
}
