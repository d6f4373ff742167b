/*
 * Starts the app from its launcher intent, which must open SplashActivity, and moves the main
 * looper on by the splash delay to reach StartActivity. From there the tests come back to the
 * splash to check the rating prompt's buttons, run the camera capture round trip, and try the
 * store links with and without a network.
 */
package zallavel.photo.wonder.newframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

/** Splash, rating prompt, camera and store links, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

	private ActivityController<? extends Activity> splash;

	private StartActivity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The controller is kept in a field so that comeBack can drive the same splash later; each
		// launch replaces it.
		splash = Screens.build(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup();
		assertTrue(splash.get() instanceof SplashActivity);
		assertNull(shadowOf(splash.get()).peekNextStartedActivity());
		// Nothing has started before the delay, and idling for exactly SPLASH_DELAY runs the
		// posted runnable.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
		return Screens.next(splash.get());
	}

	/** Back from the main screen to the splash; returns the prompt, if one shows. */
	private Dialog comeBack() throws Exception {
		Dialog before = ShadowDialog.getLatestDialog();
		// Stopping and restarting reaches onRestart; comparing the latest dialog with the earlier
		// one shows whether a new prompt appeared.
		splash.pause().stop().restart().resume();
		Dialog latest = ShadowDialog.getLatestDialog();
		return latest == before ? null : latest;
	}

	@Test
	public void splashOpensMainScreenAndStaysBeneath() throws Exception {
		assertTrue(launch() instanceof StartActivity);
		// The splash stays under the main screen, so coming back restarts it.
		assertFalse(splash.get().isFinishing());
	}

	@Test
	public void ratingPromptRateLaterAndNever() throws Exception {
		// Preferences outlive each new splash within the test, so after Never the fourth launch
		// gets no prompt and the splash finishes at once.
		launch();
		Dialog prompt = comeBack();
		prompt.findViewById(R.id.btnLater).performClick();
		assertFalse(prompt.isShowing());
		assertTrue(splash.get().isFinishing());

		launch();
		prompt = comeBack();
		prompt.findViewById(R.id.btnRate).performClick();
		Intent store = shadowOf(splash.get()).getNextStartedActivity();
		// The rate link uses the app's own package name.
		assertEquals(Uri.parse("market://details?id=zallavel.photo.wonder.newframes"), store.getData());
		assertTrue(splash.get().isFinishing());

		launch();
		comeBack().findViewById(R.id.btnNever).performClick();
		assertEquals("Never", splash.get().getSharedPreferences(SplashActivity.PREFS_NAME, 0).getString("rating", null));
		assertTrue(splash.get().isFinishing());

		launch();
		assertNull(comeBack());
		assertTrue(splash.get().isFinishing());
	}

	@Test
	public void cameraPhotoOpensSecondLanding() throws Exception {
		// Registered under the media store authority before launch, so the media store call made
		// when the capture starts gets an answer.
		Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
		StartActivity start = launch();
		start.findViewById(R.id.btnCamera).performClick();
		Intent capture = shadowOf(start).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The output file exists and is empty before any camera has run, since createImageFile
		// already made it.
		assertTrue(photo.exists());
		assertEquals(0, photo.length());

		// A cancelled capture starts nothing; an OK one with no data still passes the saved path
		// on.
		shadowOf(start).receiveResult(capture, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(start).getNextStartedActivity());

		shadowOf(start).receiveResult(capture, Activity.RESULT_OK, null);
		Intent landing = shadowOf(start).getNextStartedActivity();
		assertEquals(SecondLanding.class.getName(), landing.getComponent().getClassName());
		assertEquals(photo.getAbsolutePath(), landing.getStringExtra(SecondLanding.IMAGE_PATH));
	}

	@Test
	public void storeLinksNeedTheNetwork() throws Exception {
		StartActivity start = launch();
		start.findViewById(R.id.btnColorArt).performClick();
		assertEquals(Uri.parse("market://details?id=zallavel.photo.colorart"), shadowOf(start).getNextStartedActivity().getData());
		start.findViewById(R.id.btnLockscreen).performClick();
		assertEquals(Uri.parse("market://details?id=zallavel.lockscreen.love"), shadowOf(start).getNextStartedActivity().getData());

		// With no active network, a store button shows a toast and starts nothing.
		shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		start.findViewById(R.id.btnColorArt).performClick();
		assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(start).getNextStartedActivity());
	}

}
