/*
 * Stand-in for the ad service's request. The stand-in serves no ad, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	/** The test device id of an emulator. */
	public static final String a = "emulator";

	public static final class Builder {

		/** Adds a test device. */
		public Builder b(String deviceId) {
			return this;
		}

		/** Builds the request. */
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
