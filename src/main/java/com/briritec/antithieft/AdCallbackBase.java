/*
 * Supplies empty callbacks for subclasses to override; the error callback returns for every code,
 * listed or not, so every error code is ignored.
 */
package com.briritec.antithieft;

import android.content.Context;

import com.google.android.gms.ads.a_2;

public class AdCallbackBase extends a_2 {
	private Context context;

	public AdCallbackBase(Context context) {
		this.context = context;
	}

	public void a() {
		
	}

	public void a(int errorCode) {
		switch (errorCode) {
		default:
		case 0:
		case 1:
		case 2:
		case 3:
			return;
		}
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
