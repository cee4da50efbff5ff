/*
 * Checked exception carrying the name of the reflective telephony method that failed.
 */
package com.briritec.antithieft;

class TelephonyException extends Exception {

	public TelephonyException(String methodName) {
		super(methodName);
	}
}
