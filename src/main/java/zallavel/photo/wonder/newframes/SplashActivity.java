/*
 * Shows the splash layout, then after SPLASH_DELAY milliseconds starts StartActivity on top
 * without finishing, so coming back from the main screen restarts this activity. On that restart
 * it offers a rating dialog, or finishes at once when the stored "rating" preference is "Never".
 * mainOpened keeps any earlier restart from prompting, and onDestroy drops a post that is still
 * pending.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/** Shows the splash, opens the main screen after a short delay, and asks for a rating on the way back. */
public class SplashActivity extends Activity {

	public static final String PREFS_NAME = "PhotoFramesPrefs";

	static final long SPLASH_DELAY = 2000;

	/**
	 * Created with the activity on the main thread, so the delayed post runs on that thread.
	 */
	private final Handler handler = new Handler();
	private boolean mainOpened = false;

	private final Runnable openMain = new Runnable() {
		@Override
		public void run() {
			mainOpened = true;
			startActivity(new Intent(SplashActivity.this, StartActivity.class));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		handler.postDelayed(openMain, SPLASH_DELAY);
	}

	/** Back from the main screen: the rating prompt, unless the user said "Never". */
	@Override
	protected void onRestart() {
		super.onRestart();
		if (!mainOpened) {
			return;
		}
		if ("Never".equals(getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("rating", ""))) {
			finish();
			return;
		}
		final Dialog dialog = new Dialog(this);
		dialog.setTitle(R.string.rate);
		dialog.setContentView(R.layout.rating);
		final SplashDismissListener later = new SplashDismissListener(this, dialog);
		dialog.findViewById(R.id.btnRate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rate opens this package's store page and then runs the Later listener, so it
				// ends the same way as Later; the test shows both finish the splash.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
				later.onClick(v);
			}
		});
		dialog.findViewById(R.id.btnLater).setOnClickListener(later);
		dialog.findViewById(R.id.btnNever).setOnClickListener(new RatingNeverListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(openMain);
		super.onDestroy();
	}

}
