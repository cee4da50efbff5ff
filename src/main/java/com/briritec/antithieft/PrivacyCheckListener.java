/*
 * Saves each change of the privacy checkbox under a key made of "privacycheck" plus the package
 * name, the same key the decline button sets to false.
 */
package com.briritec.antithieft;

import android.util.Log;
import android.widget.CompoundButton;

class PrivacyCheckListener implements CompoundButton.OnCheckedChangeListener {

	final MainActivity activity;

	PrivacyCheckListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.i("boolean", "" + isChecked);
		activity.savePreference(isChecked, "privacycheck"
				+ activity.getPackageName());
		try {
			buttonView.isChecked();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
