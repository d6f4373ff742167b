/*
 * On click, this asks CommentActivity to show its overlay through the static setOverlayVisible
 * with true; this handler never hides it.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class ToggleOverlayListener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	ToggleOverlayListener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		CommentActivity.setOverlayVisible(activity, true);
		
	}
	
}
