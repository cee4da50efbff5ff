/*
 * Shows the device's street address. When LocationTracker has a fix, its static coordinates are
 * wrapped in a LatLng and handed to GeocoderTask, which works asynchronously; otherwise a GPS-off
 * message and a toast are shown. The share button goes to ShareLocationClickListener together with
 * the tracker, and the banner and interstitial setup matches the other screens. The static
 * lastLatLng and addressBuilder are shared by every instance for the life of the process.
 */
package com.briritec.antithieft;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.maps.model.LatLng;

public class MyLocationScreen extends android.support.v7.a.f {
	
	Button shareButton;
	String addressExtra,shareText,stateName,cityName;
	ProgressDialog progressDialog;
	TextView   addressView;
	LatLng currentLatLng;
	AddressHelper addressHelper;
	AdView adView;
	AdRequest adRequest;
	private InterstitialAd mInterstitialAd = null;
	public static LatLng lastLatLng;
	/**
	 * Created once per process and never reset in this class, so its text outlives a single screen
	 * unless the code that fills it clears it.
	 */
	public static StringBuilder addressBuilder = new StringBuilder();
	
/**
 * Uses the adRequest field, so it must follow the request building in onCreate.
 */
public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.a(getResources().getString(
                R.string.ad_unit_id));
        mInterstitialAd.a(adRequest);
        mInterstitialAd.a(new LocationAdListener(this,this));
}
	/**
	 * Guarded like the other screens: null after pause, exceptions swallowed.
	 */
	public void showInterstitial() {
        // Show the ad if it's ready.
        try{
        Log.e("bhhhhhh", "showads");

        if (mInterstitialAd != null
                ) {
            if (mInterstitialAd.a()) {
                Log.e("bhhhhhh", "isLoaded");
                mInterstitialAd.b();
            } else {
                Log.e("Check Alex",
                        "Ad is not loaded,Again you are requesting");
            }
        } 
        
        }catch(Exception e){
        	
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylocationscreen);
		
		addressView = (TextView)findViewById(R.id.showaddress);
		 shareButton          	= (Button)findViewById(R.id.sharemysoul);
		 // Null when the starting intent carries no "showaddress" extra.
		 addressExtra = getIntent().getStringExtra("showaddress");

        // Load an ad into the AdMob banner view.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.g);

        adView.setAdListener(new AdCallbackBase(this));
        
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, 
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, layoutParams);
        
        
        // Create an ad request using test device ids.
        adRequest = new AdRequest.Builder().b(
                AdRequest.a)
                	.b("DD526B8468E58631F643D3665D666111")
                	.b("8C4C1836BFB79FABB2141D91C1A027BA")
                	.b("9D728EAF7C8933318800EE61E2F926AB")
                	.b("65FD0DE0B1FCCFDDEDBACC06E800C6DB")
                .b("FA6A0F71A78CF9FCB18B0B03B1B8C7A5")
                
                .a();
        
        // Apply ad request target for the Adview
        adView.a(adRequest);
        loadInterstitial();
        shareButton.setBackgroundResource(R.drawable.share_address);
		LocationTracker   gpsTracking  = new LocationTracker(this);
    	Log.e("Alex", "get loc"+gpsTracking.canGetLocation());
		// Here the fix is checked through the canGetLocation method, while BootReceiver reads a
		// field of the same name.
		if(gpsTracking.canGetLocation())
		{
        
        
        // latitude and longitude are static on LocationTracker, so they hold whatever the most
        // recent tracker stored.
        currentLatLng  = new LatLng(LocationTracker.latitude, LocationTracker.longitude);
        Log.e("MyLocationScreen",currentLatLng.toString());
        GeocoderTask geocoderTask = new GeocoderTask(this);
        // Geocoding runs asynchronously, so the address appears only when GeocoderTask finishes,
        // after onCreate has returned.
        geocoderTask.execute(currentLatLng);
		}else{
			addressView.setText(Html.fromHtml("<br><br><br><h3>"+"Gps is turned off, Kindly turn on Gps to fetch current location..."));
			Toast.makeText(getApplicationContext(), "Please turn on Gps",
					Toast.LENGTH_SHORT).show();
		}
        // Registered in both branches; the listener gets the tracker so it can act on whether a
        // fix exists.
        shareButton.setOnClickListener(new ShareLocationClickListener(this,gpsTracking));
        
       
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pausing drops the interstitial the same way as in the other screens.
		mInterstitialAd = null;
		Log.e("on destroy", "on null ");
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mInterstitialAd = null;
		Log.e("on destroy", "on null ");
		
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_share) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBodyText = "Download  this cool app to protect your mobile https://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();

			sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
			startActivity(Intent.createChooser(sharingIntent,
					"Send Message Via... "));
			return true;
		}
		

		return super.onOptionsItemSelected(item);
	}

}
