/*
 * Device details screen: it reads memory figures, telephony identifiers and build properties, logs
 * several of them, and shows SIM serial, device id, SIM country, operator name, build time, brand,
 * release and model as HTML in a TextView. It also loads a banner and prepares an interstitial
 * from the same request, with showInterstitial as the entry point listeners call to display it.
 * TelephonyInfo is asked about the second SIM and only the two readiness flags are kept in fields.
 */
package com.briritec.antithieft;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Mobileinfo extends android.support.v7.a.f {
	
	TelephonyManager telephony;
	TextView infoView, accountView;
	boolean sim1Ready, sim2Ready;
	DisplayMetrics displayMetrics;
	Spanned infoText;
	AdView adView;
	AdRequest adRequest;
	private InterstitialAd mInterstitialAd = null;

    /**
     * Passes the adRequest field, so it must run after onCreate has built the request; called
     * earlier it would hand over null.
     */
    public void loadInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.a(getResources().getString(
                R.string.ad_unit_id));
        mInterstitialAd.a(adRequest);
        mInterstitialAd.a(new MobileinfoAdListener(this, this));

    }

    /**
     * The null check covers calls after onPause or onDestroy, which clear the field, and any
     * exception is swallowed, so a late call just does nothing.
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opening a mobile info layout.
        setContentView(R.layout.infomobile);
        //geting the screen details.
        //i.e its resolution.
        displayMetrics      = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //memory usage details starts.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

        //get the System service for the activty manager in order to get details about memory
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);//read the available RAM memory passing memeory info(memoryInfo)
        // Dividing by 1048576 (1024 × 1024) gives whole megabytes, truncating: 1,610,612,736 bytes
        // available gives 1536.
        long megAvailable = memoryInfo.availMem / 1048576L;//convert to megabytes in long's
        
        telephony =  (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        // These identifiers go only to the debug log; the screen text reads them again below.
        Log.d(getClass().getName(), "telephon manager========="+telephony.getDeviceId());
        Log.d(getClass().getName(), "line number======== " + telephony.getLine1Number());
        Log.d(getClass().getName(), "sim iso country====" + telephony.getSimCountryIso());
        Log.d(getClass().getName(), "sim operator===-==="+telephony.getSimOperator());
        Log.d(getClass().getName(), telephony.getSimState()+"");

    	//reading used memory size.
        Runtime runtime = Runtime.getRuntime();
        // Used heap of this process is total minus free, in megabytes: 16 MB total with 4 MB free
        // gives 12; maxMemory is the heap limit in the same unit.
        long usedSize    = (runtime.totalMemory() - runtime.freeMemory())/1048576L;//convering from byte to megabytes in long
        
        
        long maxMemory      = Runtime.getRuntime().maxMemory()/1048576L;
        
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
        
        // Called only after adRequest is assigned above, as loadInterstitial requires.
        loadInterstitial();
          TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);

        telephonyInfo.getDeviceId();
        
        telephonyInfo.getSecondDeviceId();
        

         sim1Ready = telephonyInfo.isSim1Ready();
         
         sim2Ready = telephonyInfo.isSim2Ready();
        
        
        telephonyInfo.hasSecondSim();
        	
        infoView    = (TextView)findViewById(R.id.textView2);
        accountView    = (TextView)findViewById(R.id.accTxt);
        infoView.setText("test");
        // Values are joined with HTML line breaks, and a null getter result shows as "null".
        // Build.TIME is a millisecond timestamp, printed day-month-year with a 12-hour clock and
        // AM/PM marker in the default locale.
        infoText = Html.fromHtml("<br><b> Serial Number :</b> "+telephony.getSimSerialNumber()+"<br><br><b> device id : </b>"+telephony.getDeviceId()+"<br><br><b> sim country : </b>"+telephony.getSimCountryIso()+"<br><br><b> sim operator name : </b>"+telephony.getSimOperatorName()+"<br><br><b>Os Time:</b> "+new SimpleDateFormat("dd-MM-yyyy hh:mm a").format(new Date(Build.TIME))+"<br><br><b> Brand: </b>"+Build.BRAND+"<br><br><b> Build release</b> "+Build.VERSION.RELEASE+"<br><br><b> Model:</b> "+Build.MODEL);
        infoView.setText(infoText);
        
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
		// After pause the interstitial is dropped, so showInterstitial no longer shows it until a
		// new one is loaded.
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

		// Same share handling as the home screen: a store link built from the package name, sent
		// through a chooser.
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

}
