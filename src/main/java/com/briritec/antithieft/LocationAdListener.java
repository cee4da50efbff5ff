package com.briritec.antithieft;

import android.content.Context;
import android.util.Log;

class LocationAdListener extends AdCallbackBase {

	final MyLocationScreen screen;

	LocationAdListener(MyLocationScreen mylocationscreen, Context context) {
		super(context);
		screen = mylocationscreen;
	}

	public void a() {
		super.a();
		Log.d(getClass().getName(), "add loaded!!!!");
		screen.showInterstitial();
	}

	public void a(int i) {
		super.a(i);
	}

	public void c() {
		Log.v("morganhhhhh", "add closed!!!!");
		super.c();
	}
}
