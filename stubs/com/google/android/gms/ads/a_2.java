/*
 * Stand-in for the ad service's listener base class (loaded a(), failed a(int), opened b(),
 * closed c(), left the app d()). The stand-in ad service serves no ad, so it never calls them.
 */
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}
}
