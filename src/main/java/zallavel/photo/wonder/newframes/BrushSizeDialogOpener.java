/*
 * On click, this builds the size dialog on CommentActivity and keeps the dialog and its seek bar
 * in that activity's fields, where the seek, save and cancel listeners reach them through this
 * opener. The bar starts at the current text size. Dragging only records a pending size, and only
 * save applies it.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

class BrushSizeDialogOpener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	BrushSizeDialogOpener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// A new dialog is built on every click and replaces the one stored earlier.
		activity.sizeDialog = new Dialog(activity);

		activity.sizeDialog.setTitle("");
		activity.sizeDialog.setContentView(R.layout.size);

		activity.sizeBar = activity.sizeDialog.findViewById(R.id.volume_bar);
		Button btnSave = activity.sizeDialog.findViewById(R.id.btnDialogSave);
		Button btnCancel = activity.sizeDialog.findViewById(R.id.btnDialogCancel);

		activity.sizeBar.setProgress((int)activity.textSize);
		activity.sizeBar.setOnSeekBarChangeListener(new SizeSeekListener(this));

		btnSave.setOnClickListener(new SizeSaveListener(this));

		btnCancel.setOnClickListener(new SizeCancelListener(this));

		activity.sizeDialog.show();
		
	}
	
}
