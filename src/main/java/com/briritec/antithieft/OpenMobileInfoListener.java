/*
 * Click handler that starts the Mobileinfo activity with no extras, without finishing the main
 * activity, so it stays on the back stack.
 */
package com.briritec.antithieft;

import android.content.Intent;
import android.view.View;

class OpenMobileInfoListener implements View.OnClickListener {

	final MainActivity activity;

	OpenMobileInfoListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent i = new Intent(activity,
				Mobileinfo.class);
		activity.startActivity(i);
	}
}
