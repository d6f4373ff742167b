/*
 * Runs SecondLanding under Robolectric with native graphics, opening it on a 40 by 40 blue PNG
 * written to the cache folder. The tests drag and pinch the photo by sending touches to the
 * capture layout, pick a frame through PickFrame, wait for the ad, start a caption, and check
 * PointerTracker and Vector2D directly. The photo's position is found by drawing the capture
 * layout and sampling for blue.
 */
package zallavel.photo.wonder.newframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

/** The photo under a frame, the frame picker, the bottom ad and the caption start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingScreenTest {

	private ActivityController<SecondLanding> controller;
	private SecondLanding landing;

	@Before
	public void openWithPhoto() throws Exception {
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		controller = Robolectric.buildActivity(SecondLanding.class,
				new Intent(RuntimeEnvironment.getApplication(), SecondLanding.class).putExtra(SecondLanding.IMAGE_PATH, file.getAbsolutePath()));
		// setup takes the activity through create, start, resume and visible, so the layout is
		// measured before any capture.
		landing = controller.setup().get();
	}

	private boolean blueAt(int x, int y) {
		return SecondLanding.captureImage(landing.captureLayout).getPixel(x, y) == Color.BLUE;
	}

	private void touch(int action, float... xy) {
		touchFrom(0, action, xy);
	}

	private void touchFrom(int firstId, int action, float... xy) {
		// Pointer ids start at firstId, so a gesture can go on with only pointer 1 once pointer 0
		// has lifted.
		landing.captureLayout.dispatchTouchEvent(Screens.touchFrom(firstId, action, xy));
	}

	@Test
	public void photoDragsAndPinches() {
		TouchImageView photo = (TouchImageView) landing.captureLayout.getChildAt(0);
		// The two sample points are 50 pixels apart and the photo covers only the left one, so a
		// 50-pixel drag to the right swaps which one is blue.
		int cx = landing.captureLayout.getWidth() / 2, cy = landing.captureLayout.getHeight() / 2;
		assertTrue(blueAt(cx - 15, cy));
		assertFalse(blueAt(cx + 35, cy));

		// Through frameView, which lets touches through.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// The moves go 10, 20 and 20 pixels at a time, well short of the 64-pixel step that
		// PointerTracker ignores in its own test.
		touch(MotionEvent.ACTION_MOVE, 110, 100);
		touch(MotionEvent.ACTION_MOVE, 130, 100);
		touch(MotionEvent.ACTION_MOVE, 150, 100);
		touch(MotionEvent.ACTION_UP, 150, 100);
		assertFalse(blueAt(cx - 15, cy));
		assertTrue(blueAt(cx + 35, cy));

		// The first finger lifts and the second, pointer id 1, drags the photo back.
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		// The shifted 1 marks index 1 as the new pointer, and the POINTER_UP carries index 0;
		// going from 200 to 150 undoes the earlier 50-pixel drag.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
		touch(MotionEvent.ACTION_POINTER_UP, 100, 100, 200, 100);
		touchFrom(1, MotionEvent.ACTION_MOVE, 190, 100);
		touchFrom(1, MotionEvent.ACTION_MOVE, 170, 100);
		touchFrom(1, MotionEvent.ACTION_MOVE, 150, 100);
		touchFrom(1, MotionEvent.ACTION_UP, 150, 100);
		assertTrue(blueAt(cx - 15, cy));
		assertFalse(blueAt(cx + 35, cy));

		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
		// The fingers are 100 apart at the second touch, then 150 and 200 apart, giving scales of
		// 1.5 and 2: the current spread over the starting one.
		touch(MotionEvent.ACTION_MOVE, 100, 100, 250, 100);
		assertEquals(150f / 100f, photo.scale, 1e-4);
		touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
		assertEquals(200f / 100f, photo.scale, 1e-4);
	}

	@Test
	public void pickedFrameShowsOverThePhoto() throws Exception {
		landing.findViewById(R.id.btnFrames).performClick();
		// The frames button starts PickFrame for a result with request code 3, the code that
		// onActivityResult checks.
		Intent request = shadowOf(landing).peekNextStartedActivityForResult().intent;
		assertEquals(3, shadowOf(landing).peekNextStartedActivityForResult().requestCode);
		PickFrame pick = Screens.next(landing);
		GridView grid = pick.findViewById(R.id.gridview);
		assertEquals(4, grid.getCount());
		// Tapping the second of the four frames finishes PickFrame, and its result is passed back
		// by hand; the drawable is coloured at its corner and clear in the middle.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(pick.isFinishing());
		shadowOf(landing).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
		Bitmap frame = ((BitmapDrawable) landing.frameView.getBackground()).getBitmap();
		assertEquals(Color.rgb(30, 140, 40), frame.getPixel(0, 0));
		assertEquals(Color.TRANSPARENT, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));

		landing.findViewById(R.id.btnFrames).performClick();
		shadowOf(landing).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertNull(landing.frameView.getBackground());
	}

	@Test
	public void loadedAdShowsTheBottomBar() {
		// A second activity taken only through create has not yet had the ad's callback, so the
		// bar stays hidden until the main looper idles.
		controller = Robolectric.buildActivity(SecondLanding.class, landing.getIntent()).create();
		assertEquals(View.GONE, controller.get().findViewById(R.id.llbottomad).getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, controller.get().bottomAdLayout.getVisibility());
	}

	@Test
	public void captionDialogStartsTheCaptionScreen() throws Exception {
		Dialog dialog = Screens.click(landing, R.id.btnText);
		// Cancel closes the dialog; Save with an empty caption keeps it open and starts nothing.
		dialog.findViewById(R.id.btnDialogCancel).performClick();
		assertFalse(dialog.isShowing());

		dialog = Screens.click(landing, R.id.btnText);
		dialog.findViewById(R.id.btnDialogSave).performClick();
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(landing).getNextStartedActivity());

		((EditText) dialog.findViewById(R.id.audiofile)).setText("  Hello  ");
		// The padded text is trimmed to "Hello", and Save captures the layout into capturedImage,
		// starts CommentActivity and finishes this screen.
		dialog.findViewById(R.id.btnDialogSave).performClick();
		Intent comment = shadowOf(landing).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
		assertEquals("Hello", comment.getStringExtra("CaptionText"));
		assertNotNull(SecondLanding.capturedImage);
		assertEquals(landing.captureLayout.getWidth(), SecondLanding.capturedImage.getWidth());
		assertFalse(dialog.isShowing());
		assertTrue(landing.isFinishing());
	}

	@Test
	public void pointerTrackerIgnoresJumpsAndLiftsPointers() {
		PointerTracker tracker = new PointerTracker(2);
		// One finger moves 10 to the right, then jumps 64 further; the jump is dropped, so the
		// current point stays at 10 with no movement, and the next move to 73 counts as 63 from
		// that kept point.
		tracker.update(Screens.touch(MotionEvent.ACTION_DOWN, 0, 0));
		tracker.update(Screens.touch(MotionEvent.ACTION_MOVE, 10, 0));
		tracker.update(Screens.touch(MotionEvent.ACTION_MOVE, 74, 0));
		assertEquals(10f, tracker.getCurrent(0).getX(), 0);
		assertEquals(0f, tracker.getMovement(0).getX(), 0);
		tracker.update(Screens.touch(MotionEvent.ACTION_MOVE, 73, 0));
		assertEquals(63f, tracker.getMovement(0).getX(), 0);

		// The up with index bits 1 lifts only pointer 1, and ACTION_UP then clears the rest.
		tracker.update(Screens.touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 73, 0, 100, 0));
		assertEquals(2, tracker.countActivePointers());
		tracker.update(Screens.touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 73, 0, 100, 0));
		assertTrue(tracker.hasPointer(0));
		assertFalse(tracker.hasPointer(1));
		tracker.update(Screens.touch(MotionEvent.ACTION_UP, 73, 0));
		assertEquals(0, tracker.countActivePointers());
	}

	@Test
	public void vectorAnglesAndNormalising() {
		// The angle is signed, so swapping the vectors flips it, and the lengths do not matter;
		// the zero vector normalises to zero, and (3, 4) divided by its length 5 gives x 0.6.
		assertEquals(Math.PI / 2, Vector2D.angleBetween(new Vector2D(1, 0), new Vector2D(0, 3)), 1e-6);
		assertEquals(-Math.PI / 2, Vector2D.angleBetween(new Vector2D(0, 3), new Vector2D(1, 0)), 1e-6);
		Vector2D zero = Vector2D.normalize(new Vector2D());
		assertEquals(0f, zero.getX(), 0);
		assertEquals(0f, zero.getY(), 0);
		assertEquals(0.6f, Vector2D.normalize(new Vector2D(3, 4)).getX(), 1e-6);
	}

}
