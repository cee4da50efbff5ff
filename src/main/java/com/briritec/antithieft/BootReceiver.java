/*
 * On a received broadcast, compares the current SIM serial with the one MainActivity saved and, if
 * they differ and a contact number is stored, starts MyService to text an alert to that number. It
 * reads the package-named preference file that MainActivity and SimDetector write. It builds the
 * alert from LocationTracker's static coordinates when a fix is available. The saved serial,
 * current serial and number are published in static fields.
 */
package com.briritec.antithieft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

public class BootReceiver extends BroadcastReceiver {

	Context context;
	LocationTracker tracker;
	String alertMessage;

	public static String savedSerial;
	public static String currentSerial; 
	
	TelephonyManager telephony;
	int alertCount = 0;
	public static String mobileNumber;
	

	SharedPreferences prefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String settingsName = context.getPackageName();
		prefs = context.getSharedPreferences(settingsName,
				Context.MODE_PRIVATE);
        tracker = new LocationTracker(context);
        	
		  // The "nnnn" fallback means a device with no saved serial compares unequal to any real
		  // serial, so the alert goes out on the first readable SIM if a number is stored.
		  savedSerial = prefs.getString("simserial", "nnnn");
		Log.e("savedserial",savedSerial);
		  mobileNumber     = prefs.getString("mobilenum", null);
		Log.e("mobilenum",String.valueOf(mobileNumber));
	
		telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		
		currentSerial = telephony.getSimSerialNumber();
	

		// The fix is checked right after the tracker is built; with one, the text carries latitude
		// and longitude as a map query link, otherwise a plain notice.
		if (tracker.canGetLocation) {

			alertMessage = "Mobile is lost or Somebody stolen your mobile\nbelow is your mobile Current Location ==>>\n\n"
					+ "http://maps.google.com/maps?q=" + LocationTracker.latitude + ","
					+ LocationTracker.longitude + "&iwloc=A";



		} else {
			alertMessage = "Mobile is lost or Somebody stolen your mobile,Unable to fetch current Location of your mobile";

	}
		

		// the SIM serial is null when no SIM card can be read
		if (currentSerial != null && !currentSerial.equals(savedSerial) && mobileNumber != null) {

			// The extra keys "number" and "msg" are the ones MyService.onStartCommand reads back.
			Intent myIntent = new Intent(context, MyService.class);
			 myIntent.putExtra("number", mobileNumber);

			 myIntent.putExtra("msg", alertMessage);


			 myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			 context.startService(myIntent);

			// user added number is saved in shared preferences
		}
	}
}
