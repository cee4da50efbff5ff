/*
 * Runs the location screen and the boot-time SIM check against shadows: GivenAddresses replaces
 * Geocoder, SplitSms replaces SmsManager's splitting, and Host sets up GPS. Each test starts from
 * setUp, which grants the install permissions and puts one fresh Bengaluru address in the static
 * list, so a test that clears it affects only itself. Screen tests poll shownAddress because the
 * lookup fills the text view from another thread; the boot tests read services queued through the
 * shadow application.
 */
package com.briritec.antithieft;

import static com.briritec.antithieft.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.telephony.SmsManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

/** My location, sharing it, and the SIM-change alert. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { LocationTest.GivenAddresses.class, SplitSms.class })
public class LocationTest {

	/** The phone's geocoder: answers with the addresses a test gives and notes what it was asked. */
	@Implements(Geocoder.class)
	public static class GivenAddresses {
		/**
		 * Static so that the shadow instance Robolectric makes for each Geocoder sees what the
		 * test stored; getFromLocation returns this very list.
		 */
		static List<Address> addresses = new ArrayList<Address>();
		static double askedLatitude, askedLongitude;

		@Implementation
		protected static boolean isPresent() {
			// Always true, so the app treats a geocoder as present whatever the platform reports.
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) {
			askedLatitude = latitude;
			askedLongitude = longitude;
			return addresses;
		}
	}

	@Before
	public void setUp() {
		grantInstallPermissions();
		// A new list for each test, because the static field outlives a single test and one test
		// clears it.
		GivenAddresses.addresses = new ArrayList<Address>();
		Address address = new Address(Locale.US);
		address.setAddressLine(0, "12 MG Road");
		address.setAddressLine(1, "Bengaluru 560001");
		address.setLocality("Bengaluru");
		address.setAdminArea("Karnataka");
		address.setCountryName("India");
		address.setLatitude(12.5);
		address.setLongitude(77.6);
		GivenAddresses.addresses.add(address);
	}

	private static MyLocationScreen openMyLocation() {
		return open(launch().get(), R.id.addfinder, MyLocationScreen.class);
	}

	/** Waits for the address lookup, which runs off the UI thread, to fill the screen. */
	private static String shownAddress(MyLocationScreen screen) throws InterruptedException {
		TextView view = (TextView) screen.findViewById(R.id.showaddress);
		// Up to 200 rounds of 25 ms, about five seconds, then returns whatever is shown, possibly
		// empty, so the assertions report it.
		for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
			Thread.sleep(25);
			// Idling the main looper runs the UI update that the background lookup posted.
			idle();
		}
		return view.getText().toString();
	}

	@Test
	public void myLocationShowsTheAddressOfTheFix() throws Exception {
		gps(fix(12.5, 77.6));
		String shown = shownAddress(openMyLocation());

		// Zero delta: the geocoder must be asked with the fix's exact coordinates.
		assertEquals(12.5, GivenAddresses.askedLatitude, 0);
		assertEquals(77.6, GivenAddresses.askedLongitude, 0);
		for (String part : new String[] { "12.5", "77.6", "12 MG Road", "Bengaluru 560001",
				"Current City : Bengaluru", "Karnataka", "India" }) {
			assertTrue(shown, shown.contains(part));
		}
	}

	@Test
	public void myLocationSaysWhenNoAddressIsFound() throws Exception {
		gps(fix(12.5, 77.6));
		// Clearing after gps but before opening the screen makes getFromLocation return an empty
		// list.
		GivenAddresses.addresses.clear();
		assertTrue(shownAddress(openMyLocation())
				.contains("Unable to Locate your Current Address"));
	}

	@Test
	public void withGpsOffNoLocationIsShownOrShared() {
		gps(null);
		MyLocationScreen screen = openMyLocation();
		assertTrue(((TextView) screen.findViewById(R.id.showaddress)).getText().toString()
				.contains("Gps is turned off"));
		assertEquals("Please turn on Gps", ShadowToast.getTextOfLatestToast());

		screen.findViewById(R.id.sharemysoul).performClick();
		assertEquals("Please turn on Gps to Share your address", ShadowToast.getTextOfLatestToast());
		// Null means no share chooser was started.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void shareMyLocationSendsTheAddress() throws Exception {
		gps(fix(12.5, 77.6));
		MyLocationScreen screen = openMyLocation();
		// Waiting for the address first makes the shared text contain it.
		shownAddress(screen);
		screen.findViewById(R.id.sharemysoul).performClick();

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals("Share Current Location Address",
				chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Here is my Current Location Save it ==>>\n12 MG Road\nBengaluru 560001\n",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aNewSimAfterBootTextsTheLocationToTheAlertNumber() {
		prefs().edit().putString("simserial", "89910000001").putString("mobilenum", "9876543210")
				.commit();
		shadowOf(telephony()).setSimSerialNumber("89910000002");

		// First round with every provider off, so the alert text must end with the no-location
		// sentence.
		gps(null);
		// Boot is simulated by a broadcast; idle lets the receivers run on the main looper.
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		assertTrue(shadowOf(app()).getNextStartedService().getStringExtra("msg")
				.endsWith("Unable to fetch current Location of your mobile"));

		// Second round with a GPS fix: the same SIM change yields a maps link built from 12.5 and
		// 77.6, and the first round's intent is already off the queue.
		gps(fix(12.5, 77.6));
		app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Intent alert = shadowOf(app()).getNextStartedService();
		assertEquals(MyService.class.getName(), alert.getComponent().getClassName());
		assertEquals("9876543210", alert.getStringExtra("number"));
		String message = alert.getStringExtra("msg");
		assertTrue(message, message.startsWith("Mobile is lost or Somebody stolen your mobile"));
		assertTrue(message, message.endsWith("http://maps.google.com/maps?q=12.5,77.6&iwloc=A"));

		// Starting the service with the alert intent makes it send the message and then stop
		// itself.
		MyService service = Robolectric.buildService(MyService.class, alert).create()
				.startCommand(0, 1).get();
		ShadowSmsManager.TextMultipartParams sent = shadowOf(SmsManager.getDefault())
				.getLastSentMultipartTextMessageParams();
		assertEquals("9876543210", sent.getDestinationAddress());
		// Joining the parts rebuilds the message, since SplitSms cuts it into pieces of 160
		// characters.
		assertEquals(message, String.join("", sent.getParts()));
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void theSameSimOrNoSimSendsNothing() {
		prefs().edit().putString("simserial", "89910000001").putString("mobilenum", "9876543210")
				.commit();
		// Both a matching serial and no SIM at all must start no service.
		for (String serial : new String[] { "89910000001", null }) {
			shadowOf(telephony()).setSimSerialNumber(serial);
			app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			idle();
			assertNull(shadowOf(app()).getNextStartedService());
		}
	}
}
