/*
 * On click, this opens an app's store details page through a market URI when StartActivity reports
 * a network. Without a network it shows only a short "Network not available." toast and sends no
 * intent.
 */
package zallavel.photo.wonder.newframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenColorArtListener implements View.OnClickListener{

	final StartActivity activity;

	OpenColorArtListener(StartActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		if (activity.isNetworkAvailable()) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=zallavel.photo.colorart")));

		} else {
			Toast.makeText(activity.getApplicationContext(), "Network not available.", Toast.LENGTH_SHORT).show();
		}
		
	}
	
}
