/*
 * Sends one SMS with no sent or delivery intents, then toasts "SMS delivered" straight after the
 * call. DelayedSmsTask posts it to the UI thread because the toast needs a looper.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.telephony.gsm.SmsManager;
import android.widget.Toast;

class SmsSendRunnable implements Runnable {

	final DelayedSmsTask task;
	private final String number;
	private final String message;
	private final Context context;

	SmsSendRunnable(DelayedSmsTask task, String number,
			String message, Context context) {
		this.task = task;
		this.number = number;
		this.message = message;
		this.context = context;
	}

	public void run() {
		SmsManager manager = SmsManager.getDefault();
		manager.sendTextMessage(number, null, message, null, null);
		Toast.makeText(context, "SMS delivered", Toast.LENGTH_SHORT).show();
	}
}
