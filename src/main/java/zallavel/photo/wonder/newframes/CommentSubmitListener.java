/*
 * Click handler that passes the press straight to CommentActivity.submit and holds no state of its
 * own.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

class CommentSubmitListener implements View.OnClickListener {
	
	final CommentActivity activity;
	
	CommentSubmitListener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		activity.submit();

	}
	
}
