package com.briritec.antithieft;

import android.content.Context;
import android.util.Log;

class SimAdListener extends AdCallbackBase {

	final SimDetector detector;

	SimAdListener(SimDetector simdetector, Context context) {
		super(context);
		detector = simdetector;
	}

	public void a() {
		super.a();
		Log.d(getClass().getName(), "add loaded!!!!");
		detector.showInterstitial();
	}

	public void a(int i) {
		super.a(i);
	}

	public void c() {
		Log.v("morganhhhhh", "add closed!!!!");
		super.c();
	}
}
