/*
 * Dialog button handler that closes the dialog whichever button was pressed, and leaves the
 * activity running.
 */
package com.briritec.antithieft;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	DialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
