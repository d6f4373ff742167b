/*
 * When an ad finishes loading, this finds the bottom ad container in the owning SecondLanding,
 * stores it in that activity's field and makes it visible. Opening an ad changes nothing.
 */
package zallavel.photo.wonder.newframes;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BottomAdListener extends AdListener {
	
	final SecondLanding landing;
	
	BottomAdListener(SecondLanding landing) {
		super();
		this.landing = landing;
	}
	
	public void onAdLoaded() {
		
		landing.bottomAdLayout = landing.findViewById(R.id.llbottomad);
		landing.bottomAdLayout.setVisibility(View.VISIBLE);
		super.onAdLoaded();
		
	}
	
	@Override
	public void onAdOpened() {
	
		super.onAdOpened();
		
	}	
	
}
