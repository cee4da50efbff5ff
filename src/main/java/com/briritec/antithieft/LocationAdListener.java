/*
 * a() logs and makes the location screen show its interstitial; c() only logs, and error codes
 * pass to the base, which ignores them.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.util.Log;

class LocationAdListener extends AdCallbackBase {

	final MyLocationScreen screen;

	LocationAdListener(MyLocationScreen screen, Context context) {
		super(context);
		this.screen = screen;
	}

	public void a() {
		super.a();
		Log.d(getClass().getName(), "add loaded!!!!");
		screen.showInterstitial();
	}

	public void a(int errorCode) {
		super.a(errorCode);
	}

	public void c() {
		Log.v("morganhhhhh", "add closed!!!!");
		super.c();
	}
}
