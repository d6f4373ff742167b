/*
 * On click, this builds a full-screen font dialog on CommentActivity that lists ten typeface rows
 * through FontListAdapter. Tapping a row sets the activity's selected font and typeface at once.
 * Save redraws the caption with that typeface, and cancel only closes the dialog. The dialog is
 * kept on the activity so that save and cancel can close it.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

class FontDialogOpener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	FontDialogOpener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.fontDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		activity.fontDialog.setTitle("");
		activity.fontDialog.setContentView(R.layout.fontlayout);

		ListView listFont = activity.fontDialog.findViewById(R.id.listtypeface);
		Button btnSave = activity.fontDialog.findViewById(R.id.btnDialogSave);
		Button btnCancel = activity.fontDialog.findViewById(R.id.btnDialogCancel);
		
		// The activity is passed twice: once for the selection state and once as the context for
		// inflating rows and loading fonts.
		FontListAdapter font_adapter = new FontListAdapter(activity, activity);
		listFont.setAdapter(font_adapter);

		listFont.setOnItemClickListener(new FontItemClickListener(this, font_adapter));

		btnSave.setOnClickListener(new FontSaveListener(this));

		btnCancel.setOnClickListener(new FontCancelListener(this));

		activity.fontDialog.show();
		
	}
	
}
