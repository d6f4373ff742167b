/*
 * Grid taps on PickFrame return the tapped frame's drawable id as the "Frame_Selected" extra with
 * RESULT_OK, then finish the picker so the caller receives the choice.
 */
package zallavel.photo.wonder.newframes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameSelectListener implements AdapterView.OnItemClickListener {

	final PickFrame frame;
	
	FrameSelectListener(PickFrame frame) {
		this.frame = frame;
	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

		Intent intent = new Intent();
		intent.putExtra("Frame_Selected", frame.frameIds[position]);
		frame.setResult(Activity.RESULT_OK, intent);
		frame.finish();
		
	}
	
}
