/*
 * On click, this builds an empty caption-entry dialog on SecondLanding and wires its buttons. Save
 * hands the typed text to CaptionStartListener, which moves on to CommentActivity, and cancel goes
 * to SecondCaptionCancelListener. The dialog is kept on the landing so that those listeners can
 * close it.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class SecondCaptionDialogOpener implements View.OnClickListener {
	
	final SecondLanding landing;
	
	SecondCaptionDialogOpener(SecondLanding landing) {
		this.landing = landing;
	}
	
	@Override
	public void onClick(View v) {
		
		landing.captionDialog = new Dialog(landing);
		landing.captionDialog.setTitle("Enter Text");
		landing.captionDialog.setContentView(R.layout.add_caption);
		// Unlike the editor opened from CommentActivity, this field starts empty.
		EditText input = landing.captionDialog.findViewById(R.id.audiofile);
		
		Button btnSave = landing.captionDialog.findViewById(R.id.btnDialogSave);
		Button btnCancel = landing.captionDialog.findViewById(R.id.btnDialogCancel);

		btnSave.setOnClickListener(new CaptionStartListener(this, input));

		btnCancel.setOnClickListener(new SecondCaptionCancelListener(this));

		landing.captionDialog.show();
		
	}
	
}
