/*
 * Cancel button of the caption editor: it cancels the dialog stored on CommentActivity and leaves
 * the caption text and the drawn caption unchanged.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class CaptionCancelListener implements View.OnClickListener {
	
	final CaptionDialogOpener owner;
	
	CaptionCancelListener(CaptionDialogOpener owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		owner.activity.captionDialog.cancel();
		
	}
	
}
