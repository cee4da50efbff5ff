/*
 * Dialog button handler that closes the dialog and passes this app's own package name to the
 * activity's openPlayStore.
 */
package com.briritec.antithieft;

import android.content.DialogInterface;

class RateAppListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	RateAppListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.openPlayStore(activity.getPackageName());
	}
}
