/*
 * Stores the user's refusal under the "rating" key in SplashActivity's private preferences file,
 * after the dialog has been dismissed and before the activity finishes.
 */
package zallavel.photo.wonder.newframes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/** Remembers that the user never wants to rate, then closes the splash screen. */
class RatingNeverListener implements View.OnClickListener {
    private final Dialog dialog;
    final SplashActivity activity;
    RatingNeverListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
    	this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        
        SharedPreferences settings = activity.getSharedPreferences(SplashActivity.PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Other code can read the string "Never" under this key to find the refusal.
		editor.putString("rating", "Never");
		// commit writes synchronously, so the value is saved before finish runs.
		editor.commit();
        
        activity.finish();
    }
}
