package com.briritec.antithieft;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

class DelayedSmsTask extends TimerTask {

	final SimDetector detector;
	private final String number;
	private final String message;
	private final Context context;
	private final Timer timer;

	DelayedSmsTask(SimDetector simdetector, String s, String s1, Context context1, Timer timer1) {
		super();
		detector = simdetector;
		number = s;
		message = s1;
		context = context1;
		timer = timer1;
	}

	/**
	 * Timer threads have no looper for toasts, so sending is posted to the activity's UI thread.
	 * The timer runs this one task, so its thread is then ended.
	 */
	public void run() {
		detector.runOnUiThread(new SmsSendRunnable(this, number, message,
				context));
		timer.cancel();
	}
}
