/*
 * Stand-in for the ad service's full-screen ad: it keeps its listener, never has an ad loaded,
 * and so never shows one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private a_2 adListener;

	/**
	 * Drops the context, which the real ad keeps for loading.
	 */
	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad: nothing is served. */
	public void a(AdRequest request) {
	}

	/** Sets the listener. */
	public void a(a_2 adListener) {
		this.adListener = adListener;
	}

	/** Whether an ad is loaded: never. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad, of which there is none. */
	public void b() {
	}
}
