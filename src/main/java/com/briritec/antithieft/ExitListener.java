/*
 * Dialog button handler that closes the dialog and then finishes the activity, so pressing it
 * leaves the screen.
 */
package com.briritec.antithieft;

import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ExitListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
