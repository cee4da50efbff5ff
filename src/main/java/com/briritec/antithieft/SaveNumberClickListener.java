/*
 * Validates the number typed on the SIM screen and stores it under "mobilenum" in the screen's
 * preferences, then toasts success or a retry prompt.
 */
package com.briritec.antithieft;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class SaveNumberClickListener implements View.OnClickListener {

	final SimDetector detector;

	SaveNumberClickListener(SimDetector detector) {
		this.detector = detector;
	}

	public void onClick(View view) {
		detector.enteredNumber = detector.numberEdit.getText().toString().trim();
		// Accepts exactly ten ASCII digits after trimming: "0123456789" passes, while "+123456789"
		// or "12345 6789" fail.
		if (detector.enteredNumber.matches("[0-9]+")
				&& detector.enteredNumber.length() == 10) {
			SharedPreferences.Editor editor = detector.prefs.edit();
			editor.putString("mobilenum", detector.enteredNumber);
			// commit writes synchronously, so the number is stored before the toast appears.
			editor.commit();
			Toast toast = Toast.makeText(detector.getApplicationContext(),
					"Number saved successfully", Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		} else {
			Toast.makeText(detector, "Please Enter 10 digit number",
					Toast.LENGTH_SHORT).show();
		}
	}
}
