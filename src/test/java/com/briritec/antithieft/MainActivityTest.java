/*
 * Drives MainActivity through Host.launch and checks what a user sees and what gets stored. A
 * fresh launch shows the privacy dialog until it is accepted; declining stores false under a key
 * built from the package name. Back presses open an alert dialog whose negative button leads to
 * the store and whose positive button finishes the activity. The last test walks every screen's
 * share menu item.
 */
package com.briritec.antithieft;

import static com.briritec.antithieft.Host.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its privacy dialog, the exit dialog and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		grantInstallPermissions();
	}

	@Test
	public void launcherShowsMainScreenSavesSimSerialAndTracksLocation() {
		// Set before launch so the value is there when the screen saves it.
		shadowOf(telephony()).setSimSerialNumber("89910000001");
		gps(fix(12.5, 77.6));
		ActivityController<MainActivity> controller = launch();
		MainActivity main = controller.get();

		for (int id : new int[] { R.id.addfinder, R.id.liveloc, R.id.mobinfo }) {
			assertTrue(((Button) main.findViewById(id)).getText().length() > 0);
		}
		LinearLayout root = (LinearLayout) main.findViewById(R.id.rootViewGroup);
		assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof AdView);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("89910000001", prefs().getString("simserial", null));
		// At least one listener means the screen asked for location updates.
		assertFalse(locations().getLocationUpdateListeners().isEmpty());

		controller.destroy();
		// Destroying must unregister, so no location listener outlives the screen.
		assertTrue(locations().getLocationUpdateListeners().isEmpty());
	}

	@Test
	public void privacyPolicyNeedsTheBoxTickedAndIsNotShownAgain() {
		launch();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(((TextView) dialog.findViewById(R.id.privacytext)).getText().toString()
				.contains("How it works"));

		// Accepting with the box unticked only shows a toast and leaves the dialog open.
		dialog.findViewById(R.id.yes).performClick();
		assertEquals("Check Accept terms&conditions field", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		((CheckBox) dialog.findViewById(R.id.privacycheck)).performClick();
		dialog.findViewById(R.id.yes).performClick();
		assertFalse(dialog.isShowing());

		launch();
		// The second launch shows no new dialog, so the latest dialog is still the first one and
		// the acceptance was saved.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void decliningThePrivacyPolicyClosesTheApp() {
		MainActivity main = launch().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();

		assertTrue(main.isFinishing());
		// Defaults to true, so the assertion passes only if false was actually stored.
		assertFalse(main.getPreferences(Context.MODE_PRIVATE)
				.getBoolean("privacycheck" + main.getPackageName(), true));
	}

	@Test
	public void backAsksForARatingBeforeExit() {
		MainActivity main = launch().get();
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate 5 stars before exit", shadowOf(dialog).getTitle().toString());
		// Negative is the rating button here: it opens the store page and leaves the app running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog button clicks are delivered through the main looper's handler, so it must be
		// idled before checking.
		idle();
		assertEquals("market://details?id=com.briritec.antithieft",
				shadowOf(main).getNextStartedActivity().getDataString());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
				.performClick();
		idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void everyScreenSharesTheStoreLink() {
		MainActivity main = launch().get();
		// Each open clicks a button on the main screen, so all three screens start from the same
		// MainActivity.
		Activity[] screens = { main, open(main, R.id.addfinder, MyLocationScreen.class),
				open(main, R.id.liveloc, SimDetector.class),
				open(main, R.id.mobinfo, Mobileinfo.class) };
		for (Activity screen : screens) {
			// A RoboMenu holds the inflated items so the share item can be found and selected
			// directly.
			Menu menu = new RoboMenu(screen);
			assertTrue(screen.onCreateOptionsMenu(menu));
			assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
					menu.findItem(R.id.action_share)));
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("text/plain", send.getType());
			String text = send.getStringExtra(Intent.EXTRA_TEXT);
			// The double space matches the app's text exactly.
			assertTrue(text, text.startsWith("Download  this cool app"));
			assertTrue(text, text.endsWith(
					"https://play.google.com/store/apps/details?id=com.briritec.antithieft"));
		}
	}
}
