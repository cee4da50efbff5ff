/*
 * Decline button: closes the privacy dialog, finishes the activity and stores false under the
 * privacycheck-plus-package key; finish() only schedules the close, so the save after it still
 * runs.
 */
package com.briritec.antithieft;

import android.app.Dialog;
import android.view.View;

class PrivacyDeclineListener implements View.OnClickListener {

	final MainActivity activity;
	private final Dialog dialog;

	PrivacyDeclineListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		activity.finish();
		activity.savePreference(false, "privacycheck"
				+ activity.getPackageName());
	}
}
