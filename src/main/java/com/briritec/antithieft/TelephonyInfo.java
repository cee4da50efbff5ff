/*
 * Caches, in one lazily built static instance, the device id of up to two SIM slots and whether
 * each slot's SIM is ready. getInstance first fills the fields from the standard TelephonyManager
 * calls. It then overrides them through reflection, calling the Gemini-named methods for slots 0
 * and 1 and falling back to the plain slot-indexed names if those throw. Values are read only on
 * the first call; later calls return the cached instance whatever context is passed.
 */
package com.briritec.antithieft;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public final class TelephonyInfo {

	private static TelephonyInfo info = null;
	private String deviceId;
	private String secondDeviceId;
	private boolean sim1Ready;
	private boolean sim2Ready;

	private TelephonyInfo() {
	}

	public static TelephonyInfo getInstance(Context context) {
		if (info == null) {
			info = new TelephonyInfo();
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			info.deviceId = telephonyManager.getDeviceId();
			// A null second id is what hasSecondSim reads as a single SIM.
			info.secondDeviceId = null;
			// Try the dual-SIM variant first, then the slot-indexed standard method
			try {
				// If slot 1 throws after slot 0 succeeded, the fallback rewrites from slot 0; if
				// the fallback throws too, each field keeps the value it was last given.
				info.deviceId = callTelephonyString(context,
						"getDeviceIdGemini", 0);
				info.secondDeviceId = callTelephonyString(context,
						"getDeviceIdGemini", 1);
			} catch (TelephonyException e) {
				e.printStackTrace();
				try {
					info.deviceId = callTelephonyString(context,
							"getDeviceId", 0);
					info.secondDeviceId = callTelephonyString(context,
							"getDeviceId", 1);
				} catch (TelephonyException fallbackException) {
					fallbackException.printStackTrace();
				}
			}
			// The second slot counts as not ready until a reflective call says otherwise.
			info.sim1Ready = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
			info.sim2Ready = false;
			try {
				info.sim1Ready = callTelephonyBoolean(context,
						"getSimStateGemini", 0);
				info.sim2Ready = callTelephonyBoolean(context,
						"getSimStateGemini", 1);
			} catch (TelephonyException e) {
				e.printStackTrace();
				try {
					info.sim1Ready = callTelephonyBoolean(context,
							"getSimState", 0);
					info.sim2Ready = callTelephonyBoolean(context,
							"getSimState", 1);
				} catch (TelephonyException fallbackException) {
					fallbackException.printStackTrace();
				}
			}
		}
		return info;
	}

	private static String callTelephonyString(Context context, String methodName,
			int slot) throws TelephonyException {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// getMethod finds only public methods taking one int; a missing method or a call that
			// fails or throws becomes TelephonyException.
			Method method = telephonyManager.getClass().getMethod(methodName, int.class);
			Object result = method.invoke(telephonyManager, slot);

			if (result != null) {
				return result.toString();
			} else {
				return null;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new TelephonyException(methodName);
		}
	}

	// True when the slot's SIM state is SIM_STATE_READY
	private static boolean callTelephonyBoolean(Context context, String methodName,
			int slot) throws TelephonyException {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Method method = telephonyManager.getClass().getMethod(methodName, int.class);
			Object result = method.invoke(telephonyManager, slot);
			if (result != null) {
				// The result must print as an integer to be compared with SIM_STATE_READY; other
				// text throws NumberFormatException, which is reported as TelephonyException.
				return Integer.parseInt(result.toString()) == TelephonyManager.SIM_STATE_READY;
			} else {
				return false;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			throw new TelephonyException(methodName);
		}
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getSecondDeviceId() {
		return secondDeviceId;
	}

	public boolean isSim1Ready() {
		return sim1Ready;
	}

	public boolean isSim2Ready() {
		return sim2Ready;
	}

	public boolean hasSecondSim() {
		return secondDeviceId != null;
	}
}
