/*
 * Registered as a Robolectric shadow through the tests' @Config, so the app's divideMessage calls
 * land here while sends are still recorded by ShadowSmsManager.
 */
package com.briritec.antithieft;

import android.telephony.SmsManager;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The phone's SMS service, which Robolectric lacks on SDK 35: splits a message into parts of 160
 * characters; the parent records what is sent.
 */
@Implements(SmsManager.class)
public class SplitSms extends ShadowSmsManager {

	@Implementation
	protected ArrayList<String> divideMessage(String text) {
		ArrayList<String> parts = new ArrayList<String>();
		// A 170-character text yields parts of 160 and 10; an empty text yields an empty list.
		for (int i = 0; i < text.length(); i += 160) {
			parts.add(text.substring(i, Math.min(text.length(), i + 160)));
		}
		return parts;
	}
}
