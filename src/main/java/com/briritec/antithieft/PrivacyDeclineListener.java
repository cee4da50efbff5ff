package com.briritec.antithieft;

import android.app.Dialog;
import android.view.View;

class PrivacyDeclineListener implements android.view.View.OnClickListener {

	final MainActivity activity;
	private final Dialog dialog;

	PrivacyDeclineListener(MainActivity mainactivity, Dialog dialog) {
		super();
		activity = mainactivity;
		this.dialog = dialog;
	}

	/**
	 * finish() does not return early, so the false flag is still saved under the checkbox's key
	 * after it.
	 */
	public void onClick(View arg0) {
		dialog.dismiss();
		activity.finish();
		activity.savePreference(false, "privacycheck"
				+ activity.getPackageName());
	}
}
