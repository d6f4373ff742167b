/*
 * Save button of the font dialog: it redraws the caption with the typeface tapped in the list plus
 * the current text, size and colour, then closes the dialog.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class FontSaveListener implements View.OnClickListener {
	
	final FontDialogOpener owner;
	
	FontSaveListener(FontDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		owner.activity.captionView.setCaption(owner.activity.renderCaption(owner.activity.captionText, owner.activity.textSize, owner.activity.textColor, owner.activity.typeface));
		owner.activity.fontDialog.cancel();
		
	}
	
}
