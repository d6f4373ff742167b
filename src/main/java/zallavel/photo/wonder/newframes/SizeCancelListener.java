/*
 * Cancel button of the size dialog: it closes the dialog without copying the pending size into the
 * text size.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class SizeCancelListener implements View.OnClickListener {
	
	final BrushSizeDialogOpener owner;
	
	SizeCancelListener(BrushSizeDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		owner.activity.sizeDialog.cancel();
		
	}
	
}
