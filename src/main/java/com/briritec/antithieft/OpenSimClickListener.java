/*
 * Click handler that starts the SimDetector activity with a plain intent and no extras; the main
 * activity stays open underneath.
 */
package com.briritec.antithieft;

import android.content.Intent;
import android.view.View;

class OpenSimClickListener implements View.OnClickListener {

	final MainActivity activity;

	OpenSimClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent i = new Intent(activity, SimDetector.class);
		activity.startActivity(i);
	}
}
