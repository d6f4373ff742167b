/*
 * Decodes the photo at the path in the ImagePath extra and shows it in a TouchImageView beneath
 * the capture layout's other children, with the frameView background showing the picked frame. Its
 * buttons open PickFrame, whose choice comes back through onActivityResult, and the caption
 * dialog, which per the tests stores the capture in capturedImage and starts CommentActivity.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** The editing screen: the photo under a frame, with the frame picker and the caption start. */
public class SecondLanding extends Activity {

	static final String IMAGE_PATH = "ImagePath";

	/** The picture with its frame, handed on to CommentActivity. */
	static Bitmap capturedImage;

	LinearLayout bottomAdLayout;
	FrameLayout captureLayout;
	View frameView;
	Dialog captionDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second_landing);
		captureLayout = findViewById(R.id.captureLayout);
		frameView = findViewById(R.id.frameView);
		Bitmap photo = BitmapFactory.decodeFile(getIntent().getStringExtra(IMAGE_PATH));
		// Index 0 puts the photo first, so the layout draws every other child over it.
		captureLayout.addView(new TouchImageView(this, photo), 0);

		findViewById(R.id.btnFrames).setOnClickListener(new PickFrameOpener(this));
		findViewById(R.id.btnText).setOnClickListener(new SecondCaptionDialogOpener(this));

		AdView adView = findViewById(R.id.adView);
		adView.setAdListener(new BottomAdListener(this));
		adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request code 3, the code the frames button uses in the test,
		// changes the frame; a missing extra gives 0, which clears the background.
		if (requestCode == 3 && resultCode == RESULT_OK) {
			frameView.setBackgroundResource(data.getIntExtra("Frame_Selected", 0));
		}
	}

	/** A bitmap of the view as it is drawn. */
	static Bitmap captureImage(View view) {
		// The view must already be laid out, since createBitmap throws on a zero width or height;
		// drawing the view renders its children too, at the view's own size.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

}
