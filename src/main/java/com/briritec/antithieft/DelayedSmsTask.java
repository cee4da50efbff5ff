package com.briritec.antithieft;

import android.content.Context;

import java.util.TimerTask;

class DelayedSmsTask extends TimerTask {

	final SimDetector detector;
	private final String number;
	private final String message;
	private final Context context;

	DelayedSmsTask(SimDetector simdetector, String s, String s1, Context context1) {
		super();
		detector = simdetector;
		number = s;
		message = s1;
		context = context1;
	}

	/**
	 * Timer threads have no looper for toasts, so sending is posted to the activity's UI thread.
	 */
	public void run() {
		detector.runOnUiThread(new SmsSendRunnable(this, number, message,
				context));
	}
}
