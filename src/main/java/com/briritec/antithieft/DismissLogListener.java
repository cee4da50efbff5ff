/*
 * Logs a verbose message each time the dialog it is attached to is dismissed, and does nothing
 * else.
 */
package com.briritec.antithieft;

import android.content.DialogInterface;
import android.util.Log;

class DismissLogListener implements DialogInterface.OnDismissListener {

	final MainActivity activity;

	DismissLogListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onDismiss(DialogInterface dialog) {
		Log.v("Morgan", "onDismiss");
	}
}
