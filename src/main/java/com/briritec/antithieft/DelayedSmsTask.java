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

	DelayedSmsTask(SimDetector detector, String number, String message, Context context, Timer timer) {
		this.detector = detector;
		this.number = number;
		this.message = message;
		this.context = context;
		this.timer = timer;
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
