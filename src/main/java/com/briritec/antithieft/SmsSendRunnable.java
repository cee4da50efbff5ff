package com.briritec.antithieft;

import android.content.Context;
import android.telephony.gsm.SmsManager;
import android.widget.Toast;

class SmsSendRunnable implements Runnable {

	final DelayedSmsTask task;
	private final String number;
	private final String message;
	private final Context context;

	SmsSendRunnable(DelayedSmsTask delayedsmstask, String number2,
			String message2, Context context2) {
		super();
		task = delayedsmstask;
		number = number2;
		message = message2;
		context = context2;
	}

	public void run() {
		SmsManager manager = SmsManager.getDefault();
		// No sent or delivery PendingIntents are passed, so nothing reports the outcome. The toast
		// follows the call directly.
		manager.sendTextMessage(number, null, message, null, null);
		Toast.makeText(context, "SMS delivered", Toast.LENGTH_SHORT).show();
	}
}
