/*
 * Save button of the caption editor: for non-empty input, it closes the dialog, stores the trimmed
 * text as the caption and redraws the caption bitmap with the current size, colour and typeface.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;
import android.widget.EditText;

class CaptionSaveListener implements View.OnClickListener {
	
	final CaptionDialogOpener owner;
	private final EditText input;
	
	CaptionSaveListener(CaptionDialogOpener owner, EditText input) {
		this.owner = owner;
		this.input = input;
	}
	
	@Override
	public void onClick(View v) {
		
		// The length test is made before trimming, so input of only spaces passes and is stored as
		// an empty caption.
		if (input.getText().toString().length() > 0) {
		
			owner.activity.captionDialog.cancel();
			owner.activity.captionText = input.getText().toString().trim();
			
			owner.activity.captionView.setCaption(owner.activity.renderCaption(owner.activity.captionText, owner.activity.textSize, owner.activity.textColor, owner.activity.typeface));
			
		}
		
	}
	
}
