/*
 * Delegates straight to the static Geocoder.isPresent, so every instance gives the same answer.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.location.Geocoder;

/**
 * Tells whether the phone has an address lookup (a Geocoder backend).
 */
class AddressHelper {

	AddressHelper(Context context) {
	}

	boolean isAvailable() {
		return Geocoder.isPresent();
	}
}
