/*
 * Click handler for the splash dialog's button. Unlike the never-rate path, it writes no
 * preference, so nothing about the choice is kept.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.view.View;

/** Dismisses the dialog and closes the splash screen. */
class SplashDismissListener implements View.OnClickListener {
    private final Dialog dialog;
	final SplashActivity activity;

    SplashDismissListener(SplashActivity activity,  Dialog dialog) {
    	
        this.activity = activity;
		this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
