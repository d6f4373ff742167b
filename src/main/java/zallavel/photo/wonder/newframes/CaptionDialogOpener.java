/*
 * On click, this builds a caption-entry dialog on CommentActivity, fills its text field with the
 * current caption and wires save and cancel buttons that reach the activity through this opener.
 * The dialog is stored on the activity so that those listeners can close it.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class CaptionDialogOpener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	CaptionDialogOpener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.captionDialog = new Dialog(activity);
		activity.captionDialog.setTitle("Enter Text");
		activity.captionDialog.setContentView(R.layout.add_caption);
		EditText input = activity.captionDialog.findViewById(R.id.audiofile);
		input.setText(activity.captionText + "");
		Button btnSave = activity.captionDialog.findViewById(R.id.btnDialogSave);
		Button btnCancel = activity.captionDialog.findViewById(R.id.btnDialogCancel);

		// The field itself is handed to the save listener, which reads its text only when save is
		// pressed.
		btnSave.setOnClickListener(new CaptionSaveListener(this, input));

		btnCancel.setOnClickListener(new CaptionCancelListener(this));

		activity.captionDialog.show();
		
		
	}
	
}
