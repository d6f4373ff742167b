// Stand-in for the ad service's AdListener (the ad service is not rebuilt): only the callbacks
// that the project overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}

}
