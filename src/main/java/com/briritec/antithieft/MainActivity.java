/*
 * Home screen: shows a banner ad and asks for privacy consent until it is accepted. It records the
 * current SIM serial in the package-named preferences so BootReceiver can later spot a change, and
 * wires three buttons to listeners that open the other screens. Consent is a boolean kept through
 * savePreference and loadPreference in the activity's own preference file, separate from the file
 * holding serial and number. Back press opens a rate-or-exit dialog and the options menu offers a
 * share text.
 */
package com.briritec.antithieft;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends android.support.v7.a.f {

	SharedPreferences prefs;
	TelephonyManager telephony;
	Button finderButton, liveLocButton, infoButton;
	LocationTracker locationTracker;
	AdView adView;
	AdRequest adRequest;
	
		
	String simSerial;
	private InterstitialAd mInterstitialAd = null;
	
       
     
       /**
        * super.onBackPressed is not called, so back never closes the screen by itself; the
        * dialog's buttons decide, with ExitListener on the positive button.
        */
       @Override
	public void onBackPressed()
	{
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle("Rate 5 stars before exit");
		dialog.setIcon(R.drawable.ic_launcher);
		dialog.setMessage("Dear user,Please take a moment to rate us.Your Valuable feedback would help us to improve our product.");
		dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Cancel", new DialogDismissListener(this));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Rate 5 stars", new RateAppListener(this));
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Exit", new ExitListener(this));
		dialog.show();
	}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main);
			
			finderButton = (Button) findViewById(R.id.addfinder);
			liveLocButton = (Button) findViewById(R.id.liveloc);
			infoButton = (Button) findViewById(R.id.mobinfo);

			// Load an ad into the AdMob banner view.
			adView = new AdView(this);
			// The banner takes its unit id from resources and is added to the root layout before
			// its request is built and applied.
			adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
			adView.setAdSize(AdSize.g);

			adView.setAdListener(new AdCallbackBase(this));

			LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layout.addView(adView, layoutParams);

			// Create an ad request using test device ids.
			adRequest = new AdRequest.Builder()
					.b(AdRequest.a)
					.b("DD526B8468E58631F643D3665D666111")
					.b("8C4C1836BFB79FABB2141D91C1A027BA")
					.b("9D728EAF7C8933318800EE61E2F926AB")
					.b("65FD0DE0B1FCCFDDEDBACC06E800C6DB")
					.b("FA6A0F71A78CF9FCB18B0B03B1B8C7A5").a();

			// Apply ad request target for the Adview
			adView.a(adRequest);

			

			// The key joins "privacycheck" with the package name, the same key AcceptClickListener
			// checks, so the dialog returns on every launch until consent is saved.
			boolean privacyCheck     = loadPreference("privacycheck"+getPackageName());
			
			if(!privacyCheck){
				
				showPrivacyDialog();
				
			} 
			
			// calling telephony manager for detecting SIM and getting SIM serial
			// number
			telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// shared preferences file for saving SIM serial number and mobile
			// number.
			prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
			// A null serial (no readable SIM) leaves the stored one unchanged; a non-null one
			// overwrites it, so opening the app after a SIM swap makes the new card the reference
			// BootReceiver compares against.
			simSerial = telephony.getSimSerialNumber();
			// SharedPreferences.Editor is used to edit values to shared
			// preferences file.
			if (simSerial != null) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("simserial", simSerial);
				// commit is method of shared preferences refernce to apply
				// changes.
				editor.commit();
			}

			// Built with the application context and released by stopUsingGps in onDestroy.
			locationTracker = new LocationTracker(getApplicationContext());

			finderButton.setOnClickListener(new OpenLocationClickListener(this));
			liveLocButton.setOnClickListener(new OpenSimClickListener(this));
			infoButton.setOnClickListener(new OpenMobileInfoListener(this));

		}

		/**
		 * Tries the store app's market scheme first; if startActivity throws, for instance when no
		 * app handles that scheme, the same details page is opened as a web address.
		 */
		public void openPlayStore(String appPackageName){
			  try {
			      String url = "market://details?id=" + appPackageName;
			      Intent intent = new Intent(Intent.ACTION_VIEW);
			      intent.setData(Uri.parse(url));
			      startActivity(intent);
			  } catch (Exception e) {
			    String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
			    Intent intent = new Intent(Intent.ACTION_VIEW);                
			    intent.setData(Uri.parse(url));
			    startActivity(intent);
			  }
			}

		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is
			// present.

			getMenuInflater().inflate(R.menu.main, menu);
			return true;
		}

		@Override
		protected void onPause() {
			super.onPause();
			mInterstitialAd = null;
			Log.e("on destroy", "on null ");

		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
			mInterstitialAd = null;
			// Stops the tracker created in onCreate; onDestroy assumes onCreate has run so the
			// field is set.
			locationTracker.stopUsingGps();
			Log.e("on destroy", "on null ");

		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			int id = item.getItemId();

			// The share item sends a plain-text store link built from the package name through a
			// chooser; any other item goes to the superclass.
			if (id == R.id.action_share) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBodyText = "Download  this cool app to protect your mobile \nhttps://play.google.com/store/apps/details?id="
						+ getApplicationContext().getPackageName();

				sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
				startActivity(Intent.createChooser(sharingIntent,
						"Send Message Via... "));
				return true;
			}
			

			return super.onOptionsItemSelected(item);
		}

		/**
		 * getPreferences opens a file private to this activity class, not the package-named file,
		 * and commit writes it synchronously before returning.
		 */
		public void savePreference(boolean result,String key) {
			
			// These lines do the saving
		    SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		    SharedPreferences.Editor edit = preferences.edit();
		   
		    edit.putBoolean(key, result);
		    edit.commit();
		}
		public boolean loadPreference(String key) {
			
			// And these do the restoring
		    SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		    // A key never written reads as false, which the code treats as consent not given.
		    return preferences.getBoolean(key,false);
		}
		/**
		 * The dialog is not cancelable, so back or an outside touch cannot close it; only the
		 * accept and decline listeners dismiss it.
		 */
		public void showPrivacyDialog() {

			final Dialog dialog = new Dialog(this);
			dialog.setTitle("Privacy policy");
			dialog.setContentView(R.layout.privacy);
			dialog.setCancelable(false);
			
			
		         TextView text = (TextView)  dialog.findViewById(R.id.privacytext);
		         
		         Button yesButton = (Button)dialog.findViewById(R.id.yes);
		         Button noButton = (Button)dialog.findViewById(R.id.no);
		         CheckBox check = (CheckBox)dialog.findViewById(R.id.privacycheck);
		         
		         
		      	text.setText(Html.fromHtml("<b><h3>Anti-Theft lost mobile tracker</h3></b>This app reads the phone number and save into the shared preferences for the purpose of sending current location on given number. This app wont use the number for any other purpose."
		      +"<br>This app uses permissions to send SMS automatically when SIM change by any person. this activity will cost you money as per sim carrier plan."+"<br>"+"<b><h4>How it works.</h4></b>"
		      +"First you have to add your favourate number on which you want to receive alert When SIM will change. Once the SIM will change an alert will trigger on added number and current location of mobile can be sent to that saved number."));
		         dialog.show();
		           
		 	
		 	// The window attributes are widened to the full screen width so the policy text is not
		 	// squeezed.
		 	WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		 	lp.width = WindowManager.LayoutParams.MATCH_PARENT;

		 	dialog.getWindow().setAttributes(lp);
		         
		      
		         
		         // Checkbox, decline and accept handlers all get this activity so they reach
		         // savePreference, loadPreference and the dialog; the dismiss listener is set
		         // last.
		         check.setOnCheckedChangeListener(new PrivacyCheckListener(this));
		         noButton.setOnClickListener(new PrivacyDeclineListener(this,
				dialog));
		         yesButton.setOnClickListener(new AcceptClickListener(this,
				dialog));
		         
	dialog.setOnDismissListener(new DismissLogListener(this));
}

		
		}
