/*
 * Builds a text describing the current location and hands it to the system share chooser. With
 * location available, it uses the geocoded address when AddressHelper reports available and the
 * address flag is "true", and a maps link otherwise; without location it only toasts.
 */
package com.briritec.antithieft;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareLocationClickListener implements View.OnClickListener {

	final MyLocationScreen screen;
	private final LocationTracker tracker;

	ShareLocationClickListener(MyLocationScreen screen, LocationTracker tracker) {
		this.screen = screen;
		this.tracker = tracker;
	}

	public void onClick(View view) {
		try {
			if (tracker.canGetLocation) {
				screen.addressHelper = new AddressHelper(
						screen.getApplicationContext());
				if (screen.addressHelper.isAvailable()) {
					if (screen.addressExtra.equalsIgnoreCase("true")) {
						// addressBuilder is static and filled by the geocoding task, so this text
						// is whatever the last finished lookup produced.
						screen.shareText = "Here is my Current Location Save it ==>>\n"
								+ MyLocationScreen.addressBuilder.toString();
					} else {
						// For 12.5 and 77.25 the link ends in q=12.5,77.25&iwloc=A.
						screen.shareText = "Here is my Current Location Save it ==>>http://maps.google.com/maps?q="
								+ screen.currentLatLng.latitude + ","
								+ screen.currentLatLng.longitude + "&iwloc=A";
					}
				} else {
					screen.shareText = "Here is my Current Location Save it ==>>http://maps.google.com/maps?q="
							+ screen.currentLatLng.latitude + ","
							+ screen.currentLatLng.longitude + "&iwloc=A";
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, screen.shareText);
				intent.putExtra(Intent.EXTRA_TITLE, screen
						.getResources().getString(R.string.app_name));
				screen.startActivity(Intent.createChooser(intent,
						"Share Current Location Address"));
			} else {
				Toast.makeText(screen.getApplicationContext(),
						"Please turn on Gps to Share your address",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Any exception, such as a null builder or coordinate, is printed and the click does
			// nothing more.
			e.printStackTrace();
		}
	}
}
