/*
 * Main screen with the camera button and two store links. createImageFile makes an empty file and
 * records its path in imagePath, and createCaptureIntent asks the camera to write there; when the
 * capture returns with request code 1 and RESULT_OK, that path goes on to SecondLanding in its
 * ImagePath extra. Per the test, the store buttons depend on isNetworkAvailable.
 */
package zallavel.photo.wonder.newframes;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

/** The main screen: camera and the two store links. */
public class StartActivity extends Activity {

	/** Where the camera writes the photo that it is asked for. */
	String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.btnCamera).setOnClickListener(new CameraCaptureListener(this));
		findViewById(R.id.btnColorArt).setOnClickListener(new OpenColorArtListener(this));
		findViewById(R.id.btnLockscreen).setOnClickListener(new OpenLockscreenLoveListener(this));
	}

	boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as unavailable.
		return network != null && network.isConnected();
	}

	/** A new empty image file in the app's pictures folder; the activity keeps its path. */
	static File createImageFile(StartActivity activity, Context context) {
		// createTempFile makes the file at once, empty and under a unique name; if
		// getExternalFilesDir returns null, Java falls back to its default temp folder. The
		// IOException is rethrown unchecked, as the method declares no checked exceptions.
		try {
			File file = File.createTempFile("photo_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			activity.imagePath = file.getAbsolutePath();
			return file;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static Intent createCaptureIntent(Context context, Uri output) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes the full image to that Uri, which is why
		// onActivityResult reads imagePath and ignores data.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			Intent intent = new Intent(this, SecondLanding.class);
			intent.putExtra(SecondLanding.IMAGE_PATH, imagePath);
			startActivity(intent);
		}
	}

}
