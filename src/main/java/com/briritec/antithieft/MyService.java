/*
 * Started service that texts the "msg" extra to the "number" extra, split into SMS-sized parts,
 * then stops itself; binding is not supported.
 */
package com.briritec.antithieft;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.SmsManager;

import java.util.ArrayList;

public class MyService extends Service {

	ArrayList parts = new ArrayList();
	String message, number;

	public void sendSms(String phoneNumber, String message) {

		SmsManager smsManager = SmsManager.getDefault();

		// divideMessage cuts the text into segments that each fit one SMS, so the long alert with
		// its map link is sent as one multipart message.
		this.parts = smsManager.divideMessage(message);

		// Null sent and delivery intents mean no success or failure is reported back.
		smsManager.sendMultipartTextMessage(phoneNumber, null,
				this.parts, null, null);
		System.out.println("sam Sending SMS222222222 completed...");
		// The service stops after each send, so every alert starts it afresh.
		stopSelf();

	}

	@Override
	public IBinder onBind(Intent intent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		this.number = intent.getStringExtra("number");

		this.message = intent.getStringExtra("msg");
		sendSms(this.number, this.message);

		return super.onStartCommand(intent, flags, startId);
	}
}
