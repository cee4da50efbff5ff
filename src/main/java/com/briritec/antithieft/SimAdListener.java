/*
 * a() logs and makes the SIM screen show its interstitial; c() only logs, and error codes pass to
 * the base, which ignores them.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.util.Log;

class SimAdListener extends AdCallbackBase {

	final SimDetector detector;

	SimAdListener(SimDetector detector, Context context) {
		super(context);
		this.detector = detector;
	}

	public void a() {
		super.a();
		Log.d(getClass().getName(), "add loaded!!!!");
		detector.showInterstitial();
	}

	public void a(int errorCode) {
		super.a(errorCode);
	}

	public void c() {
		Log.v("morganhhhhh", "add closed!!!!");
		super.c();
	}
}
