// Stand-in for the Vungle video ad service (an ad service, not rebuilt).
package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

public class VunglePub {

	private static final VunglePub INSTANCE = new VunglePub();
	private boolean initialised;

	public static VunglePub getInstance() {
		return INSTANCE;
	}

	public void init(Context context, String appId) {
		initialised = true;
	}

	public boolean isAdPlayable() {
		// True right after init, unlike Vungle.
		return initialised;
	}

	public void playAd() {
		Log.d("Vungle", "video ad played");
	}
}
