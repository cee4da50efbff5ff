/*
 * Same hooks as the other screen listeners: a() logs and calls the Mobileinfo screen's
 * showInterstitial, c() only logs, and error codes pass to the base, which ignores them.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.util.Log;

class MobileinfoAdListener extends AdCallbackBase {

	final Mobileinfo mobileinfo;

	MobileinfoAdListener(Mobileinfo mobileinfo, Context context) {
		super(context);
		this.mobileinfo = mobileinfo;
	}

	public void a() {
		super.a();
		Log.d(getClass().getName(), "add loaded!!!!");
		mobileinfo.showInterstitial();
	}

	public void a(int errorCode) {
		super.a(errorCode);
	}

	public void c() {
		Log.v("morganhhhhh", "add closed!!!!");
		super.c();
	}
}
