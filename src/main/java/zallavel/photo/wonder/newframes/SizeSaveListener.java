/*
 * Save button of the size dialog: it copies the pending size from the seek bar into the text size,
 * closes the dialog and redraws the caption at that size.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class SizeSaveListener implements View.OnClickListener {
	
	final BrushSizeDialogOpener owner;
	
	SizeSaveListener(BrushSizeDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		owner.activity.textSize = owner.activity.pendingSize;
		owner.activity.sizeDialog.cancel();
		owner.activity.captionView.setCaption(owner.activity.renderCaption(owner.activity.captionText, owner.activity.textSize, owner.activity.textColor, owner.activity.typeface));
		
	}
	
}
