/*
 * Lists the four frame drawables in a grid through FrameGridAdapter, and FrameSelectListener
 * handles a tap; in the tests a tap finishes this screen with a result for SecondLanding, which
 * opens it with request code 3.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/** A grid of the frames; a tapped frame goes back to SecondLanding. */
public class PickFrame extends Activity {

	final int[] frameIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pick_frame);
		GridView grid = findViewById(R.id.gridview);
		grid.setAdapter(new FrameGridAdapter(this, this, frameIds));
		grid.setOnItemClickListener(new FrameSelectListener(this));
	}

}
