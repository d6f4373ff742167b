/*
 * Save button of the caption dialog on SecondLanding: for non-empty input, it captures the
 * landing's capture layout, opens CommentActivity with the trimmed text as the "CaptionText"
 * extra, then closes the dialog and finishes the landing.
 */
package zallavel.photo.wonder.newframes;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

class CaptionStartListener implements View.OnClickListener {
	
	final SecondCaptionDialogOpener owner;
	private final EditText input;	
	
	CaptionStartListener(SecondCaptionDialogOpener owner, EditText input) {
		this.owner = owner;
		this.input = input;	
	}
	
	@Override
	public void onClick(View v) {
		
		if (input.getText().toString().length() > 0) {

			// The captured image goes into a static field rather than the intent; only the caption
			// text travels as an extra.
			SecondLanding.capturedImage = owner.landing.captureImage(owner.landing.captureLayout);
			Intent intent = new Intent(owner.landing, CommentActivity.class);

			intent.putExtra("CaptionText", input.getText().toString().trim());

			owner.landing.startActivity(intent);
			
			owner.landing.captionDialog.cancel();

			owner.landing.finish();
			
		}
		
	}
	
}
