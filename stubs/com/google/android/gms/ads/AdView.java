/*
 * Stand-in for the ad service's banner: an empty view that keeps its listener and shows no ad,
 * as the stand-in serves none.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View in this stub; the real AdView is a ViewGroup.
 */
public class AdView extends View {

	private a_2 adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(a_2 adListener) {
		this.adListener = adListener;
	}

	/** Loads an ad: nothing is served. */
	public void a(AdRequest request) {
	}
}
