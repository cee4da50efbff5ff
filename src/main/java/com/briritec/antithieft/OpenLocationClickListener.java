/*
 * Opens the location screen, passing the extra showaddress as the string "true" rather than a
 * boolean, so the receiver must read it as a string.
 */
package com.briritec.antithieft;

import android.content.Intent;
import android.view.View;

class OpenLocationClickListener implements View.OnClickListener {

	final MainActivity activity;

	OpenLocationClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent i = new Intent(activity, MyLocationScreen.class);
		i.putExtra("showaddress", "true");
		activity.startActivity(i);
	}
}
