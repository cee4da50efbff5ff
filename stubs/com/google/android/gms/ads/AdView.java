/*
 * Stand-in for the ad service's banner: a view that keeps its settings and shows no ad, as the
 * stand-in serves none.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private String adUnitId;
	private AdSize adSize;
	private a_2 adListener;
	private AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(a_2 adListener) {
		this.adListener = adListener;
	}

	/** Loads an ad: nothing is served. */
	public void a(AdRequest request) {
		this.request = request;
	}
}
