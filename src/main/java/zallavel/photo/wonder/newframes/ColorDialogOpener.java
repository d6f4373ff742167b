/*
 * Opens the AmbilWarna colour picker when its view is clicked, starting from the activity's
 * textColor and handing the picker a ColorChangeListener that wraps this opener.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorDialogOpener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	ColorDialogOpener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		// The picker starts at the caption's current colour.
		new AmbilWarnaDialog(activity, activity.textColor, new ColorChangeListener(this)).show();
		
	}
	
}
