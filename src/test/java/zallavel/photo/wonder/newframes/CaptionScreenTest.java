/*
 * Runs CommentActivity under Robolectric with native graphics, so drawn bitmaps hold real pixels.
 * Each test starts from a 300 by 300 blue picture and the caption "Hi", works the buttons and
 * dialogs through Screens.click, and judges the caption by drawing captionView and measuring the
 * result with inked.
 */
package zallavel.photo.wonder.newframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

/** The caption screen, its text, font, size and colour dialogs, the overlay and the save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptionScreenTest {

	private CommentActivity comment;

	@Before
	public void openWithCaption() {
		// Set before the activity is built because onCreate reads it; the blue lets the save test
		// find the picture in the written file.
		SecondLanding.capturedImage = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		SecondLanding.capturedImage.eraseColor(Color.BLUE);
		comment = Robolectric.buildActivity(CommentActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("CaptionText", "Hi")).setup().get();
	}

	private Bitmap caption() {
		// Draws the view as it now shows, so a style change counts only once the view holds a
		// re-rendered bitmap.
		return SecondLanding.captureImage(comment.captionView);
	}

	/** Width and height of what the caption draws, and how many of its pixels are the colour. */
	private static int[] inked(Bitmap bitmap, int color) {
		// The bounds start inverted so the first inked pixel sets all four. The result is right
		// minus left, one less than the span, so ink in columns 2 to 5 gives 3. The count needs an
		// exact ARGB match, so semi-transparent edge pixels are left out.
		int left = bitmap.getWidth(), right = -1, top = bitmap.getHeight(), bottom = -1, count = 0;
		for (int y = 0; y < bitmap.getHeight(); y++) {
			for (int x = 0; x < bitmap.getWidth(); x++) {
				int pixel = bitmap.getPixel(x, y);
				if (Color.alpha(pixel) != 0) {
					left = Math.min(left, x);
					right = Math.max(right, x);
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
				}
				if (pixel == color) {
					count++;
				}
			}
		}
		return new int[] { right - left, bottom - top, count };
	}

	@Test
	public void captionShowsOnTheCapturedPicture() {
		ImageView picture = comment.findViewById(R.id.picture);
		assertSame(SecondLanding.capturedImage, ((BitmapDrawable) picture.getDrawable()).getBitmap());
		// Red is the activity's starting textColor.
		assertTrue(inked(caption(), Color.RED)[2] > 0);
	}

	@Test
	public void textDialogSavesOrKeepsTheCaption() {
		int width = inked(caption(), Color.RED)[0];
		Dialog dialog = Screens.click(comment, R.id.btnText);
		EditText input = dialog.findViewById(R.id.audiofile);
		assertEquals("Hi", input.getText().toString());
		// An empty caption is refused and the dialog stays open; the trailing space of the next
		// text is trimmed, and the longer text inks a wider bitmap.
		input.setText("");
		dialog.findViewById(R.id.btnDialogSave).performClick();
		assertTrue(dialog.isShowing());
		input.setText("Hello there ");
		dialog.findViewById(R.id.btnDialogSave).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("Hello there", comment.captionText);
		assertTrue(inked(caption(), Color.RED)[0] > width);

		dialog = Screens.click(comment, R.id.btnText);
		((EditText) dialog.findViewById(R.id.audiofile)).setText("X");
		// Cancel closes the dialog and leaves the saved text as it was.
		dialog.findViewById(R.id.btnDialogCancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("Hello there", comment.captionText);
	}

	@Test
	public void tappedFontIsHighlightedAndSaved() {
		Bitmap before = caption();
		Dialog dialog = Screens.click(comment, R.id.btnFont);
		ListView list = dialog.findViewById(R.id.listtypeface);
		// Row 0 is yellow because selectedFont starts at 0; after row 6 is tapped the highlight
		// moves, yet the caption stays the same bitmap until Save re-renders it.
		assertEquals(Color.YELLOW, ((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor());
		list.performItemClick(list.getAdapter().getView(6, null, list), 6, 6);
		assertEquals(6, comment.selectedFont);
		assertEquals(Color.YELLOW, ((ColorDrawable) list.getAdapter().getView(6, null, list).getBackground()).getColor());
		assertEquals(Color.TRANSPARENT, ((ColorDrawable) list.getAdapter().getView(0, null, list).getBackground()).getColor());
		assertTrue(before.sameAs(caption()));
		dialog.findViewById(R.id.btnDialogSave).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(before.sameAs(caption()));
	}

	@Test
	public void sizeDialogAppliesTheBarOnlyOnSave() {
		int height = inked(caption(), Color.RED)[1];
		Dialog dialog = Screens.click(comment, R.id.btnSize);
		// The bar opens at the current size of 40; moving it to 80 changes nothing on Cancel and
		// gives taller ink on Save.
		assertEquals(40, comment.sizeBar.getProgress());
		comment.sizeBar.setProgress(80);
		dialog.findViewById(R.id.btnDialogCancel).performClick();
		assertEquals(40f, comment.textSize, 0);
		assertEquals(height, inked(caption(), Color.RED)[1]);

		dialog = Screens.click(comment, R.id.btnSize);
		comment.sizeBar.setProgress(80);
		dialog.findViewById(R.id.btnDialogSave).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(80f, comment.textSize, 0);
		assertTrue(inked(caption(), Color.RED)[1] > height);
	}

	/** Touches the picker's saturation and brightness square at a corner, then presses a button. */
	private void pickColour(boolean top, int button) {
		AlertDialog dialog = (AlertDialog) Screens.click(comment, R.id.btnColour);
		View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// Idling first lets the dialog lay out, so the square has a height; x 0 is its left edge,
		// and the top corner gives white, as the test that follows asserts. The idle after the
		// button runs any work the click posted.
		shadowOf(Looper.getMainLooper()).idle();
		square.dispatchTouchEvent(Screens.touch(MotionEvent.ACTION_DOWN, 0, top ? 0 : square.getHeight()));
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void colourDialogOkRecoloursAndCancelKeeps() {
		// The first pick is white, and OK recolours the whole caption so that no pure red pixel is
		// left.
		pickColour(true, DialogInterface.BUTTON_POSITIVE);
		assertEquals(Color.WHITE, comment.textColor);
		assertTrue(inked(caption(), Color.WHITE)[2] > 0);
		assertEquals(0, inked(caption(), Color.RED)[2]);

		Bitmap white = caption();
		// The bottom corner followed by Cancel leaves the colour white and the caption the same
		// pixel for pixel.
		pickColour(false, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Color.WHITE, comment.textColor);
		assertTrue(white.sameAs(caption()));
	}

	@Test
	public void saveWritesThePictureAndEditShowsTheTools() {
		View overlay = comment.findViewById(R.id.overlay);
		// Save hides the overlay and names the file in the toast; the PNG is as wide as the
		// picture layout and holds both the red caption and the blue picture.
		comment.findViewById(R.id.btnSave).performClick();
		assertEquals(View.GONE, overlay.getVisibility());
		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.startsWith("Saved to "));
		File file = new File(toast.substring("Saved to ".length()));
		assertTrue(file.getName().endsWith(".png"));
		Bitmap saved = BitmapFactory.decodeFile(file.getAbsolutePath());
		assertEquals(comment.findViewById(R.id.pictureLayout).getWidth(), saved.getWidth());
		assertTrue(inked(saved, Color.RED)[2] > 0);
		assertTrue(inked(saved, Color.BLUE)[2] > 0);

		// Edit brings the hidden tools back.
		comment.findViewById(R.id.btnEdit).performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
	}

}
