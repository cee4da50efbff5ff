package com.briritec.antithieft;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.telephony.SmsManager;

import java.util.ArrayList;

public class MyService extends Service {

	ArrayList parts = new ArrayList();
	String message, number;

	public void sendSms(String paramString1, String message) {

		this.parts = new ArrayList();

		SmsManager localSmsManager = SmsManager.getDefault();

		this.parts = localSmsManager.divideMessage(message);

		localSmsManager.sendMultipartTextMessage(paramString1, null,
				this.parts, null, null);
		System.out.println("sam Sending SMS222222222 completed...");
		stopSelf();

	}

	@Override
	public IBinder onBind(Intent paramIntent) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	@Override
	public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {

		this.number = paramIntent.getStringExtra("number");

		this.message = paramIntent.getStringExtra("msg");
		sendSms(this.number, this.message);

		return super.onStartCommand(paramIntent, paramInt1, paramInt2);
	}
}
