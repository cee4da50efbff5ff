/*
 * Static helpers shared by the Robolectric tests, all acting on the one Application that
 * RuntimeEnvironment holds for a test. launch resolves the launcher activity from the manifest,
 * and open follows a button click to the next started activity; both run the full lifecycle
 * through setup. gps and fix prepare the shadow location manager before a screen or
 * LocationTracker asks it for providers and last known fixes, so they must be called before launch
 * or open.
 */
package com.briritec.antithieft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

/** What the phone does for the app in the tests: launching, opening screens, its services. */
final class Host {

	private Host() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The permissions that the user grants when installing the app. */
	static void grantInstallPermissions() {
		shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS);
	}

	/** Starts the activity that the manifest names for the launcher, as the home screen does. */
	@SuppressWarnings("unchecked")
	static ActivityController<MainActivity> launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app().getPackageName());
		// If the manifest declares no launcher activity, resolveActivity gives null and the next
		// line fails with a NullPointerException.
		ResolveInfo launcher = app().getPackageManager().resolveActivity(intent, 0);
		try {
			Class<? extends Activity> cls = (Class<? extends Activity>) Class
					.forName(launcher.activityInfo.name);
			// The cast to MainActivity is unchecked, so callers rely on the manifest's launcher
			// being MainActivity.
			return (ActivityController<MainActivity>) Robolectric.buildActivity(cls, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks a button of a screen and starts the screen that it asks for. */
	static <T extends Activity> T open(Activity from, int buttonId, Class<T> cls) {
		from.findViewById(buttonId).performClick();
		// getNextStartedActivity takes the intent off the shadow's queue, so a later open call
		// sees only starts made after this one.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	static void idle() {
		// Runs the main looper's queued tasks, such as results posted back by work done off the UI
		// thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences(app().getPackageName(), Context.MODE_PRIVATE);
	}

	static TelephonyManager telephony() {
		return (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
	}

	static ShadowLocationManager locations() {
		return shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE));
	}

	/** GPS on with a known fix, or every provider off when location is null. */
	static void gps(Location location) {
		// Network is always switched off, so a tracker can only get a fix from GPS.
		locations().setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		locations().setProviderEnabled(LocationManager.GPS_PROVIDER, location != null);
		locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
	}

	static Location fix(double latitude, double longitude) {
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		return location;
	}
}
