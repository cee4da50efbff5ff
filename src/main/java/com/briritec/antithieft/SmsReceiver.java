/*
 * On a broadcast, reads "number" and "msg" extras, schedules a delayed send through
 * SimDetector.scheduleSms, and also sends the same text at once through SmsManager as a multipart
 * message.
 */
package com.briritec.antithieft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public class SmsReceiver extends BroadcastReceiver {

	Context context;
	public String phoneNumber;
	ArrayList parts;
	String message;
	int retryCount = 0;

	@Override

	public void onReceive(Context context, Intent intent) {
		Toast.makeText(context, "SmsReceiver", Toast.LENGTH_SHORT).show();

		this.context = context;

		phoneNumber = intent.getStringExtra("number");
		
		message = intent.getStringExtra("msg");

		Log.e("SmsReceiver", phoneNumber + message);

		SmsManager smsManager = SmsManager.getDefault();

		// A plain SimDetector instance, never started as a screen, is built only to reach
		// scheduleSms; the receiver's context is passed for its toast.
		new SimDetector().scheduleSms(phoneNumber, message, context);

		// The text is split into SMS-sized parts so a long message goes out as one multipart send.
		parts = smsManager.divideMessage(message);

		smsManager.sendMultipartTextMessage(phoneNumber, null, parts,
				null, null);
		System.out.println("sam Sending SMS222222222 completed...");
	}
}
