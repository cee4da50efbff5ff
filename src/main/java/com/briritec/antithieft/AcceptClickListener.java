/*
 * Handles the accept button of the privacy dialog: it asks MainActivity.loadPreference for the
 * stored consent flag and dismisses the dialog only when that flag is true, otherwise it shows a
 * reminder toast.
 */
package com.briritec.antithieft;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class AcceptClickListener implements View.OnClickListener {
	final MainActivity activity;
	private final Dialog dialog;

	AcceptClickListener(MainActivity activity, final Dialog dialog) {
		
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// close the dialog only once the terms were accepted
		if (activity.loadPreference("privacycheck"+activity.getPackageName())) {
			dialog.dismiss();
		} else {
			Toast.makeText(activity,
					"Check Accept terms&conditions field", Toast.LENGTH_SHORT).show();
		}

	}

}
