/*
 * On click, this clears the frame view's background, turns on its drawing cache and opens
 * PickFrame for a result with request code 3. The chosen frame's drawable id comes back in that
 * result.
 */
package zallavel.photo.wonder.newframes;

import android.content.Intent;
import android.view.View;

class PickFrameOpener implements View.OnClickListener {
	
	final SecondLanding landing;
	
	PickFrameOpener(SecondLanding landing) {
		this.landing = landing;
	}
	
	@Override
	public void onClick(View v) {
		
		landing.frameView.refreshDrawableState();
		landing.frameView.setBackgroundDrawable(null);
		landing.frameView.setDrawingCacheEnabled(true);
		landing.startActivityForResult(new Intent(landing, PickFrame.class), 3);
		
	}
	
}
