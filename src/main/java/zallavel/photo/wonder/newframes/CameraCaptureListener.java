/*
 * On click, this asks StartActivity for a new image file, wraps it in a file Uri, builds the
 * capture intent for it and starts that intent for a result with request code 1.
 */
package zallavel.photo.wonder.newframes;

import android.net.Uri;
import android.view.View;

class CameraCaptureListener implements View.OnClickListener {
	final StartActivity activity;

	CameraCaptureListener(StartActivity activity) {

		this.activity = activity;

	}

	public void onClick(View v) {
		activity.startActivityForResult(
				StartActivity.createCaptureIntent(activity,
						Uri.fromFile(StartActivity.createImageFile(activity, activity.getApplicationContext()))), 1);
	}
}
