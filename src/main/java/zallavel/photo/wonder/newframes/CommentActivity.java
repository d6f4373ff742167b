/*
 * Shows the picture left in SecondLanding.capturedImage, which must be set before this activity is
 * created, with the caption drawn by renderCaption laid over it in a TouchImageView. The caption's
 * text, size, colour, typeface and font index sit in package fields that the button listeners,
 * each built around this activity, read and change. Saving hides the overlay, captures the picture
 * layout and writes it out as a PNG.
 */
package zallavel.photo.wonder.newframes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

/** The caption screen: the captured picture with a caption that the user styles, places and saves. */
public class CommentActivity extends Activity {

	String captionText;
	float textSize = 40;
	/**
	 * Field initializers run in order, so this also starts at 40.
	 */
	float pendingSize = textSize;
	int textColor = Color.RED;
	Typeface typeface;
	int selectedFont = 0;

	Dialog captionDialog;
	Dialog fontDialog;
	Dialog sizeDialog;
	SeekBar sizeBar;
	TouchImageView captionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment);
		captionText = getIntent().getStringExtra("CaptionText");
		typeface = new FontLoader(this).getTypeface(selectedFont);

		((ImageView) findViewById(R.id.picture)).setImageBitmap(SecondLanding.capturedImage);
		// Index 1 adds the caption after the layout's first child, so the frame layout draws it
		// over that child.
		captionView = new TouchImageView(this, renderCaption(captionText, textSize, textColor, typeface));
		((FrameLayout) findViewById(R.id.pictureLayout)).addView(captionView, 1);

		findViewById(R.id.btnText).setOnClickListener(new CaptionDialogOpener(this));
		findViewById(R.id.btnFont).setOnClickListener(new FontDialogOpener(this));
		findViewById(R.id.btnSize).setOnClickListener(new BrushSizeDialogOpener(this));
		findViewById(R.id.btnColour).setOnClickListener(new ColorDialogOpener(this));
		findViewById(R.id.btnSave).setOnClickListener(new CommentSubmitListener(this));
		findViewById(R.id.btnEdit).setOnClickListener(new ToggleOverlayListener(this));
	}

	/** The text drawn in that size, colour and typeface on a bitmap just large enough for it. */
	Bitmap renderCaption(String text, float size, int color, Typeface face) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(size);
		paint.setColor(color);
		paint.setTypeface(face);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		// The bitmap is measureText wide and descent minus ascent tall, each rounded up and kept
		// at least 1, because createBitmap rejects a zero size and empty text would measure 0.
		// Drawing at baseline -ascent puts the tallest glyph tops at row 0; an ascent of -37.1 and
		// a descent of 9.8, for example, give a height of ceil(46.9) = 47.
		int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
		int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
		return bitmap;
	}

	static void setOverlayVisible(CommentActivity activity, boolean visible) {
		activity.findViewById(R.id.overlay).setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Saves the picture with the caption as a PNG in the public Pictures folder. */
	void submit() {
		// Hidden before the capture so the tools are not in the saved image, and it stays hidden
		// until the Edit button shows it again, as the save test checks.
		setOverlayVisible(this, false);
		Bitmap picture = SecondLanding.captureImage(findViewById(R.id.pictureLayout));
		String message;
		try {
			File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			folder.mkdirs();
			// createTempFile adds a unique part to the name, so each save makes a new file rather
			// than overwriting one; a folder that mkdirs could not make surfaces here as the
			// IOException reported in the toast.
			File file = File.createTempFile("frame_", ".png", folder);
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			message = "Saved to " + file.getAbsolutePath();
		} catch (IOException e) {
			message = "Could not save the picture: " + e.getMessage();
		}
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

}
