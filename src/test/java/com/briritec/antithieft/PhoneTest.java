/*
 * Exercises SimDetector, Mobileinfo, SmsReceiver and the ad wiring of each screen, with SplitSms
 * shadowing message splitting. Values the screens read are put into the shadow TelephonyManager or
 * the preferences before the screen is opened. The SMS test depends on timing: one multipart
 * message goes out at once and a single text follows after a delay, so it polls for up to ten
 * seconds. The ad test reaches into private fields by reflection because the ad views expose no
 * getters.
 */
package com.briritec.antithieft;

import static com.briritec.antithieft.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The alert number, mobile info, SMS on request and the ads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SplitSms.class)
public class PhoneTest {

	@Before
	public void setUp() {
		grantInstallPermissions();
	}

	@Test
	public void alertNumberTakesExactlyTenDigits() {
		// Stored before opening so the screen prefills the field with it.
		prefs().edit().putString("mobilenum", "9876543210").commit();
		SimDetector screen = open(launch().get(), R.id.liveloc, SimDetector.class);
		EditText number = (EditText) screen.findViewById(R.id.editText1);
		assertEquals("9876543210", number.getText().toString());

		// Five digits and ten characters with letters are both rejected, and the saved number
		// stays as it was.
		for (String wrong : new String[] { "12345", "98765abcde" }) {
			number.setText(wrong);
			screen.findViewById(R.id.button1).performClick();
			assertEquals("Please Enter 10 digit number", ShadowToast.getTextOfLatestToast());
			assertEquals("9876543210", prefs().getString("mobilenum", null));
		}
		// The surrounding spaces are dropped before checking and saving; the leading zero survives
		// because the number is kept as a string.
		number.setText(" 0123456789 ");
		screen.findViewById(R.id.button1).performClick();
		assertEquals("Number saved successfully", ShadowToast.getTextOfLatestToast());
		assertEquals("0123456789", prefs().getString("mobilenum", null));
	}

	@Test
	public void mobileInfoShowsWhatThePhoneReports() {
		shadowOf(telephony()).setSimSerialNumber("89910000001");
		shadowOf(telephony()).setDeviceId("356938035643809");
		shadowOf(telephony()).setSimCountryIso("in");
		shadowOf(telephony()).setSimOperatorName("Airtel");
		Mobileinfo screen = open(launch().get(), R.id.mobinfo, Mobileinfo.class);

		String shown = ((TextView) screen.findViewById(R.id.textView2)).getText().toString();
		for (String part : new String[] { "Serial Number : 89910000001",
				"device id : 356938035643809", "sim country : in", "sim operator name : Airtel",
				"Brand: " + Build.BRAND, "Model: " + Build.MODEL }) {
			assertTrue(shown, shown.contains(part));
		}
	}

	@Test
	public void smsRequestIsSentNowAndAgainFiveSecondsLater() throws Exception {
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		// Clears any earlier single-text record so the null check below proves the second send has
		// not happened yet.
		sms.clearLastSentTextMessageParams();
		app().sendBroadcast(new Intent(app(), SmsReceiver.class).putExtra("number", "9876543210")
				.putExtra("msg", "Call me back"));
		idle();
		assertEquals("9876543210", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
		assertEquals("Call me back", String.join("", sms.getLastSentMultipartTextMessageParams().getParts()));
		assertNull(sms.getLastSentTextMessageParams());

		// Up to 100 waits of 100 ms, about ten seconds, for the delayed plain send.
		for (int i = 0; i < 100 && sms.getLastSentTextMessageParams() == null; i++) {
			Thread.sleep(100);
			idle();
		}
		assertEquals("9876543210", sms.getLastSentTextMessageParams().getDestinationAddress());
		assertEquals("Call me back", sms.getLastSentTextMessageParams().getText());
		assertEquals("SMS delivered", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void screensOpenWithTheAdStandInAndServeNoAd() {
		MainActivity main = launch().get();
		Object[][] screens = {
				{ open(main, R.id.addfinder, MyLocationScreen.class), LocationAdListener.class },
				{ open(main, R.id.liveloc, SimDetector.class), SimAdListener.class },
				{ open(main, R.id.mobinfo, Mobileinfo.class), MobileinfoAdListener.class } };
		for (Object[] screen : screens) {
			Activity activity = (Activity) screen[0];
			LinearLayout root = (LinearLayout) activity.findViewById(R.id.rootViewGroup);
			AdView banner = (AdView) root.getChildAt(root.getChildCount() - 1);
			// Each banner gets a listener deriving from AdCallbackBase, read from AdView's private
			// field.
			assertTrue(ReflectionHelpers.getField(banner, "adListener") instanceof AdCallbackBase);

			InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
			a_2 listener = ReflectionHelpers.getField(interstitial, "adListener");
			// Each screen uses its own listener class, compared exactly, not by subclass.
			assertEquals(screen[1], listener.getClass());
			// The interstitial never has an ad loaded, so nothing can be shown.
			assertFalse(interstitial.a());
			// Invoking the listener's a() by hand must still start no activity on the screen.
			listener.a();
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}
}
