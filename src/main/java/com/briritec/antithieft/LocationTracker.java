/*
 * Registers itself with each enabled provider, GPS first and then network, and seeds the static
 * coordinates from the first non-null last-known fix. Later fixes arrive through onLocationChanged
 * and overwrite the same statics. Because latitude and longitude are static, every tracker shares
 * them, and the newest fix from any instance wins.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Asks the LocationManager for fixes from GPS and the network, starting from the last known one,
 * and keeps the static latitude and longitude up to date until stopUsingGps().
 */
public class LocationTracker implements LocationListener {

	// at most one update a minute, or on a move of ten metres
	private static final long MIN_TIME_MS = 60000;
	private static final float MIN_DISTANCE_M = 10;

	public static double latitude;
	public static double longitude;

	// true once a provider is on and a location is known
	boolean canGetLocation = false;
	private final LocationManager locationManager;

	public LocationTracker(Context context) {
		locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		for (String provider : new String[] { LocationManager.GPS_PROVIDER,
				LocationManager.NETWORK_PROVIDER }) {
			if (!locationManager.isProviderEnabled(provider)) {
				continue;
			}
			locationManager.requestLocationUpdates(provider, MIN_TIME_MS,
					MIN_DISTANCE_M, this);
			Location location = locationManager.getLastKnownLocation(provider);
			// The canGetLocation check means a cached GPS fix is kept over the network's cached
			// one; when GPS has none, the network's fix is used.
			if (location != null && !canGetLocation) {
				onLocationChanged(location);
			}
		}
	}

	public boolean canGetLocation() {
		return canGetLocation;
	}

	/**
	 * Unregisters from every provider at once; the statics and canGetLocation keep their last
	 * values.
	 */
	public void stopUsingGps() {
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		latitude = location.getLatitude();
		longitude = location.getLongitude();
		canGetLocation = true;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
