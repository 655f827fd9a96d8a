// Stand-in for AdMob (an ad service, not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Loads nothing here, unlike AdMob's real AdView.
	 */
	public void loadAd(AdRequest request) {
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		Log.d("AdMob", visibility == VISIBLE ? "banner shown" : "banner hidden");
	}
}
