/*
 * Cancel button of the font dialog: it closes the dialog, but a typeface already tapped in the
 * list stays set on the activity.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class FontCancelListener implements View.OnClickListener {
	
	final FontDialogOpener owner;
	
	FontCancelListener(FontDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		owner.activity.fontDialog.cancel();
		
	}
	
}
