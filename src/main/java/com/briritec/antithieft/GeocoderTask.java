/*
 * Turns a map coordinate into readable address text off the UI thread and writes it into the
 * location screen. onPreExecute shows a progress dialog, doInBackground asks the Geocoder for up
 * to three addresses at the first coordinate, and onPostExecute cancels the dialog and renders the
 * result as HTML. Results land in the screen's fields and in its static addressBuilder and
 * lastLatLng, which the share button reads later.
 */
package com.briritec.antithieft;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class GeocoderTask extends AsyncTask {

	final MyLocationScreen screen;

	GeocoderTask(MyLocationScreen screen) {
		this.screen = screen;
	}

	protected List geocode(LatLng latLngs[]) {
		Geocoder geocoder = new Geocoder(screen.getBaseContext(),
				Locale.getDefault());
		List list = null;
		try {
			Log.e("GeocoderTask", latLngs[0].latitude + "\n" + latLngs[0].longitude);
			// Only the first coordinate is used; an IOException is printed and leaves the list
			// null, which showAddresses reports with the unable-to-locate text.
			list = geocoder.getFromLocation(latLngs[0].latitude, latLngs[0].longitude, 3);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return list;
	}

	protected void showAddresses(List list) {
		if (screen.progressDialog != null) {
			screen.progressDialog.cancel();
		}
		if (list == null || list.size() == 0) {
			screen.addressView
					.setText(Html
							.fromHtml("<br><br><br><h3>Unable to Locate your <b>Current Address</b>, Please Check <b>Internet</b>, and try again...</h3>"));
		}
		
		// With a null list, list.size() throws and the catch swallows it, so the error text stays
		// shown; with an empty list the loop does not run.
		try {
			for (int i = 0; i < list.size(); i++) {
				Address address = (Address) list.get(i);

				// Each pass rebuilds the builder from the first address, so afterwards it holds
				// the first result's lines while lastLatLng holds the last result's position.
				MyLocationScreen.addressBuilder = new StringBuilder();
				MyLocationScreen.lastLatLng = new LatLng(
						address.getLatitude(), address.getLongitude());
				Log.e("addtext", list.toString());
				// The max line index is inclusive, hence <=; the platform returns -1 when an
				// address has no lines, which leaves the builder empty.
				for (int j = 0; j <= ((Address) list.get(0)).getMaxAddressLineIndex(); j++) {
					MyLocationScreen.addressBuilder
							.append(((Address) list.get(0)).getAddressLine(j))
							.append("\n");
				}

				screen.cityName = ((Address) list.get(0)).getLocality();
				double latitude = ((Address) list.get(0)).getLatitude();

				double longitude = ((Address) list.get(0)).getLongitude();

				screen.stateName = ((Address) list.get(0)).getAdminArea();

				String countryName = ((Address) list.get(0)).getCountryName();
				// Only the exact text "true", in any case, adds the street address block.
				if (screen.addressExtra.equalsIgnoreCase("true")) {
					screen.addressView
							.setText(Html
									.fromHtml((new StringBuilder(
											"<b>Latitude :</b>"))
											.append(latitude)
											.append("<b>Longitude : </b>")
											.append(longitude)
											.append("<br><br><b>Current Address :</b><br>")
											.append(MyLocationScreen.addressBuilder
													.toString())
											.append("<br><br><b>Current City : </b>")
											.append(screen.cityName)
											.append("<br><br><b>Current State : </b>")
											.append(screen.stateName)
											.append("<br><br><b>Current Country : </b>")
											.append(countryName)
											.append("<br><br><br>").toString()));
				} else {
					screen.addressView
							.setText(Html
									.fromHtml((new StringBuilder(
											"<b>Latitude :</b>"))
											.append(latitude)
											.append("<b>Longitude : </b>")
											.append(longitude)
											.append("<br><br><b>Current City : </b>")
											.append(screen.cityName)
											.append("<br><br><b>Current State : </b>")
											.append(screen.stateName)
											.append("<br><br><b>Current Country : </b>")
											.append(countryName)
											.append("<br><br><br>").toString()));
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected Object doInBackground(Object params[]) {
		// execute() on the raw type hands in an Object array, which no cast makes a LatLng array
		return geocode(Arrays.copyOf(params, params.length, LatLng[].class));
	}

	protected void onPostExecute(Object result) {
		showAddresses((List) result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
		// The user cannot cancel it; showAddresses cancels it when the result arrives.
		screen.progressDialog = ProgressDialog.show(screen, "", "Loading..",
				false, false);
	}
}
